/*
 * Wraps a ComponentActivity as a no-argument function returning its store.
 */
package com.sellaro.doubt.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore.
class ActivityViewModelStoreFallback(
        private  val activity : ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read fresh on every invoke; nothing is kept here.
        return activity.viewModelStore
    }
}
