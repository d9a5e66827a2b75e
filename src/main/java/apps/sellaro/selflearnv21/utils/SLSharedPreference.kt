/*
 * Keeps app state in one SharedPreferences handle held in a mutable field, with small private
 * helpers that read with a default and write each change through its own editor and apply().
 * Public properties map login JSON, ids, flags and asset types onto fixed keys, and Gson turns
 * objects to and from JSON. Many properties have a Java-style twin function, so @JvmName on the
 * clashing accessor keeps the two from sharing a JVM signature. getPreferenceInstance is the only
 * member that opens the file itself, and it does not keep what it opens.
 */
package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.content.SharedPreferences
import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import com.google.gson.Gson

/**
 * The self-learn module's preferences ("sl21_shared_preference"), under the keys that
 * SessionManagerImpl and the setKeyValuePair callers use. Until setInstance is called the getters
 * give their defaults and the setters do nothing.
 */
object SLSharedPreference {

    /**
     * Every read and write goes through this handle, so the store in use is whichever one
     * setInstance was given last.
     */
    private var instance: SharedPreferences? = null

    fun setInstance(sharedPreferences: SharedPreferences) {
        instance = sharedPreferences
    }

    fun getInstance(): SharedPreferences? = instance

    /**
     * Falls back to opening the file directly, without keeping it, so readers such as the
     * deep-link lookup get data even before setInstance; the setters here still write nothing
     * until then.
     */
    fun getPreferenceInstance(context: Context): SharedPreferences {
        return instance ?: context.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
    }

    /**
     * All pairs go through one editor and one apply(), so they are written together; with no
     * handle nothing is written.
     */
    fun setKeyValuePair(vararg pairs: Pair<String, String>) {
        instance?.edit()?.apply {
            pairs.forEach { putString(it.first, it.second) }
            apply()
        }
    }

    fun clearSlPreference() {
        instance?.edit()?.clear()?.apply()
    }

    /**
     * The elvis covers both a missing handle and a stored null, so a caller passing a non-null
     * default never gets null.
     */
    private fun string(key: String, default: String? = null): String? = instance?.getString(key, default) ?: default
    /**
     * Each put opens its own editor and apply(), so several sets in a row are separate
     * asynchronous commits rather than one.
     */
    private fun putString(key: String, value: String?) { instance?.edit()?.putString(key, value)?.apply() }
    /**
     * An unset int reads as the default, 0 here, so an unset key and a stored 0 look alike.
     */
    private fun int(key: String, default: Int = 0): Int = instance?.getInt(key, default) ?: default
    private fun putInt(key: String, value: Int) { instance?.edit()?.putInt(key, value)?.apply() }
    private fun boolean(key: String): Boolean = instance?.getBoolean(key, false) ?: false
    private fun putBoolean(key: String, value: Boolean) { instance?.edit()?.putBoolean(key, value)?.apply() }

    // Login data and the user in it

    fun getLoginData(): OtpResponse? {
        // Missing or empty JSON gives null without calling Gson.
        val loginData = string(SessionManagerImpl.KEY_LOGIN_DATA)
        return if (loginData.isNullOrEmpty()) null else Gson().fromJson(loginData, OtpResponse::class.java)
    }

    fun setLoginData(data: OtpResponse) {
        putString(SessionManagerImpl.KEY_LOGIN_DATA, Gson().toJson(data))
    }

    /**
     * Parses the stored login JSON again on each access, and userId, the tenant ids and the role
     * check each pay for that parse.
     */
    val userDto: UserDto? get() = getLoginData()?.userDto

    @JvmName("userDtoOf")
    fun getUserDto(): UserDto? = userDto

    /**
     * Prefers the token stored on its own, then the one inside the login data, then an empty
     * string.
     */
    fun accessToken(): String = string(SessionManagerImpl.KEY_TOKEN) ?: getLoginData()?.accessToken ?: ""

    fun userId(): String? = userDto?.userId?.toString()

    fun slTenantId(): Int = userDto?.tenantId ?: 0

    fun slSubTenantId(): Int = userDto?.subTenant ?: 0

    /**
     * Case-insensitive match against each role's code; false when the user or the role list is
     * missing.
     */
    fun isSuperAdmin(): Boolean =
        userDto?.roles?.any { it.roleCode.equals("SUPER_ADMIN", ignoreCase = true) } ?: false

    /**
     * These read straight from the handle rather than through int(), so they give null, not 0,
     * before setInstance.
     */
    fun cmsExamId(): Int? = instance?.getInt("cms_exam_id", 0)
    fun cmsGradeId(): Int? = instance?.getInt("cms_grade_id", 0)
    fun cmsExamName(): String? = string("cms_exam_name", "")
    fun cmsGradeName(): String? = string("cms_grade_name", "")

    // Screen sharing: allowed only for users in the stored admission number list

    fun setAdmissionsData(response: AdmissionsData?) {
        // Gson writes a null response as the text null, which getAdmissionsData reads back as
        // null.
        putString("admission_numbers", Gson().toJson(response))
    }

    private fun getAdmissionsData(): AdmissionsData? {
        val data = string("admission_numbers")
        return if (data.isNullOrEmpty()) null else Gson().fromJson(data, AdmissionsData::class.java)
    }

    /**
     * False when the user has no admission number, no list is stored, or the list lacks that
     * number.
     */
    fun enableScreenShareFromFirebase(): Boolean {
        val admissionNumber = userDto?.admissionNumber ?: return false
        return getAdmissionsData()?.admissionNumbers?.contains(admissionNumber) ?: false
    }

    // Learn subscription and coins: written by the host app, unpaid and none until then

    var isSubscription: Boolean
        /**
         * Renamed so the getter doesn't clash on the JVM with the isSubscription() function below;
         * the same pattern recurs for the other twin functions.
         */
        @JvmName("isSubscriptionValue") get() = boolean(SessionManagerImpl.LEARN_SUBSCRIPTION)
        set(value) = putBoolean(SessionManagerImpl.LEARN_SUBSCRIPTION, value)

    fun isSubscription(): Boolean = isSubscription

    var slCoins: Int
        get() = int(SessionManagerImpl.KEY_COINS)
        set(value) = putInt(SessionManagerImpl.KEY_COINS, value)

    /**
     * Defaults to an empty string rather than null.
     */
    val slCouponCode: String? get() = string(SessionManagerImpl.KEY_COUPON, "")

    var isFromLearn: Boolean
        @JvmName("isFromLearnValue") get() = boolean(SessionManagerImpl.FLAG_LEARN)
        @JvmName("setFromLearnValue") set(value) = putBoolean(SessionManagerImpl.FLAG_LEARN, value)

    fun isFromLearn(): Boolean = isFromLearn
    fun setFromLearn(value: Boolean) { isFromLearn = value }

    var isFromSearch: Boolean
        @JvmName("isFromSearchValue") get() = boolean("is_from_search")
        @JvmName("setFromSearchValue") set(value) = putBoolean("is_from_search", value)

    fun isFromSearch(): Boolean = isFromSearch
    fun setFromSearch(value: Boolean) { isFromSearch = value }

    /**
     * An alias over the same is_from_search key as isFromSearch; only its setter is renamed, since
     * setFromSearch already exists as a function.
     */
    var fromSearch: Boolean
        get() = isFromSearch
        @JvmName("setFromSearchFlag") set(value) { isFromSearch = value }

    var isCameBackFromSearchPractice: Boolean
        @JvmName("isCameBackFromSearchPracticeValue") get() = boolean("came_back_from_search_practice")
        @JvmName("setCameBackFromSearchPracticeValue") set(value) = putBoolean("came_back_from_search_practice", value)

    fun setCameBackFromSearchPractice(value: Boolean) { isCameBackFromSearchPractice = value }

    // Navigation state

    var slNavigation: String?
        get() = string("navigation")
        @JvmName("setSlNavigationValue") set(value) = putString("navigation", value)

    fun setSlNavigation(nav: String?) { slNavigation = nav }

    /**
     * The same deep_link_uri key that extractIdFromMultipleIdsInDeepLink reads its query
     * parameters from.
     */
    var slDeepLinkUri: String?
        get() = string("deep_link_uri")
        @JvmName("setSlDeepLinkUriValue") set(value) = putString("deep_link_uri", value)

    fun setSlDeepLinkUri(uriString: String?) { slDeepLinkUri = uriString }

    var slTabIndex: Int
        get() = int("tab_index")
        @JvmName("setSlTabIndexValue") set(value) = putInt("tab_index", value)

    fun setSlTabIndex(tabIndex: Int) { slTabIndex = tabIndex }

    var resumeLearningFlag: Boolean
        get() = boolean("resume_learning_flag")
        @JvmName("setResumeLearningFlagValue") set(value) = putBoolean("resume_learning_flag", value)

    fun setResumeLearningFlag(value: Boolean) { resumeLearningFlag = value }

    /**
     * Has no twin function, so its accessors keep their default JVM names.
     */
    var flagForResumeCallInLearn: Boolean
        get() = boolean("flag_for_resume_call_in_learn")
        set(value) = putBoolean("flag_for_resume_call_in_learn", value)

    var toggleFlag: Boolean
        /**
         * Renamed so getToggleFlag() below can exist alongside the property.
         */
        @JvmName("toggleFlagValue") get() = boolean("guided_learn_toggle")
        set(value) = putBoolean("guided_learn_toggle", value)

    fun getToggleFlag(): Boolean = toggleFlag

    var flashcardBackDest: String?
        get() = string("flashcard_back", "")
        @JvmName("setFlashcardBackDestValue") set(value) = putString("flashcard_back", value)

    fun setFlashcardBackDest(value: String?) { flashcardBackDest = value }

    var aLastTopic: Boolean
        get() = boolean("IS_A_LAST_TOPIC")
        set(value) = putBoolean("IS_A_LAST_TOPIC", value)

    // Subject, chapter and topic in use

    var slSubjectId: String
        /**
         * Ids are kept as strings, "0" when unset; the trailing elvis only narrows the helper's
         * nullable result to String.
         */
        @JvmName("slSubjectIdValue") get() = string("subject_id", "0") ?: "0"
        @JvmName("setSlSubjectIdValue") set(value) = putString("subject_id", value)

    fun getSlSubjectId(): String = slSubjectId
    fun setSlSubjectId(value: String) { slSubjectId = value }

    var slSubjectName: String
        get() = string("subject_name", "") ?: ""
        @JvmName("setSlSubjectNameValue") set(value) = putString("subject_name", value)

    fun setSlSubjectName(value: String) { slSubjectName = value }

    var slSelectedSubjectIcon: String?
        @JvmName("slSelectedSubjectIconValue") get() = string("selected_subject_icon", "")
        set(value) = putString("selected_subject_icon", value)

    fun getSlSelectedSubjectIcon(): String? = slSelectedSubjectIcon

    var slChapterId: String
        @JvmName("slChapterIdValue") get() = string("chapter_id", "0") ?: "0"
        @JvmName("setSlChapterIdValue") set(value) = putString("chapter_id", value)

    fun getSlChapterId(): String = slChapterId
    fun setSlChapterId(value: String) { slChapterId = value }

    var slChapterName: String
        @JvmName("slChapterNameValue") get() = string("chapter_name", "") ?: ""
        @JvmName("setSlChapterNameValue") set(value) = putString("chapter_name", value)

    fun getSlChapterName(): String = slChapterName
    fun setSlChapterName(value: String) { slChapterName = value }

    var slTopicId: String
        get() = string("topic_id", "0") ?: "0"
        @JvmName("setSlTopicIdValue") set(value) = putString("topic_id", value)

    fun setSlTopicId(value: String) { slTopicId = value }

    /**
     * Unlike the subject and chapter names above, this one stays nullable, with "" as its default.
     */
    var slTopicName: String?
        get() = string("topic_name", "")
        @JvmName("setSlTopicNameValue") set(value) = putString("topic_name", value)

    fun setSlTopicName(value: String?) { slTopicName = value }

    /**
     * No setter here; only setKeyValuePair or a direct editor on getInstance can write this key.
     */
    val slTopicCount: String get() = string("subtopicCount", "0") ?: "0"

    val levelsInProgress: String get() = string("levelsInProgress", "0") ?: "0"

    var slPlaylistId: Int
        @JvmName("slPlaylistIdValue") get() = int(SessionManagerImpl.PLAYLISTID)
        set(value) = putInt(SessionManagerImpl.PLAYLISTID, value)

    fun getSlPlaylistId(): Int = slPlaylistId

    var slPlaylistName: String?
        get() = string(SessionManagerImpl.PLAYLISTNAME, "")
        set(value) = putString(SessionManagerImpl.PLAYLISTNAME, value)

    var slSelectedBookId: Int
        get() = int("selected_book_id")
        set(value) = putInt("selected_book_id", value)

    var slSelectedBookName: String?
        get() = string("selected_book_name")
        set(value) = putString("selected_book_name", value)

    /**
     * Null when the key is absent or no handle is set, so an unset value stays distinct from a
     * stored 0.
     */
    var bookSolutionId: Int?
        get() = instance?.takeIf { it.contains("book_solution_id") }?.getInt("book_solution_id", 0)
        set(value) {
            // Assigning null removes the key, so the getter returns null again.
            if (value == null) instance?.edit()?.remove("book_solution_id")?.apply() else putInt("book_solution_id", value)
        }

    // Asset type ids from the search service

    var videoAssetType: Int
        get() = int("video_asset_type")
        set(value) = putInt("video_asset_type", value)

    /**
     * Like the other asset types, reads 0 when never stored.
     */
    var videoSolutionAssetType: Int
        get() = int("video_solution_asset_type")
        set(value) = putInt("video_solution_asset_type", value)

    var flashcardAssetType: Int
        get() = int("flashcard_asset_type")
        set(value) = putInt("flashcard_asset_type", value)

    var queReportAssetType: Int
        get() = int("que_report_asset_type")
        set(value) = putInt("que_report_asset_type", value)

    var queFeedbackAssetType: Int
        get() = int("que_feedback_asset_type")
        set(value) = putInt("que_feedback_asset_type", value)
}
