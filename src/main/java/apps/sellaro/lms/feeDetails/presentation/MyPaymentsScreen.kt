/*
 * Fee-payments screen driven entirely by FeeDetailsViewModel. A lifecycle observer sends
 * GetFeeDetailsEvent with the view model's admNo whenever the screen resumes, and a collector
 * started once turns ShowSnackbar events into snackbars. The Scaffold body renders feeDetailsState
 * as either a progress indicator or a list of payment cards. Taps go back to the view model
 * through downloadFile, and the screen keeps no data of its own.
 */
package apps.sellaro.lms.feeDetails.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.flow.collectLatest

/**
 * The student's fee payments, newest as the server sends them; a tap on a payment downloads its
 * receipt. The list is fetched again each time the screen resumes.
 */
@Composable
fun MyPaymentsScreen(
    navController: NavController,
    feeDetailsViewModel: FeeDetailsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so a new owner disposes this effect and the observer is
    // registered on the new lifecycle; the LifecycleObserverDisposable returned below is the
    // disposal step that runs then and when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Adding an observer to a lifecycle that is already resumed replays ON_RESUME to
                // it, so this call also performs the first load; a null admNo is sent as an empty
                // string.
                feeDetailsViewModel.onEvent(FeeDetailsEvents.GetFeeDetailsEvent(feeDetailsViewModel.admNo.orEmpty()))
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // The constant key starts this collector once each time the screen enters composition, not on
    // recomposition; because showSnackbar suspends until the snackbar is dismissed, collectLatest
    // cancels a snackbar still showing when the next event arrives. Other event types are ignored.
    LaunchedEffect(true) {
        feeDetailsViewModel.eventFlow.collectLatest { event ->
            if (event is FeeDetailsUIEvent.ShowSnackbar) {
                scaffoldState.snackbarHostState.showSnackbar(event.uiText.asString(context))
            }
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsMyPaymentsScreenKt.myPaymentsTitle,
                navigationIcon = { PopBackIconContent(navController)() },
                backgroundColor = Color.White
            )
        }
    ) { padding ->
        val state = feeDetailsViewModel.feeDetailsState.value
        // While loading, the indicator replaces the whole list, so payments already fetched stay
        // hidden until loading ends.
        if (state.isFeeDetailsLoading) {
            CenterCircularProgressIndicator()
        } else {
            // The Scaffold padding keeps the first card below the top bar.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // A null response is treated as an empty list, which leaves a blank screen with no
                // empty-state text.
                items(state.feeDetailsResponse.orEmpty()) { payment ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .clickable {
                                // The whole card is the tap target, and the payment object itself
                                // goes to downloadFile.
                                feeDetailsViewModel.downloadFile(payment)
                            },
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, Color(0xFFE7E8F1)),
                        elevation = 0.dp
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Row {
                                // weight(1f) gives the head all the width the amount does not
                                // need, which pins the amount to the right edge; a long head wraps
                                // instead of pushing the amount out.
                                Text(
                                    text = payment.head.orEmpty(),
                                    modifier = Modifier.weight(1f),
                                    color = Color(0xFF263643),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                                Text(
                                    text = payment.amount.orEmpty(),
                                    color = Color(0xFF263643),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                            }
                            Text(
                                text = payment.payDate.orEmpty(),
                                color = Color(0xFF748494),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily
                            )
                            Text(
                                text = payment.autoGenReceiptNo.orEmpty(),
                                color = Color(0xFF3C8DCB),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily
                            )
                        }
                    }
                }
            }
        }
    }
}
