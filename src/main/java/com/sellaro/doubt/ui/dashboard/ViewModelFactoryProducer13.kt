/*
 * Hands out the activity's defaultViewModelProviderFactory when invoked. The factory is read
 * lazily at each call rather than captured at construction.
 */
package com.sellaro.doubt.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer13 (private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = this.activity.defaultViewModelProviderFactory
}
