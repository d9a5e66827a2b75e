/*
 * One-Int Stories subtype that Parcelize lets travel through Intents and Bundles.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmptyCard(var args: Int) : Stories(), Parcelable
