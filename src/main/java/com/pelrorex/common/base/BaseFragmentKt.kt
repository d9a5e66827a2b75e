/*
 * On each back stack change, marks the top fragment that has a view as important for
 * accessibility. Every other fragment's view hierarchy is hidden, so screen readers skip the
 * stacked screens underneath. JvmName fixes the generated class name for Java callers.
 */
@file:JvmName("BaseFragmentKt")

package com.pelrorex.common.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * For enabling accessibility for current fragment inside this fragment manager.
 */
fun FragmentManager.setupForAccessibility() {
    // Fires only on back stack changes, so transactions without addToBackStack do not update
    // accessibility.
    addOnBackStackChangedListener {
        try {
            // For [A, B, C] where C has no view, B becomes YES and A is hidden, while C's null
            // view is skipped. If no fragment has a view, last throws NoSuchElementException,
            // which the catch absorbs.
            fragments
                .takeIf { it.isNotEmpty() }
                ?.last { it.view != null }
                ?.let { idex ->
                    fragments.forEach {
                        if (it == idex)
                            it.view?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        else
                            it.view?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
