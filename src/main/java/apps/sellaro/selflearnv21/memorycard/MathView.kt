package apps.sellaro.selflearnv21.memorycard

import android.content.Context
import android.util.AttributeSet

/**
 * The math view that the flash-card layouts place for a card's question and answer: the KaTeX
 * library's MathView under this package's name.
 */
class MathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : katex.hourglass.`in`.mathlib.MathView(context, attrs)
