/*
 * Lets ViewModelProvider build a CameraViewModel from two ApiHelper instances, each wrapped in its
 * own MainRepository.
 */
package com.sellaro.doubt.data.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.data.viewmodels.CameraViewModel

class CameraViewModelFactory
(private val apiHelper: ApiHelper, private val uamhelper: ApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CameraViewModel::class.java)) {
            // isAssignableFrom also holds when modelClass is a supertype such as ViewModel, so the
            // unchecked cast to T succeeds in that case as well.
            CameraViewModel(MainRepository(apiHelper), MainRepository(uamhelper)) as T
        } else {
            // This factory builds only CameraViewModel.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
