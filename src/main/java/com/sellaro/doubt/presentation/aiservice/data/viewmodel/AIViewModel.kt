/*
 * Turns calls on AIRepository into LiveData streams of Resource states for the screens that
 * observe them. Each public method forwards its arguments unchanged to one repository method
 * inside a liveData block. It then reports the result, or any Exception thrown, through a loading,
 * success or error Resource. The only field is the injected repository, so no state is shared
 * between calls and methods may be called in any order. uploadGalleryImage also turns a File into
 * a multipart part first. getAIMessageStreaming hands back a Retrofit Call instead of a finished
 * response.
 */
package com.sellaro.doubt.presentation.aiservice.data.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.aiservice.model.AiFeedbackRequest
import com.sellaro.doubt.aiservice.model.AiFeedbackresponse
import com.sellaro.doubt.aiservice.model.ProfanityRequest
import com.sellaro.doubt.aiservice.model.ProfanityResponse
import com.sellaro.doubt.aiservice.model.SaveViewTypeCountRequest
import com.sellaro.doubt.aiservice.model.SetViewTypeResponse
import com.sellaro.doubt.aiservice.model.SetViewtypeRequest
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModel
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModelText
import com.sellaro.doubt.aiservice.model.followupquestions.GetFollowUpQuestionsRequest
import com.sellaro.doubt.aiservice.model.getconversation.GetConversationResponse
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageRequestModel
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageResponse
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.data.model.doubtbuddy.GetDoubtBuddyResponse
import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBodyResponse
import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBuddyRequest
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.model.rag.SetRagRequestBody
import com.sellaro.doubt.data.model.rag.SetRagResponseBody
import com.sellaro.doubt.presentation.aiservice.data.repository.AIRepository
import com.sellaro.doubt.presentation.aiservice.model.CreateConversationResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowupmessageRequest
import com.sellaro.doubt.utils.Resource
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File

/**
 * Each method builds a new LiveData with the liveData builder, so every call sends its own
 * request. The block starts only when the result gets an active observer and runs on
 * Dispatchers.IO. Every method emits loading first, then exactly one
 * success or error.
 */
class AIViewModel constructor(
    private val aiRepository: AIRepository
) : ViewModel() {

    /**
     * Passes the request straight to the repository, and whatever it returns becomes the success
     * data. If the repository throws, the observer gets an error Resource with null data instead.
     */
    fun createConversation(createConversationRequestModel: CreateConversationRequestModel): LiveData<Resource<CreateConversationResponse>> =
        liveData(Dispatchers.IO) {
            // Loading carries null data, so an observer that wants to keep showing an earlier
            // result must hold on to it itself.
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.createConversation(createConversationRequestModel)))
            } catch (exception: Exception) {
                // This log text reuses the label getMyDoubtsList, as most methods here do, so the
                // message alone doesn't say which call failed.
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                // An exception with a null message still produces an error state, with the fixed
                // text "Error Occurred!" so observers always get a non-null message.
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Works the same way as createConversation but takes the text request model. Both return
     * CreateConversationResponse, so one observer can handle either.
     */
    fun createConversationText(createConversationRequestModelText: CreateConversationRequestModelText): LiveData<Resource<CreateConversationResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.createConversationText(createConversationRequestModelText)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Returns the same GetFollowUpResponse type as getFollowUpQuestions, but takes a different
     * request type and calls a different repository method.
     */
    fun getFollowupmessages(getFollowupmessageRequest: GetFollowupmessageRequest): LiveData<Resource<GetFollowUpResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.getFollowupmessages(getFollowupmessageRequest)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * The GetFollowUpQuestionsRequest is forwarded as is; nothing checks or changes it here.
     */
    fun getFollowUpQuestions(getFollowUpQuestionsRequest: GetFollowUpQuestionsRequest): LiveData<Resource<GetFollowUpResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.getFollowUpQuestions(getFollowUpQuestionsRequest)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Any result object the repository returns is emitted as success. Only a thrown exception
     * leads to the error state.
     */
    fun getProfanity(profanityRequest: ProfanityRequest): LiveData<Resource<ProfanityResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.getProfanity(profanityRequest)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Both identifiers go to the repository in this order: conversation id, then doubt id.
     */
    fun getConversationDetails(conversationId: String, doubtID: Int): LiveData<Resource<GetConversationResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.getConversationDetails(conversationId, doubtID)))
                // Runs only after the success state has been emitted, so this log line confirms
                // the emit happened.
                Log.d("TAG", "getMyDoubtsList11: Suggsss")

            } catch (exception: Exception) {
                // Logs the whole exception, including its class name, unlike the other methods,
                // which log only its message.
                Log.d("TAG", "getMyDoubtsList11: ${exception}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Forwards to the repository method spelled SetViewType, with a capital S.
     */
    fun setViewType(setViewtypeRequest: SetViewtypeRequest): LiveData<Resource<SetViewTypeResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.SetViewType(setViewtypeRequest)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Uses the same response type as setViewType, so an observer of either reads the same fields.
     */
    fun saveViewTypeCount(saveViewTypeCountRequest: SaveViewTypeCountRequest): LiveData<Resource<SetViewTypeResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.saveViewTypeCount(saveViewTypeCountRequest)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Both arguments are Int, so the compiler won't catch them swapped. The grade id must come
     * first, then the tenant id.
     */
    fun getsubjectsGradeMapping(gradeID: Int, tenantId: Int): LiveData<Resource<GetMappedSubjectsResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = aiRepository.getsubjectsGradeMapping(gradeID, tenantId)))
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Same argument order as getConversationDetails, plus a request body. The parsed
     * GetMessageResponse is emitted once the repository returns it.
     */
    fun getAIMessage(
        conversationId: String,
        doubtID: Int,
        getMessageRequestModel: GetMessageRequestModel
    ): LiveData<Resource<GetMessageResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(
                    Resource.success(
                        data = aiRepository.getAIMessage(
                            conversationId,
                            doubtID,
                            getMessageRequestModel
                        )
                    )
                )
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Success carries a Retrofit Call object, not a response body, and nothing in this block
     * executes it. Network or parsing failures from running that Call therefore never reach the
     * error branch here; whoever runs the Call must handle them.
     */
    fun getAIMessageStreaming(
        conversationId: String,
        doubtID: Int,
        getMessageRequestModel: GetMessageRequestModel
    ): LiveData<Resource<Call<GetMessageResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = aiRepository.getAIMessageStreaming(
                        conversationId,
                        doubtID,
                        getMessageRequestModel
                    )
                )
            )
        } catch (exception: Exception) {
            // Only exceptions thrown while the repository builds or returns the Call end up here.
            Log.d("TAG", "getMyDoubtsList: ${exception.message}")
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    /**
     * Sends feedback for one conversation. The id picks the conversation and the request carries
     * the feedback content.
     */
    fun AiFeedback(conversationId: String, aiFeedbackRequest: AiFeedbackRequest): LiveData<Resource<AiFeedbackresponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(
                    Resource.success(
                        data = aiRepository.AiFeedback(conversationId, aiFeedbackRequest)
                    )
                )
            } catch (exception: Exception) {
                Log.d("TAG", "getMyDoubtsList: ${exception.message}")
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    /**
     * Takes the filter object as is and forwards it to the repository in a single request.
     */
    fun getMyDoubtsList(data: FilterDoubt): LiveData<Resource<MyQuestionResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = aiRepository.getMyDoubtsList(data)))
        } catch (exception: Exception) {
            Log.d("TAG", "getMyDoubtsList: ${exception.message}")
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    /**
     * The return type is inferred from the explicit type argument on liveData, giving
     * LiveData<Resource<PostImage>>.
     */
    fun uploadGalleryImage(
        file: File?
    ) = liveData<Resource<PostImage>>(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val requestBody: RequestBody? =
                file?.asRequestBody("image/*".toMediaTypeOrNull())

            // Sends the file under form field "file" with its own name as the filename. If file
            // was null, the !! here throws before any request is made, so the caller gets the
            // error state.
            val filePart = MultipartBody.Part.createFormData(
                "file", file?.getName(), requestBody!!
            )
            // Sends the part through the repository's uploadOcrImage method.
            emit(Resource.success(data = aiRepository.uploadOcrImage(filePart)))
        } catch (exception: Exception) {
            // Unlike the other methods, this log uses its own label, so upload failures can be
            // told apart in the log.
            Log.d("TAG", "uploadGalleryImage: ${exception.message}")
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /*********
     * GET doubt Buddy Answer
     *********/
    fun getDoubtBuddyAnswer(mMessageID: String): LiveData<Resource<GetDoubtBuddyResponse>> = liveData(context = Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // The message id is the only input; the repository's answer for that id becomes the
            // success data.
            emit(
                Resource.success(
                    data = aiRepository.getDoubtAnswer(
                        mMessageID
                    )
                )
            )
        } catch (exception: Exception) {
            Log.d("TAG", "getMyDoubtsList: ${exception.message}")
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    /**
     * set doubt buddy
     *********/
    fun setDoubtBuddyAnswer(setDoubtBuddyRequest: SetDoubtBuddyRequest): LiveData<Resource<SetDoubtBodyResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // Forwards the request object as is. The response type is spelled
            // SetDoubtBodyResponse, as declared.
            emit(Resource.success(data = aiRepository.setDoubtBuddyAnswer(setDoubtBuddyRequest)))
        } catch (exception: Exception) {
            Log.d("TAG", "getMyDoubtsList: ${exception.message}")
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * set RAG Answer
     *********/
    fun setRAGAnswer(setRagRequestBody: SetRagRequestBody): LiveData<Resource<SetRagResponseBody>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // Same single-shot flow as the other methods: one repository call, and its result or
            // exception decides between success and error.
            emit(Resource.success(data = aiRepository.setRAGAnswer(setRagRequestBody)))
        } catch (exception: Exception) {
            Log.d("TAG", "getMyDoubtsList: ${exception.message}")
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
