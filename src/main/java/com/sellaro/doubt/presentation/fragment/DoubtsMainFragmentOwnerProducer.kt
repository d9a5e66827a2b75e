/*
 * Wraps an owner-producing function, so the owner is looked up anew on each invoke and nothing is
 * cached here.
 */
package com.sellaro.doubt.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class DoubtsMainFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
