/*
 * Implements StoryRepository by forwarding each call's arguments to a remote API and turning the
 * outcome into a Resource. Every method has the same shape: the API result is wrapped in
 * Resource.Success, and any thrown exception is caught and mapped to Resource.Error with a UiText
 * message. The class keeps no state between calls beyond the two injected API objects, so the
 * methods can be called in any order.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.UpdateStory
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * getStoryList and getStory call cmsApis, while upDateStory and getActivityStoriesForChapter call
 * pelroRexApi.
 */
class StoryRepositoryImp(
    private val cmsApis: CMSApis,
    private val pelroRexApi: PelroRexApi
):StoryRepository {

    override suspend fun getStoryList(
        examIds: Int,
        examNodeIds: Int,
        status: String,
        storyType: String,
        subtenantIds: Int
        ): Resource<ListOfStoryResponse> {
        // Catch clauses are tried top to bottom. IOException (network failure) maps to the
        // couldn't-reach-server string, and retrofit's HttpException (non-2xx response) maps to a
        // literal message. Anything else maps to the generic string. Exception must stay last, or
        // it would catch the specific cases first.
        return try {
            Resource.Success(
                cmsApis.getListOfStory(
                    examIds,
                    examNodeIds,
                    status,
                    storyType,
                    subtenantIds
                )
            )

        }
        catch (e: IOException) {
            // Concatenating with an empty string means a null localizedMessage is logged as the
            // text "null" rather than failing.
            Log.d("errorMessage2", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )

        }
        catch (e: HttpException) {
            // Unlike the other branches, this message is a hard-coded string rather than a string
            // resource, and nothing is logged.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("errorMessage4", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }
    }

    override suspend fun getStory(storyId: Int):Resource<StoryResponse> {
        // Uses the same mapping as getStoryList, including the same log tags, so log lines from
        // the two methods cannot be told apart by tag.
        return try {
            Resource.Success(
                cmsApis.getStory(
                    storyId
                )
            )

        }
        catch (e: IOException) {
            Log.d("errorMessage2", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )

        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("errorMessage4", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }
    }

    override suspend fun upDateStory(
        chapterName: String,
        examId: Long,
        gradeId: Long,
        subjectId: Long,
        chapterId: Long,
        storyId: Long,
        timeTakenInSec: Long
    ): Resource<Boolean> {

        // UpdateStory receives the values positionally in this order, with chapterName fourth,
        // which differs from this method's parameter order. Reordering either list could silently
        // swap same-typed Long fields.
        val updateStory=UpdateStory(
            examId,
            gradeId,
            subjectId,
            chapterName,
            chapterId,
            storyId,
            timeTakenInSec
        )
        // There is no HttpException branch here. An HTTP error response therefore falls into the
        // generic Exception catch and yields the oops_something_went_wrong resource, logged under
        // errorMessage4.
        return try {
            Resource.Success(
                pelroRexApi.updateStory(
                    updateStory
                )
            )

        }
        catch (e: IOException) {
            Log.d("errorMessage2", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )

        }
        catch (e: Exception) {
            Log.d("errorMessage4", "" + e.localizedMessage)

            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }

    }

    override suspend fun getActivityStoriesForChapter(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        storyId: Int,
        chapterName: String
    ): Resource<StoryResponse> {
        // Uses the same three-way mapping as getStoryList, but no branch logs, so failures here
        // leave no trace in Logcat.
        return try {
            Resource.Success(
                pelroRexApi.getActivityStoriesForChapter(
                    examId,
                    gradeId,
                    subjectId,
                    chapterId,
                    storyId,
                    chapterName
                )
            )
        }
        catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }

    }
}
