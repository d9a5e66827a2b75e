/*
 * Lays out the onboarding body in one column stacked from the bottom. The pager takes the height
 * the fixed parts leave, and the admission field, its error, Submit and the Find Admission ID link
 * sit below it. State comes from ExploratoryViewModel. The Submit button and the link each get a
 * handler object built from the model and context, and the button's label comes from
 * ExploratoryScreen6_1_1_2_2 with the loading state.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.LoadingState
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * Body of the exploratory screen: the five feature pages, the admission number field with its
 * error, Submit (disabled while isFinishButtonEnable is false) and the link to find an admission ID.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun exploratoryContent(
    pagerState: PagerState,
    softwareKeyboardController: SoftwareKeyboardController?,
    loadingUI: LoadingState,
    model: ExploratoryViewModel,
    ctx: Context
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(darkGrey600),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager whatever height the rows below leave, which keeps the field
        // and button pinned to the bottom on any screen height.
        HorizontalPager(
            count = 5,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = onboardingPagerPage
        )
        AdmissionNumberTextFiled(softwareKeyboardController, model)
        // Shows only while admissionNumberState holds a non-null error; otherwise it takes no
        // space.
        model.admissionNumberState.value.error?.let { TextFieldError(it) }
        // A fresh handler holding the model, the keyboard controller and the context is built on
        // each recomposition, and its invoke is passed as the click.
        Button(
            onClick = ExploratoryScreen6_1_1_2_1(model, softwareKeyboardController, ctx)::invoke,
            enabled = model.isFinishButtonEnable.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(48.dp),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xff5bb2f9))
        ) {
            // The button's content is drawn by ExploratoryScreen6_1_1_2_2, which receives the
            // loading state.
            ExploratoryScreen6_1_1_2_2(loadingUI)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The whole full-width row is clickable, not only the centred text.
        Text(
            text = "Find Admission ID",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = ExploratoryScreen6_1_1_2_3_2(ctx, model)::invoke),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
