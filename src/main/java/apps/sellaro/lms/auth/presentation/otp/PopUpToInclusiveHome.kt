package apps.sellaro.lms.auth.presentation.otp

import androidx.navigation.PopUpToBuilder

/** Auth module: Helper for inclusive pop in navigation. */
internal object PopUpToInclusiveHome : (PopUpToBuilder) -> Unit {
    /**
     * Inclusive also removes the popUpTo target itself from the back stack.
     */
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
