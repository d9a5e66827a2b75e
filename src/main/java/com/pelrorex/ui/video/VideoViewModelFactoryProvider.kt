/*
 * Function object that builds a Koin ViewModelProvider.Factory for VideoViewModel. It uses the
 * given store owner, qualifier and lazy parameters together with the activity's Koin scope. Each
 * invoke builds a new factory. The opt-in is needed because getViewModelFactory is marked
 * KoinInternalApi.
 */
package com.pelrorex.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class VideoViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val thisViewModel: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(owner, VideoViewModel::class, qualifier, parameters, scope = thisViewModel.getKoinScope())
    }
}
