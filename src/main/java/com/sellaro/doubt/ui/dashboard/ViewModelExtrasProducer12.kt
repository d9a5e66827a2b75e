/*
 * Supplies CreationExtras on demand. It uses the given producer when one exists, and otherwise the
 * activity's defaultViewModelCreationExtras, read at each call.
 */
package com.sellaro.doubt.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProducer12 (
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The elvis fallback applies only when extrasProducer itself is null.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
