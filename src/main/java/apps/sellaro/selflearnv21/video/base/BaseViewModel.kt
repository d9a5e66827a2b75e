/*
 * Base ViewModel exposing a loader flag and an error message wrapped in Event, both as LiveData
 * that subclasses post to.
 */
package apps.sellaro.selflearnv21.video.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import apps.sellaro.selflearnv21.utils.Event

open class BaseViewModel : ViewModel() {
    val loader:MutableLiveData<Boolean> = MutableLiveData()
    val error:MutableLiveData<Event<String>> = MutableLiveData()
}
