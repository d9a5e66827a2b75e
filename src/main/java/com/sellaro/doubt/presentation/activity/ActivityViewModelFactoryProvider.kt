/*
 * Turns a ComponentActivity into a supplier function, so code expecting a factory lambda can take
 * the activity instead.
 */
package com.sellaro.doubt.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default ViewModelProvider.Factory.
class ActivityViewModelFactoryProvider(
        private val activity : ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached, so each invoke reads the activity's current factory.
        return activity.defaultViewModelProviderFactory
    }
}
