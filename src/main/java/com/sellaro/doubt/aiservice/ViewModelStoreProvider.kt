/*
 * Yields the activity's ViewModelStore when invoked, so the store is looked up at call time.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity:ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
