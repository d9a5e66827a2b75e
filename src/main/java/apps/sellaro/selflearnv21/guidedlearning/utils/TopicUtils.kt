/*
 * Maps a content type string to a drawable icon. A file-level Int extension converts dp to whole
 * pixels for a context's display metrics, rounding to the nearest pixel; for example, 8 at density
 * 2.0 gives 16.
 */
package apps.sellaro.selflearnv21.guidedlearning.utils

import android.content.Context
import android.util.TypedValue
import apps.sellaro.selflearnv21.R
import kotlin.math.roundToInt

object TopicUtils {
    /**
     * Substrings are tested in this order and the first match wins, so a type containing both
     * "video" and "practice" gets the video icon; any type matching none of them also gets the
     * video icon.
     */
    fun imageType(type: String): Int {
        return if (type.contains("video"))
            R.drawable.ic_topics_video
        else if (type.contains("exercise"))
            R.drawable.ic_topics_exercise
        else if (type.contains("practice"))
            R.drawable.ic_topics_practise_question
        else if (type.contains("flashcard_deck"))
            R.drawable.ic_topics_flashcard
        else if (type.contains("document"))
            R.drawable.ic_document_pl
        else
            R.drawable.ic_topics_video
    }
}

/**
 * This many dp in pixels for the screen of the given context.
 */
fun Int.getPixels(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).roundToInt()
