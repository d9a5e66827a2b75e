/*
 * Supplies the activity's own ViewModelStore each time it is invoked, reading it lazily rather
 * than at construction.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AiServiceActivityStoreProvider2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
