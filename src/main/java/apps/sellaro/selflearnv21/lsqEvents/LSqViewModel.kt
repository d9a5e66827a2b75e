/*
 * Sends events through LSQRepository, each on a viewModelScope coroutine on the IO dispatcher so
 * the caller never blocks. The video event forwards whatever payload and header values its caller
 * passes. The flash-card and story events build their own payload from the subject and chapter in
 * SLSharedPreference, and send only when lsqUtil() reports lsq_event as true. Those two read the
 * token and user id from SLSharedPreference at send time.
 */
package apps.sellaro.selflearnv21.lsqEvents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.lsqUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LSqViewModel @Inject constructor(
    val sessionManager: SessionManager, private val repository: LSQRepository
) : ViewModel() {

    /**
     * Unlike the other two events, this one skips the lsq_event check, so its caller alone decides
     * whether an event goes out.
     */
    fun lsqPelroRexVideoEvent(
        lSQPelroRexVideo: LSQPelroRexVideo,
        accessToken: String,
        userId: Long,
        productId: Int,
        xPage: String,
        xTenant: String
    ) {

        // Because it runs in viewModelScope, the call is cancelled if the ViewModel is cleared
        // first, and nothing is returned to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.lsqPelrorexVideoEvent(
                lSQPelroRexVideo,
                accessToken,
                userId,
                productId,
                xPage,
                xTenant
            )
        }

    }


    fun lsqPelroRexFlashCardsEvent() {

        viewModelScope.launch(Dispatchers.IO) {

            val data = lsqUtil()
            // Comparing with == true sends nothing when lsqUtil() returns null or when the flag is
            // null or false.
            if (data?.lsq_event == true) {

                val lsFlshCards = LSQPelroRexFlashCards(
                    LSQPelroRexFlashCards.UserInfo(
                        subject = SLSharedPreference.slSubjectName,
                        chapter = SLSharedPreference.slChapterName
                    ), landingPage = "LSQ_CUSTOM_EVENTS"

                )

                val accessToken: String = SLSharedPreference.accessToken()
                // A missing or non-numeric stored id falls back to 0: "123" gives 123, but "abc"
                // gives 0.
                val userId: Long = SLSharedPreference.userId()?.toLongOrNull() ?: 0L
                // lsqUtil() is read again here rather than reusing data, so productId and tenant
                // come from a fresh read; 0 and "sellaro" are used when that read is null.
                val productId: Int = lsqUtil()?.productId ?: 0
                // The page header is fixed per event type and is the only header value that
                // differs from the story event.
                val xPage: String = "Act_Self_Learn_Flashcards"
                val xTenent: String = lsqUtil()?.xtenent ?: "sellaro"

                repository.lsqPelrorexFlashCardsEvent(
                    lSQPelroRexFlashCards = lsFlshCards,
                    accessToken = accessToken,
                    userId = userId,
                    productId = productId,
                    xPage = xPage,
                    xTenant = xTenent
                )
            }

        }

    }


    /**
     * Mirrors the flash-card event, differing only in payload type, page header and repository
     * method.
     */
    fun lsqPelroRexStoriesEvent() {

        viewModelScope.launch(Dispatchers.IO) {

            val data = lsqUtil()

            if (data?.lsq_event == true) {

                val lsStories = LSQPelroRexStories(
                    LSQPelroRexStories.UserInfo(
                        subject = SLSharedPreference.slSubjectName,
                        chapter = SLSharedPreference.slChapterName
                    ), landingPage = "LSQ_CUSTOM_EVENTS"
                )

                val accessToken: String = SLSharedPreference.accessToken()
                val userId: Long = SLSharedPreference.userId()?.toLongOrNull() ?: 0L
                val productId: Int = lsqUtil()?.productId ?: 0
                val xPage: String = "Act_Self_Learn_Story"
                val xTenent: String = lsqUtil()?.xtenent ?: "sellaro"

                repository.lsqPelrorexStoryEvent(
                    lSQPelroRexStories = lsStories,
                    accessToken = accessToken,
                    userId = userId,
                    productId = productId,
                    xPage = xPage,
                    xTenant = xTenent
                )
            }
        }

    }


}
