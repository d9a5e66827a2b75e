/*
 * Holds the user's current selections and cached lists in one process-wide singleton, and backs
 * most of them with a SharedPreferences key holding Gson JSON. Each getter returns the in-memory
 * field when it is set and otherwise parses the stored JSON. A getter does not put the parsed
 * value back into the field, so it parses again on every call until a setter runs. Each setter
 * assigns the field first, so later reads see the value at once, and then writes the JSON with
 * apply(), which commits in the background. triggerEvent sends analytics events with user and
 * subject context read from SLSharedPreference.
 */
package apps.sellaro.selflearnv21.utils

import android.content.SharedPreferences
import android.util.Log

import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.bookWiseSolution.model.Data
import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.chapterScreen.model.Books
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.video.base.BaseActivity
import apps.sellaro.selflearnv21.video.model.Chapter
import apps.sellaro.selflearnv21.video.model.PracticeTopic
import apps.sellaro.selflearnv21.video.model.Topic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Its state lives for the whole process and is shared by every screen that touches it, so a setter
 * call from one screen changes what every other screen reads.
 */
object DataHolder {

    /**
     * Private, so it is read and written only through the get/set pair below, which keeps it in
     * step with the "selectedTopic" key.
     */
    private var selectedTopic: Topic? = null
    var exercises: Exercises? = null

    private var selectedPracticeTopic: PracticeTopic? = null

    var practiceList: ArrayList<PracticeData>? = null

    var subjectList: ArrayList<ChildNodes>? = null

    var bsBooks: List<Data>? = null

    var bookWiseSolutionBooks: Data? = null

    var bookWiseSolutionChapter: ChapterData? = null

    var selectedBook: Books? = null

    var selectedChapter: Chapter? = null

    var selectedVideo: Video? = null

    /**
     * Created eagerly, so it is never null, and it is not persisted to preferences.
     */
    var passingDataForPlayer = PassingDataForPlayer()
    var passingDataForGuidedTopic = PassingDataForGuidedTopic()


    var ids: ArrayList<String>? = null

    var topicSummaries: ArrayList<TopicSummary>? = null

    const val GuidedRoute = "GuidedRoute"

    /**
     * When subjectList is null, the "subjectList" key is read. If that key is absent, getString
     * returns null and Gson's fromJson returns null for a null string, so the result is null. The
     * TypeToken keeps the element type ChildNodes, which a plain class literal would lose to
     * erasure.
     */
    fun getSubjectList(sharedPreferences: SharedPreferences): ArrayList<ChildNodes>? {
        return subjectList ?: sharedPreferences.let {
            val json = it.getString("subjectList", null)
            val type = object : TypeToken<ArrayList<ChildNodes>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    /**
     * The field is assigned before the write, so getSubjectList returns the new list even before
     * apply() has finished on disk.
     */
    fun setSubjectList(sharedPreferences: SharedPreferences, value: ArrayList<ChildNodes>) {
        subjectList = value
        sharedPreferences.let {
            val json = Gson().toJson(value)
            it.edit().putString("subjectList", json).apply()
        }
    }

    fun getExercises(sharedPreferences: SharedPreferences): Exercises? {
        return exercises ?: sharedPreferences.let {
            val json = it.getString("exercises", null)
            Gson().fromJson(json, Exercises::class.java)
        }
    }

    /**
     * Stored as JSON of ArrayList<Data> under "bsBooks", and read back as that same list type.
     */
    fun getBSBookList(sharedPreferences: SharedPreferences): List<Data>? {
        return bsBooks ?: sharedPreferences.let {
            val json = it.getString("bsBooks", null)
            val type = object : TypeToken<ArrayList<Data>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    fun setBSBookList(sharedPreferences: SharedPreferences, value: List<Data>) {
        bsBooks = value
        sharedPreferences.let {
            val json = Gson().toJson(value)
            it.edit().putString("bsBooks", json).apply()
        }
    }

    /**
     * Every optional argument defaults to null and is passed straight through. The user and
     * subject fields are read fresh from SLSharedPreference on each call. For example, a user with
     * tenantId 1 sends userId and a null admissionId. A user with tenantId 5 sends admissionNumber
     * and a null userId. When there is no userDto, both are null.
     */
    fun triggerEvent(
        eventName: String,
        chapterName: String? = null,
        chapterId: String? = null,
        isToggleOnOff: String? = null,
        actionType: String? = null,
        assetType: String? = null,
        assetId: String? = null,
        assetName: String? = null
    ) {
        // Admission number is reported for tenants other than 1, user id only for tenant 1
        SLGoogleAnalytics.triggerEvent(
            eventName = eventName,
            admissionId = SLSharedPreference.userDto?.takeIf { it.tenantId != 1 }?.admissionNumber,
            userId = SLSharedPreference.userDto?.takeIf { it.tenantId == 1 }?.userId?.toString(),
            subjectName = SLSharedPreference.slSubjectName,
            subjectId = SLSharedPreference.slSubjectId,
            chapterName = chapterName,
            chapterId = chapterId,
            gradeName = SLSharedPreference.cmsGradeName(),
            examName = SLSharedPreference.cmsExamName(),
            assetType = assetType,
            actionType = actionType,
            assetId = assetId,
            assetName = assetName,
            toggleState = isToggleOnOff,
        )
    }

    /**
     * A null value is serialized by Gson as the text "null". getExercises then parses that text
     * back to null, so clearing the value survives a restart.
     */
    fun setExercises(
        sharedPreferences: SharedPreferences,
        value: Exercises?
    ) {
        Exercises()
        exercises = value
        sharedPreferences.let {
            val json = Gson().toJson(exercises)
            it.edit().putString("exercises", json).apply()
        }
    }

    /**
     * Uses the key "selectedBookWiseSolution", not the field name, so any code reading this key
     * directly must use that string.
     */
    fun getSelectedBookWiseSolutionBook(sharedPreferences: SharedPreferences): Data? {
        return bookWiseSolutionBooks ?: sharedPreferences.let {
            val json = it.getString("selectedBookWiseSolution", null)
            Gson().fromJson(json, Data::class.java)
        }
    }

    fun setSelectedBookWiseSolutionBook(
        sharedPreferences: SharedPreferences,
        value: Data?
    ) {
        Data()
        bookWiseSolutionBooks = value
        sharedPreferences.let {
            val json = Gson().toJson(bookWiseSolutionBooks)
            it.edit().putString("selectedBookWiseSolution", json).apply()
        }
    }

    fun getBookWiseSolutionChapter(sharedPreferences: SharedPreferences): ChapterData? {
        return bookWiseSolutionChapter ?: sharedPreferences.let {
            val json = it.getString("bookWiseSolutionChapter", null)
            Gson().fromJson(json, ChapterData::class.java)
        }
    }

    /**
     * As with the other setters, passing null stores "null", and the getter later turns that back
     * into null.
     */
    fun setBookWiseSolutionChapter(sharedPreferences: SharedPreferences, value: ChapterData?) {
        bookWiseSolutionChapter = value
        sharedPreferences.let {
            val json = Gson().toJson(bookWiseSolutionChapter)
            it.edit().putString("bookWiseSolutionChapter", json).apply()
        }
    }

    /**
     * Writes under "selectedChapter". Callers read the selectedChapter field directly, since this
     * object has no preferences fallback for it.
     */
    fun setSelectedChapter(sharedPreferences: SharedPreferences, value: Chapter?) {
        selectedChapter = value
        sharedPreferences.let {
            val json = Gson().toJson(selectedChapter)
            it.edit().putString("selectedChapter", json).apply()
        }
    }

    /**
     * Member extensions that pass the activity's own sharedPreferences into the overloads below.
     * They can only be called where DataHolder's members are in scope.
     */
    fun BaseActivity.getSelectedTopic() = getSelectedTopic(sharedPreferences)
    fun BaseActivity.setSelectedTopic(value: Topic?) = setSelectedTopic(sharedPreferences, value)

    fun getSelectedTopic(sharedPreferences: SharedPreferences): Topic? {
        return selectedTopic ?: sharedPreferences.let {
            val json = it.getString("selectedTopic", null)
            Gson().fromJson(json, Topic::class.java)
        }
    }

    /**
     * The field is set before the JSON write, so a getSelectedTopic call made right after this one
     * returns the new topic even while apply() is still pending.
     */
    fun setSelectedTopic(sharedPreferences: SharedPreferences, topic: Topic?) {
        selectedTopic = topic
        sharedPreferences.let {
            val json = Gson().toJson(selectedTopic)
            it.edit().putString("selectedTopic", json).apply()
        }
        Log.d("setSelectedTopicNmae", selectedTopic.toString())
    }

    /**
     * Same shortcut pattern as the topic extensions, here for PracticeTopic.
     */
    fun BaseActivity.getSelectedPracticeTopic() = getSelectedPracticeTopic(sharedPreferences)
    fun BaseActivity.setSelectedPracticeTopic(value: PracticeTopic?) =
        setSelectedPracticeTopic(sharedPreferences, value)

    /**
     * Falls back to the "selectedPracticeTopic" key only when the private field is null, for
     * example after the process restarts.
     */
    fun getSelectedPracticeTopic(sharedPreferences: SharedPreferences): PracticeTopic? {
        return selectedPracticeTopic ?: sharedPreferences.let {
            val json = it.getString("selectedPracticeTopic", null)
            Gson().fromJson(json, PracticeTopic::class.java)
        }
    }

    fun setSelectedPracticeTopic(
        sharedPreferences: SharedPreferences,
        practiceTopic: PracticeTopic?
    ) {
        selectedPracticeTopic = practiceTopic
        sharedPreferences.let {
            val json = Gson().toJson(selectedPracticeTopic)
            it.edit().putString("selectedPracticeTopic", json).apply()
        }
    }

    /**
     * The list of Strings is read from "ids" with a TypeToken, so Gson builds an ArrayList<String>
     * and not a raw list.
     */
    fun getIdsList(sharedPreferences: SharedPreferences): ArrayList<String>? {
        return ids ?: sharedPreferences.let {
            val json = it.getString("ids", null)
            val type = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    fun setIdsList(sharedPreferences: SharedPreferences, value: ArrayList<String>) {
        ids = value
        sharedPreferences.let {
            val json = Gson().toJson(ids)
            it.edit().putString("ids", json).apply()
        }
    }

    /**
     * Reads the key "topicSummary" (singular), which must match the key written by
     * setTopicSummaryList.
     */
    fun getTopicSummaryList(sharedPreferences: SharedPreferences): List<TopicSummary>? {
        return topicSummaries ?: sharedPreferences.let {
            val json = it.getString("topicSummary", null)
            val type = object : TypeToken<ArrayList<TopicSummary>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    /**
     * Writes under "practiceList". The public practiceList field is the only reader here; this
     * object has no preferences fallback for it.
     */
    fun setPracticeList(
        sharedPreferences: SharedPreferences,
        practiceListOfData: ArrayList<PracticeData>
    ) {
        practiceList = practiceListOfData
        sharedPreferences.let {
            val json = Gson().toJson(practiceList)
            it.edit().putString("practiceList", json).apply()
        }
    }

    /**
     * The given list is kept by reference, so later changes to it show up in topicSummaries but
     * not in the stored JSON until this setter is called again.
     */
    fun setTopicSummaryList(
        sharedPreferences: SharedPreferences,
        topicSummary: ArrayList<TopicSummary>
    ) {
        topicSummaries = topicSummary
        sharedPreferences.let {
            val json = Gson().toJson(topicSummaries)
            it.edit().putString("topicSummary", json).apply()
        }
    }
}
