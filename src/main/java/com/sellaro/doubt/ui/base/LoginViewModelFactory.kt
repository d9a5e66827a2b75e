/*
 * Supplies LoginViewModel to ViewModelProvider, backed by a new LoginRepository over the held
 * ApiHelper on every create call.
 */
package com.sellaro.doubt.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.LoginRepository
import com.sellaro.doubt.ui.viewmodel.LoginViewModel

class LoginViewModelFactory
(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because isAssignableFrom accepts supertypes, asking for ViewModel::class.java also
        // yields a LoginViewModel.
        return if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            LoginViewModel(LoginRepository(apiHelper)) as T
        } else {
            // This factory builds only LoginViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
