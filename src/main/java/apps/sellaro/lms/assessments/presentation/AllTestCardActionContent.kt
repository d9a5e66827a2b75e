/*
 * Renders a download icon button for a test card, usable as a composable lambda that takes an
 * AnimatedVisibilityScope. On click it calls downloadTest when the fee is paid, or when it isn't
 * but the user's allowed actions include type "15". Only an unpaid fee together with a missing
 * "15" permission routes to feePaymentError instead.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.MetaSharedPreference

internal class AllTestCardActionContent(
    private val assessmentsViewModel: TestViewModel,
    private val testDTO: TestData,
    private val feePaymentError: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        IconButton(onClick = {
            when {
                // Checked first, so a paid fee skips the permission lookup entirely.
                assessmentsViewModel.feePaid -> downloadTest(assessmentsViewModel, testDTO)
                !MetaSharedPreference.getAllowedActionsByType(
                    "15",
                    assessmentsViewModel.userDto
                ) -> {
                    feePaymentError()
                }

                else -> {
                    downloadTest(assessmentsViewModel, testDTO)
                }
            }
        }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = "Download"
            )
        }
    }
}
