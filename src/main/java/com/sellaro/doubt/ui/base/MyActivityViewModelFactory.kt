/*
 * ViewModelProvider factory for MyActivityViewModel. Each call builds a new MyActivityRepository
 * around the shared ApiHelper.
 */
package com.sellaro.doubt.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.MyActivityRepository
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel

class MyActivityViewModelFactory
(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for MyActivityViewModel or a supertype of it. The unchecked cast to T relies on
        // that check.
        return if (modelClass.isAssignableFrom(MyActivityViewModel::class.java)) {
            MyActivityViewModel(MyActivityRepository(apiHelper)) as T
        } else {
            // This factory builds only MyActivityViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
