/*
 * Returns the activity's ViewModelStore on each invocation, deferring the lookup until a ViewModel
 * store is needed.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AiServiceActivityStoreProvider5(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
