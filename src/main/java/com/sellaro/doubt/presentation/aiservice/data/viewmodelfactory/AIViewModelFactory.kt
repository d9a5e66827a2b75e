/*
 * ViewModelProvider factory that builds an AIViewModel. Each call wraps the shared AIApiHelper in
 * a new AIRepository.
 */
package com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.repository.AIRepository
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel

class AIViewModelFactory
(private val aiApiHelper: AIApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class.java passes
        // and still receives an AIViewModel.
        return if (modelClass.isAssignableFrom(AIViewModel::class.java)) {
            AIViewModel(AIRepository(aiApiHelper)) as T
        } else {
            // This factory builds only AIViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
