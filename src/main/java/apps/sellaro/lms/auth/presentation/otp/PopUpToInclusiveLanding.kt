package apps.sellaro.lms.auth.presentation.otp

import androidx.navigation.PopUpToBuilder

/** Auth module: Helper for inclusive pop in navigation. */
internal object PopUpToInclusiveLanding : (PopUpToBuilder) -> Unit {
    /**
     * Same rule as the home variant: the popUpTo target is removed too.
     */
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
