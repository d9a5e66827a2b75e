/*
 * Returns the ViewModelStore of the owner that ownerProducer yields, asking the producer again on
 * every call.
 */
package com.pelrorex.ui.bookSolutions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class BookSolutionReviseQuestionFragmentViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
