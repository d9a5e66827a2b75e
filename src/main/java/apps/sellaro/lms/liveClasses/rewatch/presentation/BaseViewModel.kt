/*
 * Gives subclasses observable LiveData for a loading flag and an error message.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {
    val loader=MutableLiveData<Boolean>()
    val error=MutableLiveData<String>()
}
