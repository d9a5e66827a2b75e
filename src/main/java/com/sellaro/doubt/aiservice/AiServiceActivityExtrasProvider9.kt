/*
 * Produces CreationExtras when invoked, taking them from the supplied producer if there is one and
 * otherwise from the activity's default creation extras.
 */
package com.sellaro.doubt.aiservice

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AiServiceActivityExtrasProvider9(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
	val extras: CreationExtras
	extras = this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
	return extras
    }
}
