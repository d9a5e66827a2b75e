/*
 * Supplies CreationExtras for a view model lookup. A producer given by the caller wins; otherwise
 * the extras come from the lazily held owner.
 */
package com.sellaro.doubt.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class DoubtsMainFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Read once into a local so the null check smart-casts it before the call.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            return extrasProducer()
        }
        // Fall back to the owner's default extras, or empty extras if it has no default factory
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
