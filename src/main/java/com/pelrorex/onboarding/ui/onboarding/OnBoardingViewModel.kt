/*
 * Onboarding view model that forwards user, grade, stream, exam and logout requests to
 * UserRepository. Each network method returns a LiveData whose block runs on the IO dispatcher and
 * sets the inherited loader to true, then false in a finally block. On success it emits the
 * result, and on any exception it posts a message to the inherited error event instead. Exam
 * selection compares local exams with server items by converting the server examId to Long.
 */
package com.pelrorex.onboarding.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.base.Resource
import com.pelrorex.common.model.entity.LogoutResponse
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.onboarding.repo.UserRepository
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.onboarding.model.ExamsResponse
import com.pelrorex.onboarding.ui.onboarding.model.GradesResponse
import com.pelrorex.onboarding.ui.onboarding.model.StreamResponse

import kotlinx.coroutines.Dispatchers

class OnBoardingViewModel(private val repository: UserRepository): BaseViewModel() {

    fun getUserDto(): UserDto {
       return repository.getUserDto()
    }

    fun clearAccessToken(token:String) {
        repository.clearAccessToken(token)
    }

    /**
     * Linear scan that returns the first local exam whose id equals the item's id converted to
     * Long, or null when none matches.
     */
    fun getExam(exams: ArrayList<UserDto.Exam>, examsResponseItem: ExamsResponse.ExamsResponseItem): UserDto.Exam? {
        for (exam in exams) {
            if (exam.examId == examsResponseItem.examId?.toLong()) {
                return exam
            }
        }
        return null
    }

    fun registerUser(userDto1: UserDto, isForEditPref: Boolean):LiveData<Resource<UserDto?>> {
        // The liveData builder starts this block only when the returned LiveData gains an active
        // observer, so the request runs then, not at the call.
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val result = repository.registerUser(userDto1, isForEditPref)
                // The repository result is either a ValidateApiResponse wrapping the user or the
                // user itself. Any other type makes the cast below throw, and the catch handles
                // that.
                val user = if (result is ValidateApiResponse) {
                    result.userDto
                } else {
                    result as UserDto?
                }
                // The user is saved only when non-null, but success is still emitted with a null
                // user.
                if (user != null) {
                    repository.saveUserDto(user, true)
                }
                emit(Resource.success(user))
            } catch (e: Exception) {
                // Nothing is emitted on failure, so observers of the returned LiveData get no
                // value. The message falls back to a fixed text when the exception has none.
                error.postValue(Event(e.message?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    fun sendWelcomeMessage(userDto1: UserDto):LiveData<Resource<Any?>> {
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val user = repository.sendWelcomeMessage(userDto1)
                emit(Resource.success(user))
            } catch (e: Exception) {
                error.postValue(Event(e.message?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    fun getAllGrades():LiveData<Resource<GradesResponse>> {
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val user = repository.getAllGrades()
                emit(Resource.success(user))
            } catch (e: Exception) {
                error.postValue(Event(e.message?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    fun getAllStreams():LiveData<Resource<StreamResponse>> {
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val user = repository.getAllStreams()
                emit(Resource.success(user))
            } catch (e: Exception) {
                error.postValue(Event(e.message?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    fun getAllExams():LiveData<Resource<ExamsResponse>> {
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val user = repository.getAllExams()
                emit(Resource.success(user))
            } catch (e: Exception) {
                error.postValue(Event(e.message?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    // Marks every exam the user already picked as selected.
    fun getExams(exams: List<UserDto.Exam?>?, examsResponse: ExamsResponse): ExamsResponse {
        // Flags are set on the same item objects passed in, never cleared. A null exams list
        // leaves every flag as it was. Example: items with ids 3 and 7 and a user exam with id 7L
        // mark only item 7.
        val list = ExamsResponse()
        examsResponse.forEach {examsResponseItem ->
            exams?.forEach {
                if(examsResponseItem.examId?.toLong() == it?.examId) {
                    examsResponseItem.isSelected = true
                }
            }
            list.add(examsResponseItem)
        }
        return list
    }

    /**
     * Unlike the other calls, the raw LogoutResponse is emitted without a Resource wrapper.
     */
    fun logout():LiveData<LogoutResponse> {
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                val result = repository.userLogout()
                emit(result)
            } catch (e: Exception) {
                error.postValue(Event(e.message ?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }
}
