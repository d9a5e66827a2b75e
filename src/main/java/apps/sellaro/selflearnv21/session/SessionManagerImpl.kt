/*
 * Implements SessionManager on one injected SharedPreferences store, where each value sits under
 * its own key. Getters read that key with a default, so most of them give 0, false, "" or "0"
 * instead of null when nothing was saved. Most setters open an editor, write one key and commit it
 * synchronously. Several setters replace null with a fallback before writing, so null and unset
 * read back alike. Two values are encoded: the book id list as a bracketed comma string, and the
 * subscription response as Gson JSON.
 */
package apps.sellaro.selflearnv21.session

import android.content.SharedPreferences
import apps.sellaro.selflearnv21.bookWiseSolution.model.CheckSubscriptionResponse
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named

class SessionManagerImpl @Inject constructor(
    @Named("slPref") private val sharedPreferences: SharedPreferences
) : SessionManager {

    /**
     * Runs on every construction, handing this same preferences object to
     * SLSharedPreference.setInstance.
     */
    init {
        SLSharedPreference.setInstance(sharedPreferences)
    }

    companion object {
        const val FILE_NAME = "auth_shared_pref"

        /**
         * Some keys are string literals written inline in the methods below, such as "navigation"
         * and "chapter_id", rather than constants here.
         */
        const val KEY_TOKEN = "auth_token"
        const val KEY_LOGIN_DATA = "login_data"
        const val KEY_MOBILE_USER = "user_mobile"
        const val FLAG_LEARN = "learn"
        const val LEARN_SUBSCRIPTION = "learn subscription"
        const val KEY_SELECTED_EXAM = "selected_exam"
        const val KEY_COUPON = "learn coupon"
        const val KEY_COINS = "learn coins"
        const val LSQ_EVENTS = "LSQ EVENTS"

        const val SWIPE_UP = "SwipeUp"

        const val RESUMELEARNING = "ResumeLearning"
        const val PLAYLISTID = "PlayListId"
        const val PLAYLISTNAME = "PlayListName"

        const val LEARN_BOOKS_ID = "learn_book_ids"

        const val SELF_LEARN_BOOKS = "SELF_LEARN_BOOKS"
    }

    /**
     * commit writes synchronously and returns a success Boolean, which every setter here ignores.
     */
    override fun saveIsGuidedLearnToggleVisible(isTrue: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("guided_learn_toggle_visible", isTrue)
        editor.commit()
    }

    override fun getIsGuidedLearnToggleVisible(): Boolean =
        sharedPreferences.getBoolean("guided_learn_toggle_visible", false)

    /**
     * Per the Android Editor contract, putString with null removes the key, so getTokenFromPrefs
     * then returns null.
     */
    override fun storeTokenInPrefs(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.commit()
        editor.apply()
    }

    override fun getTokenFromPrefs(): String?{
        return sharedPreferences.getString(KEY_TOKEN,null)
    }

    override fun saveLoginData(data: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_LOGIN_DATA, data)
        editor.commit()
    }

    override fun getLoginData(): String?{
        return sharedPreferences.getString(KEY_LOGIN_DATA,null)
    }

    override fun saveMobileNo(mobileNo: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_MOBILE_USER, mobileNo)
        editor.commit()
        editor.apply()
    }

    override fun getMobileNo(): String?{
        return sharedPreferences.getString(KEY_MOBILE_USER,null)
    }

    override fun saveNavigation(nav: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("navigation", nav)
        editor.commit()
        editor.apply()
    }

    override fun getNavigation(): String?{
        return sharedPreferences.getString("navigation",null)
    }

    /**
     * A null id is stored as "0", and the getter also defaults to "0", so an unset id and a null
     * id both read back as "0".
     */
    override fun saveChapterId(nav: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("chapter_id", nav ?: "0")
        editor.commit()
        editor.apply()
    }

    override fun getChapterId(): String{
        return sharedPreferences.getString("chapter_id","0")?:"0"
    }

    /**
     * Nothing in this class writes "cms_exam_id" or "cms_grade_id"; when they are unset these
     * getters return 0.
     */
    override fun getCmsExamId(): Int{
        return sharedPreferences.getInt("cms_exam_id",0)
    }

    override fun getCmsGradeId(): Int{
        return sharedPreferences.getInt("cms_grade_id",0)
    }

    override fun saveSelectedExam(exam: String){
        val editor = sharedPreferences.edit()
        editor.putString(KEY_SELECTED_EXAM,exam)
        editor.commit()
    }
    override fun getSelectedExam() : String? {
        return sharedPreferences.getString(KEY_SELECTED_EXAM,null)
    }

    /**
     * Removes exactly seven keys, each in its own committed edit. The token, mobile number,
     * navigation, chapter, tab, playlist, book lists and swipe/resume flags stay stored.
     */
    override fun RemoveSessionData() {

        var editor = sharedPreferences.edit()
        editor.remove(KEY_LOGIN_DATA)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(FLAG_LEARN)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(LEARN_SUBSCRIPTION)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(KEY_SELECTED_EXAM)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(KEY_COUPON)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(KEY_COINS)
        editor.commit()
        editor = sharedPreferences.edit()
        editor.remove(LSQ_EVENTS)
        editor.commit()

    }

    /**
     * Unset reads as false, and removeFlag and RemoveSessionData both bring it back to that state.
     */
    override var flag: Boolean
        get() = sharedPreferences.getBoolean(FLAG_LEARN,false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(FLAG_LEARN, value)
            editor.commit()
            editor.apply()
        }

    override fun getOMSBookList(): ArrayList<Int>{
        // Strips brackets and spaces, then splits on commas: "[36, 39]" becomes "36,39", then [36,
        // 39]. When the key is unset, the default "[36,39]" is parsed the same way. Every token
        // must be an integer. Empty tokens are skipped, so an empty list "[]" gives an empty
        // list.
        val books = sharedPreferences.getString(LEARN_BOOKS_ID,"[36,39]")?.replace("[","")?.replace("]","")?.replace(" ","")?.split(",")?.filter { it.isNotEmpty() }
        // Builds a new ArrayList on each call, so a caller that changes the list does not change
        // the stored string.
        return books?.map {
            Integer.parseInt(it);
        }?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * Stores the string as given. It must match what getOMSBookList parses, e.g. "[12, 40]" reads
     * back as [12, 40].
     */
    override fun saveOMSBookList(omsBookList: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LEARN_BOOKS_ID, omsBookList)
        editor.commit()
        editor.apply()
    }

    /**
     * Deleting the key makes the flag getter fall back to false, the same as writing false.
     */
    override fun removeFlag() {
        sharedPreferences.edit().remove(FLAG_LEARN).commit()
    }

    override var subscription: Boolean
        get() = sharedPreferences.getBoolean(LEARN_SUBSCRIPTION,false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(LEARN_SUBSCRIPTION, value)
            editor.commit()
            editor.apply()
        }

    /**
     * Unset reads as "". Setting null removes the key, so it reads "" again, not null.
     */
    override var couponCode: String?
        get() = sharedPreferences.getString(KEY_COUPON,"")
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_COUPON, value)
            editor.commit()
            editor.apply()
        }

    /**
     * Declared nullable but never returns null: an unset or cleared count reads 0.
     */
    override fun getCoins(): Int? {
        return sharedPreferences.getInt(KEY_COINS,0)
    }

    override fun setCoins(coins: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(KEY_COINS, coins)
        editor.commit()
        editor.apply()
    }

    /**
     * Unset reads as "", and RemoveSessionData clears it.
     */
    override var lsqFire: String
        get() = sharedPreferences.getString(LSQ_EVENTS,"")?:""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(LSQ_EVENTS, value)
            editor.commit()
            editor.apply()
        }

    override var swipeUpFlag: Boolean
        get() = sharedPreferences.getBoolean(SWIPE_UP,false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(SWIPE_UP, value)
            editor.commit()
            editor.apply()
        }

    /**
     * Uses the literal key "resume_learning_flag", not the RESUMELEARNING constant.
     */
    override var resumeLearningFlag: Boolean
        get() = sharedPreferences.getBoolean( "resume_learning_flag", false
        )
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean( "resume_learning_flag", value)
            editor.commit()
            editor.apply()
        }

    override fun saveChapterName(nav: String?) {
        val editor = sharedPreferences.edit()
        editor.putString( "chapter_name", nav)
        editor.commit()
        editor.apply()
    }

    override fun getChapterName(): String?{
        return sharedPreferences.getString( "chapter_name",null)
    }

    /**
     * Returns 0 when unset. saveTabIndex stores 0 for null, so null, unset and 0 cannot be told
     * apart.
     */
    override fun getTabIndex(): Int?{
        return sharedPreferences.getInt( "tab_index",0)
    }

    override fun saveTabIndex(tabIndex: Int?) {
        val editor = sharedPreferences.edit()
        editor.putInt( "tab_index", tabIndex?:0)
        editor.commit()
        editor.apply()
    }

    /**
     * A null id is stored as 0, matching the getter's default.
     */
    override fun savePlayListId(playlistId: Int?) {
        val editor = sharedPreferences.edit()
        editor.putInt(PLAYLISTID, playlistId ?: 0)
        editor.commit()
        editor.apply()
    }

    override fun getPlayListId(): Int?{
        return sharedPreferences.getInt(PLAYLISTID,0)
    }

    /**
     * A null name is stored as "", the same as the getter's default.
     */
    override fun savePlayListName(playlistname: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PLAYLISTNAME, playlistname ?: "")
        editor.commit()
        editor.apply()
    }

    override fun getPlayListName(): String?{
        return sharedPreferences.getString(PLAYLISTNAME,"")
    }

    /**
     * Each read creates a new Gson and a new object, so changes to the returned object persist
     * only if it is assigned back.
     */
    override var pelroRexBooksList: CheckSubscriptionResponse?
        get() {
            val gson = Gson()
            val json  = sharedPreferences.getString(SELF_LEARN_BOOKS, null)
            if (json != null) {
                val obj = gson.fromJson(json, CheckSubscriptionResponse::class.java)
                return obj
            }
            return null

        }
        set(value) {
            val gson = Gson()
            // Gson turns null into the text "null", which the getter parses back to null.
            val json = gson.toJson(value)
            // apply queues the write asynchronously, unlike the other setters, which commit
            // synchronously.
            sharedPreferences.edit().putString(SELF_LEARN_BOOKS, json).apply()
        }
}
