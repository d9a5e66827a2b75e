/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use as the factory
 * producer when obtaining a ViewModel.
 */
package com.sellaro.doubt.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducerB(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory  {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
