/*
 * Blank card page whose only behaviour is a shared resume callback. The listener lives in the
 * companion object, so it covers every instance.
 */
package com.pelrorex.ui.stories.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelrorex.R

class TransparentFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_transparent, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Nothing runs while no listener is set.
        onResumeOfTransparentFragListener?.invoke()
    }

    companion object {
        /**
         * Only one listener is held at a time, and each call to the setter replaces the previous
         * one.
         */
        private var onResumeOfTransparentFragListener : (() -> Unit)? = null

        fun setOnResumeOfTransparentFragListener(onResumeOfTransparentFragListener: () -> Unit) {
            this.onResumeOfTransparentFragListener = onResumeOfTransparentFragListener
        }
    }
}
