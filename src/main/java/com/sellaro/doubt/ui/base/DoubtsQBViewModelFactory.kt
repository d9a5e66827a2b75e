/*
 * Creates DoubtsQBViewModel instances for ViewModelProvider. Each call gets its own
 * DoubtsQBRepository around the one ApiHelper.
 */
package com.sellaro.doubt.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.DoubtsQBRepository
import com.sellaro.doubt.ui.viewmodel.DoubtsQBViewModel

class DoubtsQBViewModelFactory
(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is DoubtsQBViewModel or a supertype of it. Any other class
        // reaches the throw.
        return if (modelClass.isAssignableFrom(DoubtsQBViewModel::class.java)) {
            DoubtsQBViewModel(DoubtsQBRepository(apiHelper)) as T
        } else {
            // This factory builds only DoubtsQBViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
