/*
 * Shared ViewModel base exposing a loader flag and error messages wrapped in Event.
 */
package com.pelrorex.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrorex.common.utils.Event

open class BaseViewModel : ViewModel() {
    val loader = MutableLiveData<Boolean>()
    val error = MutableLiveData<Event<String>>()
}
