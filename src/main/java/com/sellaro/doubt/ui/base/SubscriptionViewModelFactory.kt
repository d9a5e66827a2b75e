/*
 * Hands the view-model provider a SubscriptionViewModel whose MainRepository wraps the ApiHelper
 * given to the factory, and rejects every other requested class.
 */
package com.sellaro.doubt.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel

class SubscriptionViewModelFactory
(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes SubscriptionViewModel and its supertypes, so the unchecked cast
        // to T holds for every request that reaches the next line.
        return if (modelClass.isAssignableFrom(SubscriptionViewModel::class.java)) {
            SubscriptionViewModel(MainRepository(apiHelper)) as T
        } else {
            // This factory builds only SubscriptionViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
