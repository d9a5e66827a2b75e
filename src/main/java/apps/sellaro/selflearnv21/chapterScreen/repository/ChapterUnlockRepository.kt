/*
 * Sends a chapter unlock request through PelroRexApi. Any exception the call throws is swallowed,
 * and the caller gets null instead of a Boolean.
 */
package apps.sellaro.selflearnv21.chapterScreen.repository

import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModel
import javax.inject.Inject

class ChapterUnlockRepository @Inject constructor(private val api : PelroRexApi) {

    suspend fun chapterUnlock(chapterUnlockRequestModel: ChapterUnlockRequestModel) :Boolean? {
        return try {
            api.unlockChapter(chapterUnlockRequestModel)
        }catch (e : Exception){
            null
        }
    }
}
