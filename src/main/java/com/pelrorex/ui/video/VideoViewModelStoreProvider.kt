/*
 * Returns the activity's own ViewModelStore on each call, so view models outlive the activity's
 * configuration changes.
 */
package com.pelrorex.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoViewModelStoreProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
