/*
 * Shows a refer-and-earn screen backed by a Hilt-provided ReferAndEarnViewModel. While the view
 * model's state reports loading, only a spinner is shown; otherwise a top bar with a back button
 * and the referral content appear. The content offers three actions: copy a referral message to
 * the clipboard, send it through a share intent tied to one package, or send it through any
 * plain-text handler. Each action then calls weEvents, which reports one event to two analytics
 * calls on ILApplication. The message is built from the view model's admNo and the response's
 * deepLink as they stood at the last recomposition.
 */
package apps.sellaro.lms.referAndEarn.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResponse
import apps.sellaro.lms.referAndEarn.representation.ReferAndEarnViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util

/**
 * Entry composable for the screen; onPopBackStack is supplied by the caller and is only invoked
 * from the top bar's navigation button.
 */
@Composable
fun ReferAndEarnScreen(
    onPopBackStack: () -> Unit,
    model: ReferAndEarnViewModel = hiltViewModel()
) {
    val scaffoldState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Reading value during composition subscribes this composable to the state, so a new state
    // recomposes and re-reads response, which may still be null.
    val response = model.referAndEarnState.value.response
   ModalBottomSheetLayout(
        sheetContent = {
        },
        modifier = Modifier,
        sheetState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        scrimColor = Color(0xFF80000000)
    ) {
        Column(
            modifier = Modifier
        ) {
            // The loading branch replaces the top bar as well, so the back button is not shown
            // until loading ends.
            if (model.referAndEarnState.value.isLoading) {
                CenterCircularProgressIndicator()
            } else {

                TopAppBar(
                    title = { },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                onPopBackStack()
                            }
                        ) {
                        }
                    },
                    backgroundColor = Color(0xffffffff),
                    elevation = 0.dp
                )
                // The possibly null response is passed through unchanged; ReferAndEarn copes with
                // null by dropping the deep link from the message.
                ReferAndEarn(response,model)
            }
        }
    }

}

/**
 * Lays out a header, a row of three share actions and two "How it works" cards. The context read
 * here is captured by the click lambdas for toasts, intents and analytics.
 */
@Composable
fun ReferAndEarn(response: ReferAndEarnResponse?, referAndEarnViewModel:ReferAndEarnViewModel) {
val context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.yellow_referandearn),
            contentDescription = null, modifier = Modifier
                .height(56.dp)
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Only the spans inside withStyle are SemiBold; the appended text between them keeps the
        // Normal weight given below.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append("Invite")
                }
                append(" all your friends and ")
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append("Earn")
                }
                append(" exciting rewards ")
            },
            color = Color(0xFF00354E),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        // The clipboard manager is a composition local, so it has to be read here in composition
        // and captured by the click lambda, not looked up inside the click.
        val clipboardManager= LocalClipboardManager.current

        Row(modifier = Modifier.padding(top = 16.dp),verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Modifier order matters: clickable comes first, so the whole box is the touch target,
            // and drawBehind comes before background, so the dashed outline is painted first and
            // the fill is painted over it.
            Box(modifier = Modifier
                .clickable {
                    // This text must stay in step with the message in shareReferral. That one adds
                    // a trailing space, and this one does not. A null response or deepLink leaves
                    // the link out of the text.
                    clipboardManager.setText(
                        AnnotatedString("Hi! Here’s a fun learning App with live classes, videos, flashcards, mock tests, instant doubt clarification, and much more." +
                                " Use my coupon code ILRE${referAndEarnViewModel.admNo} to get 30% off on all packages." +
                                " \n" +
                                "${response?.deepLink ?: ""}")
                    )
                    // "copy" matches neither "wa" nor "share" in weEvents, so it is reported with
                    // the event type "Copied to clipboard".
                    weEvents(context, "copy", referAndEarnViewModel)
                    Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show()
                }
                .height(43.88.dp)
                .align(Alignment.CenterVertically)
                .drawBehind {
                    // The width is in raw pixels, not dp, so the stroke looks thinner on denser
                    // screens; the dash pattern is 10 px drawn, then 10 px skipped.
                    val strokeWidth = 2f // Width of the stroke
                    val outlineProperties = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                10f,
                                10f
                            )
                        )
                    ) // Dashed pattern
                    // 10 dp is converted to pixels here so the outline's corners match the
                    // RoundedCornerShape(10.dp) used by the background.
                    val radius = CornerRadius(10.dp.toPx()) // Corner radius of the rectangle
                    drawRoundRect(
                        color = Color(0xFF3C8DCB), // Color of the dashed outline
                        cornerRadius = radius,
                        style = outlineProperties
                    )
                }
                .background(
                    Color(0xFFD8EDFE),
                    shape = RoundedCornerShape(10.dp)
                )) {

                 // The spacers act as fixed gaps: 24 dp before the icon, 16 dp between the icon
                 // and the label, and 24 dp after the label.
                 Row(modifier = Modifier.align(Alignment.Center), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                     Spacer(modifier = Modifier.padding(start = 24.dp))
                     Image(
                         painter = painterResource(id = R.drawable.copy_referandearn),
                         contentDescription = null, modifier = Modifier
                             .height(19.88.dp)
                             .width(18.dp)
                     )
                     Spacer(modifier = Modifier.padding(start = 16.dp))
                     Text(text = "Copy referral link", color = Color(0xFF3C8DCB), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
                     Spacer(modifier = Modifier.padding(end = 24.dp))
                 }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_whatsapp_re),
                contentDescription = null, modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .clickable {
                        // Passing true restricts the share intent to a single package; weEvents is
                        // reached only after shareReferral returns.
                        shareReferral(response, context, true, referAndEarnViewModel.admNo)
                        weEvents(context, "wa", referAndEarnViewModel)
                    }
            )
            Spacer(modifier = Modifier.padding(start = 12.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_share_re),
                contentDescription = null, modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .clickable {
                        // Passing false leaves the intent open to every app that accepts plain
                        // text.
                        shareReferral(response, context, false, referAndEarnViewModel.admNo)
                        weEvents(context, "share", referAndEarnViewModel)
                    }
            )
            Spacer(modifier = Modifier.padding(start = 12.dp))
        }
        Text(text = "How it works?", modifier = Modifier.padding(top = 24.dp), color = Color(0xFF00354E), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
        // This card and the next one share the same full-width box styling, a 10 dp clip and
        // background fill; only their icons and text differ.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 0.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFFEF9EF))
        ) {
            Row(modifier = Modifier.padding(start = 13.dp),verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.referandearnmail),
                    contentDescription = null,modifier = Modifier.height(20.dp).width(20.dp)
                )
                Text(text = "Invite your friends through your referral link", modifier = Modifier
                    .padding(start = 19.dp, top = 8.dp, bottom = 8.dp, end = 13.dp), color = Color(0xFF00354E) , fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 0.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFFEF9EF))
        ) {
            Row(modifier = Modifier.padding(start = 13.dp),verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.yellow_referaandearn2),
                    contentDescription = null,modifier = Modifier.height(24.dp).width(22.dp)
                )
                Column(modifier = Modifier.padding(start = 17.dp, end = 15.dp, top = 8.dp, bottom = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(text = "Your friend subscribes to a package on Infinity Learn", color = Color(0xFF00354E), fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)
                    // linearGradient without start and end offsets runs across the whole box, from
                    // its top-left to its bottom-right corner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, start = 0.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFD8EDFE),
                                        Color(0xFFFFFFFF)
                                    )
                                )

                            )
                    ) {
                        Text(text = buildAnnotatedString {
                            append("You get a chance to win an Amazon Voucher of amount up to ")
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append("INR 10,000")
                            }
                        }, modifier = Modifier
                            .padding(start = 7.dp, top = 5.dp, bottom = 5.dp, end = 6.dp), color = Color(0xFF00354E), fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)
                    }
                }
            }
        }

    }

}

/**
 * Sends the referral message with an ACTION_SEND intent of type text/plain. The message is the
 * same as the clipboard text, plus a trailing space. A null admNo would appear in the text as the
 * word null, because Kotlin string templates print null that way. A null response or deepLink
 * gives an empty link.
 */
fun shareReferral(
    response: ReferAndEarnResponse?,
    context: Context,
    isFromWA: Boolean,
    admNo: String?
) {

    val sendIntent = Intent()
    sendIntent.setAction(Intent.ACTION_SEND)
    sendIntent.setType("text/plain")
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Hi! Here’s a fun learning App with live classes, videos, flashcards, mock tests, instant doubt clarification, and much more." +
                " Use my coupon code ILRE${admNo} to get 30% off on all packages." +
                " \n" +
                "${response?.deepLink ?: ""}" + " "
    )

    // With setPackage, only that package can receive the intent. Without it, the system resolves
    // the intent among all ACTION_SEND handlers.
    if (isFromWA) {
        sendIntent.setPackage("com.whatsapp")
    }
    // The intent goes out through whatever context the caller passes, here the composable's
    // LocalContext.
    context.startActivity(sendIntent)

}


/**
 * Reports one refer-and-earn action to two analytics calls under the same event name. The isFromWA
 * parameter carries the action name, not a flag. The map and the Bundle hold mostly the same keys,
 * but only the map has phone and only the Bundle has user_type.
 */
fun weEvents(
    context: Context,
    isFromWA: String,
    referAndEarnViewModel: ReferAndEarnViewModel
) {

    // The map is typed String to String, so every value put into it must be non-null; nullable
    // fields are defaulted to an empty string below.
    val params: MutableMap<String, String> = HashMap()
    params["user_id"] = referAndEarnViewModel.userId.toString()
    params["user_admission_id"] = referAndEarnViewModel.admNo
    params["user_name"] = referAndEarnViewModel.userName
    params["app_name"] = Util.getAppName(context)
    params["user_role"] = referAndEarnViewModel.userRoleType ?: ""
    // The mapping is "wa" to WHATSAPP and "share" to SHARE; any other value, including "copy",
    // falls through to "Copied to clipboard".
    params["event_type"] = if (isFromWA=="wa") "WHATSAPP" else if (isFromWA=="share") "SHARE" else "Copied to clipboard"
    params["phone"] = referAndEarnViewModel.mobileNo ?: ""
    // The map is sent first; the Bundle built below carries the same event name to the second
    // call.
    ILApplication.sendWEEvents("event_refer_and_earn", params)
    val bundleF = Bundle()
    bundleF.putString("user_id", referAndEarnViewModel.userId.toString())
    bundleF.putString("user_admission_id", referAndEarnViewModel.admNo)
    bundleF.putString("user_name", referAndEarnViewModel.userName)
    bundleF.putString("app_name", Util.getAppName(context))
    bundleF.putString("user_role", referAndEarnViewModel.userRoleType ?: "")
    // The boolean feePaid becomes a label, so true is sent as "Paid" and false as "Unpaid".
    bundleF.putString("user_type", (if (referAndEarnViewModel.feePaid) "Paid" else "Unpaid"))
    // This uses the same three-way mapping as the map's event_type, so both calls report the same
    // action label.
    bundleF.putString("event_type", if (isFromWA=="wa") "WHATSAPP" else if (isFromWA=="share") "SHARE" else "Copied to clipboard")
    ILApplication.sendFirebaseAnalytics("event_refer_and_earn", bundleF)


}
