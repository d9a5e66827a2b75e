/*
 * Wraps a ComponentActivity as a no-argument function that callers can invoke whenever they need a
 * factory.
 */
package com.sellaro.doubt.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default ViewModelProvider.Factory.
class ActivityViewModelFactoryFallback(
        private val activity : ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each call, not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
