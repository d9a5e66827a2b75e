/*
 * Builds a text view for notice text with the app's regular font, 14sp text size and dark grey
 * colour, and makes links in it clickable.
 */
package apps.sellaro.lms.notices.screen

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import apps.sellaro.lms.R

internal class NoticesTextViewFactory : (Context) -> AppCompatTextView
{
    override fun invoke(context: Context) = AppCompatTextView(context).apply{

        typeface = ResourcesCompat.getFont(context,R.font.montserrat_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        // Adds 16 pixels of extra space to each line and multiplies the line spacing by 1.1.
        setLineSpacing(16f,1.1f)
        setTextColor(ResourcesCompat.getColor(resources, R.color.dark_grey,null))
        // Without this movement method, link spans in the text do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()

    }
}
