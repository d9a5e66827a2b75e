/*
 * Declares the session store contract: login data, auth token, subscription and learning flags,
 * coupon and coins, navigation, chapter, tab and playlist position, and book lists. Each value is
 * reached through a property or a save/get pair. RemoveSessionData clears only part of this state,
 * so callers must not assume a full reset.
 */
package apps.sellaro.selflearnv21.session

import apps.sellaro.selflearnv21.bookWiseSolution.model.CheckSubscriptionResponse
import javax.inject.Singleton

@Singleton
interface SessionManager {
    fun RemoveSessionData()
    var flag : Boolean

    fun removeFlag()
    var subscription : Boolean
    var couponCode : String?
    fun getCoins(): Int?
    fun setCoins(coins: Int)
    var lsqFire : String

    var swipeUpFlag : Boolean

    var resumeLearningFlag : Boolean
    fun storeTokenInPrefs(token: String?)
    fun getTokenFromPrefs(): String?

    fun saveLoginData(data: String?)
    fun getLoginData(): String?

    fun saveMobileNo(mobileNo: String?)
    fun getMobileNo(): String?

    fun saveIsGuidedLearnToggleVisible(isTrue: Boolean)
    fun getIsGuidedLearnToggleVisible(): Boolean

    fun saveNavigation(nav: String?)
    fun getNavigation(): String?

    fun saveChapterName(nav: String?)
    fun getChapterName(): String?

    fun saveTabIndex(tabIndex: Int?)
    fun getTabIndex(): Int?

    fun savePlayListId(playlistid: Int?)
    fun getPlayListId(): Int?

    fun savePlayListName(playlistname: String?)
    fun getPlayListName(): String?

    fun saveChapterId(nav: String?)
    /**
     * Non-null unlike the other getters, so callers always get a chapter id string.
     */
    fun getChapterId(): String

    fun getCmsExamId(): Int
    fun getCmsGradeId(): Int

    fun saveSelectedExam(exam : String)
    fun getSelectedExam(): String?

    fun saveOMSBookList(omsBookList: String)
    /**
     * Returns parsed integers even though saveOMSBookList takes one raw string.
     */
    fun getOMSBookList(): ArrayList<Int>

    /**
     * Holds a whole CheckSubscriptionResponse object rather than a single primitive.
     */
    var pelroRexBooksList: CheckSubscriptionResponse?
}
