/*
 * Creates, on each call, a Koin ViewModelProvider.Factory for BookSolutionsViewModel. The factory
 * is built against the store owner that ownerProducer returns at that moment, with the stored
 * qualifier and parameters and the fragment's Koin scope.
 */
package com.pelrorex.ui.bookSolutions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
private class BookSolutionReviseQuestionFragmentKoinFactory(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val fragment: Fragment
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced inside invoke, so whatever the producer yields at call time is
        // used.
        return getViewModelFactory(
            ownerProducer.invoke(),
            BookSolutionsViewModel::class,
            qualifier,
            parameters,
            null,
            fragment.getKoinScope()
        )
    }
}
