/*
 * Turns each ExerciseRepository call into a value the caller can branch on: every method awaits
 * one suspend API call and returns Resource.Success holding its result, or Resource.Error holding
 * a UiText. All seven methods repeat the same catch ladder, so a change to error handling has to
 * be made in each one. Network failures map to a couldn't-reach-server string resource, HTTP
 * errors to a literal message, and anything else to a generic string resource; only the network
 * and generic branches write debug logs. The class holds no state beyond the three injected APIs
 * and imposes no call order.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.NewASMApi
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UpdateExerciseProgressPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Each method wraps one network call in a Resource. Exceptions other than cancellation become
 * Resource.Error with a UI message, so callers branch on the result instead of catching.
 * pelrorexCyot goes through newQbApi, updateExerciseProgress through pelroRexApi, and the rest
 * through newASMApi.
 */
class ExerciseRepositoryImpl(
    private val newASMApi: NewASMApi,
    private val newQbApi: NewQbApi,
    private val pelroRexApi: PelroRexApi
) : ExerciseRepository {

    override suspend fun getPracticeExam(
        getPracticeExamPayload: GetPracticeExamPayload
    ): Resource<GetPracticeExamResponse> {
        // The try is used as an expression, so the method returns whichever branch finishes: the
        // Success built from the awaited body or the Error built in a catch.
        return try {
            Resource.Success(newASMApi.getPracticeExam(getPracticeExamPayload))
        } catch (e: IOException) {
            // Prefixing the empty string turns a null message into the text "null", so Log.d
            // always receives a non-null String.
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Retrofit's HttpException is not an IOException, so a non-2xx reply skips the branch
            // above and lands here; this message is a literal string rather than a resource and is
            // not logged.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; this catch must stay above catch
            // (e: Exception), because CancellationException is an Exception subclass and would
            // otherwise be turned into an Error while the cancelled caller keeps running.
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            // Any other failure, such as a runtime error thrown while the call runs, ends here as
            // a generic Error instead of propagating.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getQuestions(
        getQuestionsPayload: GetQuestionsPayload
    ): Resource<GetQuestionsResponse> {
        return try {
            // Same ladder as getPracticeExam; only the endpoint and result type differ.
            Resource.Success(newASMApi.getQuestions(getQuestionsPayload))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getUserResponseData(
        getUserResponseDataPayload: GetUserResponseDataPayload
    ): Resource<ArrayList<GetUserResponse>> {
        return try {
            // The returned ArrayList is wrapped as-is, so an empty list is still a Success and
            // callers must check its size themselves.
            Resource.Success(newASMApi.getUserResponseData(getUserResponseDataPayload))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The payload and the result share the UserResponse type; whatever body the API returns is
     * wrapped as-is.
     */
    override suspend fun userResponseData(userResponseDataPayload: UserResponse): Resource<UserResponse> {
        return try {
            Resource.Success(newASMApi.userResponseData(userResponseDataPayload))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun pelrorexCyot(pelrorexCYOTPayload: PelrorexCYOTPayload): Resource<PelrorexCYOTResponse> {
        return try {
            // Failures from this endpoint go through the same catch branches as the calls on
            // newASMApi, so callers cannot tell which API failed from the Error alone.
            Resource.Success(newQbApi.pelrorexCyot(pelrorexCYOTPayload))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun submitExam(submitExamPayload: SubmitExamPayload): Resource<SubmitExamResponse> {
        return try {
            // A failed submission returns an Error without retrying; the payload is not kept here,
            // so any resend is left to the caller.
            Resource.Success(newASMApi.submitExam(submitExamPayload))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateExerciseProgress(updateExerciseProgressPayload: UpdateExerciseProgressPayload): Resource<Boolean> {
        return try {
            // The API yields a plain Boolean, so a server answer of false is not treated as a
            // failure.
            val response = pelroRexApi.updateExerciseProgress(updateExerciseProgressPayload)
            // Both branches return Success: a false answer gives Success(false), not Error, so
            // callers must read the data to tell an accepted update from a rejected one, while
            // only thrown exceptions produce Error.
            if (response){
                Resource.Success(true)
            }else{
                Resource.Success(false)
            }
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            // As in the other methods, cancellation is rethrown before the generic catch so the
            // caller's coroutine stops instead of receiving an Error.
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
