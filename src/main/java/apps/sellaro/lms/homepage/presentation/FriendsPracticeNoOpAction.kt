/*
 * Zero-argument callback that does nothing, for parameters that expect a () -> Unit.
 */
package apps.sellaro.lms.homepage.presentation

import kotlin.jvm.internal.Lambda

object FriendsPracticeNoOpAction:Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

}
