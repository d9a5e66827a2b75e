/*
 * Exposes a ComponentActivity's ViewModelStore as a no-argument function.
 */
package com.sellaro.doubt.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
        private  val activity : ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Each call reads the activity's property again.
        return activity.viewModelStore
    }
}
