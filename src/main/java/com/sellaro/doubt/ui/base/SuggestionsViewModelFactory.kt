/*
 * Builds SuggestionsViewModel for ViewModelProvider, giving it two MainRepository instances, each
 * wrapping one ApiHelper. Any other requested class throws IllegalArgumentException.
 */
package com.sellaro.doubt.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.data.viewmodels.SuggestionsViewModel

class SuggestionsViewModelFactory
(private val apiHelper: ApiHelper, private val uamhelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SuggestionsViewModel::class.java)) {
            // The cast to T holds because the isAssignableFrom check passed. Argument order
            // decides which helper backs each repository.
            SuggestionsViewModel(
                    MainRepository(apiHelper), MainRepository(uamhelper)) as T


        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
