/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, reading it from the
 * activity only when invoked.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AiServiceActivityFactoryProvider4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
