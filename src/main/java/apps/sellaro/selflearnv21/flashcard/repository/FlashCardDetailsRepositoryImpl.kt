/*
 * Exposes flashcard content lookups and progress updates to callers through one try/catch pattern
 * that every method repeats. Each suspend call passes its arguments unchanged to the matching API
 * method, and the returned body or the caught exception becomes the result. The class holds no
 * state besides the two injected API objects, so its methods can be called in any order. A change
 * to the error handling has to be made in every method, because each one repeats the same three
 * catch clauses.
 */
package apps.sellaro.selflearnv21.flashcard.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResponse
import apps.sellaro.selflearnv21.flashcard.model.GetFlashCardQuestionsProgressResponse
import apps.sellaro.selflearnv21.flashcard.model.GetReviseLikeCount
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import retrofit2.HttpException
import java.io.IOException

/**
 * Each method makes one API call and wraps the outcome in a Resource: the body as Success, or a
 * UiText message as Error, so callers branch on the result instead of catching exceptions. Content
 * lookups go through cmsApis, while progress and counts go through pelroRexApi.
 */
class FlashCardDetailsRepositoryImpl (private val cmsApis: CMSApis,private val pelroRexApi: PelroRexApi) : FlashCardDetailsRepository {
    /**
     * Fetches by topic, type and subtenant from cmsApis. An IOException, such as a lost connection
     * or a timeout, maps to the couldn't-reach-server string, while any other failure maps to a
     * generic message.
     */
    override suspend fun getFlashCards(topicId:String,flashcardTypeId:Int,subtenantId:Int): Resource<FlashCardDetailsResponse> {
        return try {
            val response = cmsApis.getFlashCards(topicId,flashcardTypeId,subtenantId)
            Resource.Success(response)
        } catch(e: IOException) {
            // Concatenating with an empty string turns a null message into the text "null", so the
            // log call always gets a non-null string.
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            // Retrofit reports a non-2xx reply as HttpException. Kotlin tries catch clauses in
            // order, so this clause must stay above the broader Exception clause, which would
            // otherwise take it. It is not logged, and its text is a literal rather than a string
            // resource.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            // Catches whatever the two clauses above let through, so the failure stays inside the
            // Resource instead of reaching the caller.
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }



    /**
     * The Boolean body is passed on as it is, so a false from the server still comes back as
     * Success(false). Callers must check the value as well as the Resource type.
     */
    override suspend fun updateTopicSummaryProgress(updateFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean> {
        return try {
            val response = pelroRexApi.updateTopicSummaryProgress(updateFlashCardProgress)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getFlashcardAndQuestionProgress(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        topicId: Int
    ): Resource<GetFlashCardQuestionsProgressResponse> {
        return try {
            // Arguments go through by position in the same order as the parameters. All five are
            // Int, so swapping any two would compile and send ids to the wrong slots.
            val response = pelroRexApi.getFlashcardAndQuestionProgress(examId,gradeId,subjectId,chapterId,topicId)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getReviseLikeCount(
        flashcardIds: ArrayList<Int>,
        questionIds: ArrayList<String>,
        examId: Int,
        gradeId: Int
    ) : Resource<GetReviseLikeCount> {
        return try {
            // Flashcard ids are Ints and question ids are Strings. Both lists go through
            // unchanged, so an empty list is still sent rather than short-circuited here.
            val response = pelroRexApi.getReviseLikeCount(flashcardIds,questionIds,examId,gradeId)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateTopicSummaryQuestion(updateQuestionProgress: UpdateQuestionProgress): Resource<Boolean>  {
        return try {
            // Uses the same Boolean handling as updateTopicSummaryProgress, but sends question
            // progress with its own request type.
            val response = pelroRexApi.updateTopicSummaryQuestion(updateQuestionProgress)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateMemoryCardProgress(memoryFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean> {
        return try {
            val response = pelroRexApi.updateMemoryCardProgress(memoryFlashCardProgress)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * This method and updateMemoryCardProgress take the same UpdateFlashCardProgress type yet
     * reach different pelroRexApi methods, so the method chosen, not the payload, decides the
     * target.
     */
    override suspend fun updateCardOfDay(memoryFlashCardProgress: UpdateFlashCardProgress): Resource<Boolean> {
        return try {
            val response = pelroRexApi.updateCardOfDay(memoryFlashCardProgress)
            Resource.Success(response)
        } catch(e: IOException) {
            Log.d("exceptionTest",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTest2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getFlashcard(flashcardId: Int): Resource<SearchFlashcardResponse>  {
        return try {
            // Looks up a single flashcard by id from cmsApis and yields the search response model,
            // unlike getFlashCards, which returns the details model.
            val response = cmsApis.getFlashcard(flashcardId)
            Resource.Success(response)
        } catch(e: IOException) {
            // Uses log tags of its own, distinct from the other methods, so its failures can be
            // filtered separately.
            Log.d("exceptionTestVslike",""+e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch(e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e: Exception){
            Log.d("exceptionTestVslike2",""+e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }


}
