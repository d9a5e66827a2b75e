/*
 * Supplies CreationExtras for a ViewModel: the given producer's result when a producer exists,
 * otherwise the activity's default extras, read on each call.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                        private val activity:ComponentActivity) : () -> CreationExtras {
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
