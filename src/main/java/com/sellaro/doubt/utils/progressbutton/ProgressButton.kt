package com.sellaro.doubt.utils.progressbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellaro.doubt.databinding.ProgressButtonViewBinding

/**
 * A button that shows a spinner and a loading text while its action runs. The default text comes
 * from android:text; enable and disable show it again.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var defaultText: String = ""
    private var loadingText: String = ""

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        defaultText = attributes.getString(0) ?: ""
        attributes.recycle()
        binding.tvProgressTitle.text = defaultText
        binding.progressBar.visibility = View.GONE
    }

    /** The text the button shows when it is not loading. */
    @get:JvmName("buttonText")
    val buttonText: String get() = defaultText

    fun getButtonText(): String = buttonText

    fun setDefaultText(text: String) {
        defaultText = text
        if (binding.progressBar.visibility != View.VISIBLE) binding.tvProgressTitle.text = text
    }

    fun setLoadingText(text: String) {
        loadingText = text
        if (binding.progressBar.visibility == View.VISIBLE) binding.tvProgressTitle.text = text
    }

    /** Shows the spinner and the loading text; taps are ignored until enable or disable. */
    fun loading() {
        isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        binding.tvProgressTitle.text = loadingText.ifEmpty { defaultText }
    }

    fun enable() {
        isEnabled = true
        alpha = 1f
        binding.progressBar.visibility = View.GONE
        binding.tvProgressTitle.text = defaultText
    }

    fun disable() {
        isEnabled = false
        alpha = 0.5f
        binding.progressBar.visibility = View.GONE
        binding.tvProgressTitle.text = defaultText
    }
}
