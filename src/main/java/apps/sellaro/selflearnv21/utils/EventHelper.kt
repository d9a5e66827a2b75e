/*
 * Turns app model objects into flat string maps of analytics event properties. Each public method
 * reads one model and returns a HashMap of string or null values. The models are the logged-in
 * user, a subject, chapter, topic, flashcard deck, video or question. The chapter and topic
 * overloads of getSubjectDetails build the subject keys and then merge in maps from private
 * helpers, so one map covers the whole path down from the subject. Nothing is kept between calls,
 * and the only outside input is the SharedPreferences handed to getUserDto.
 */
package apps.sellaro.selflearnv21.utils

import android.content.SharedPreferences
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.video.model.Chapter
import apps.sellaro.selflearnv21.video.model.Question
import apps.sellaro.selflearnv21.video.model.ReportFlashcard
import apps.sellaro.selflearnv21.video.model.Subject
import apps.sellaro.selflearnv21.video.model.Subtopic
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoDetailsForAnalytics
import com.google.gson.Gson

object EventHelper {

    //User properties

    fun getUserDto(preferences: SharedPreferences): UserDto? {
        // Expects "login_data" to hold OtpResponse JSON. With nothing stored, the parse yields
        // null and null is returned.
        val loginDataString = preferences.getString("login_data", null)
        // A new Gson is made per call. Stored text that isn't valid JSON makes Gson throw instead
        // of returning null.
        return Gson().fromJson(loginDataString, OtpResponse::class.java)?.userDto
    }

    fun getUser(userDto: UserDto?): HashMap<String, String?> {
        // Calling toString on a nullable value gives the text "null". With no user, user_id and
        // type become "null" while phone_number, email and name stay real nulls.
        return hashMapOf(
            "phone_number" to userDto?.phone,
            "email" to userDto?.email,
            "user_id" to userDto?.userId.toString(),
            "name" to userDto?.firstName,
            "type" to userDto?.userType?.userTypeId.toString()
        )
    }

    /**
     * The boolean flags become "true" or "false", and userMessage is passed through as is.
     */
    fun getFlashcardErrorReport(error: ReportFlashcard): HashMap<String, String?> {
        return hashMapOf(
            "is_image_unclear" to error.isImageUnclear.toString(),
            "is_incorrect_concept" to error.isIncorrectConcept.toString(),
            "is_unable_to_play" to error.isUnabletoPlay.toString(),
            "is_unclear_audio" to error.isUnclearAudio.toString(),
            "is_wrong_spelling" to error.isWrongSpelling.toString(),
            "userMessage" to error.userMessage
        )
    }

    /**
     * Both exam keys come from the first exam marked selected. With none selected, exam_name is
     * null and exam_id is the text "null".
     */
    fun getUserAcademics(userDto: UserDto?): HashMap<String, String?> {
        return hashMapOf(
            "class" to userDto?.grade?.name,
            "stream" to userDto?.stream?.name,
            "exam_name" to userDto?.exams?.firstOrNull { it?.isSelected == true }?.name,
            "exam_id" to userDto?.exams?.firstOrNull { it?.isSelected == true }?.examId.toString()
        )
    }


    //subject
    fun getSubjectDetails(subject: Subject): HashMap<String, String?> {
        // The counts are joined into one label. For example, 12 videos, 30 flashcards and 5
        // exercises give "12 Videos | 30 Flashcards | 5 Exercises".
        return hashMapOf(
            "subject_id" to subject.subjectId.toString(),
            "subject_name" to subject.subjectName,
            "subject_progress" to subject?.subjectprogress.toString(),
            "content_count" to "${subject.totalVideoCount} Videos | ${subject.totalFlashcardCount} Flashcards | ${subject.totalExercises} Exercises"

        )
    }

    //chapter
    fun getSubjectDetails(chapter: Chapter): HashMap<String, String?> {
        return hashMapOf<String, String?>(
            "subject_id" to chapter.subjectId.toString(),
            "subject_name" to chapter.subjectName
        ).apply {
            // The chapter keys don't overlap the subject keys, so the merge only adds entries.
            putAll(getChapterDetails(chapter))
        }
    }

    private fun getChapterDetails(data: Chapter): HashMap<String, String?> {
        return hashMapOf(
            "chapter_id" to data.chapterId.toString(),
            "chapter_name" to data.chapter,
            "chapter_progress" to data.progress.toString(),
            "content_count" to "${data.totalVideoCount} Videos | ${data.totalFlashcardCount} Flashcards | ${data.totalExercises} Exercises"
        )
    }

    //topic

    fun getSubjectDetails(topic: Topic): HashMap<String, String?> {
        return hashMapOf<String, String?>(
            "subject_id" to topic.subjectId.toString(),
            "subject_name" to topic.subjectName
        ).apply {
            // The result holds subject, chapter and topic keys. Its content_count comes from the
            // topic's own counts.
            putAll(getChapterData(topic))
        }
    }

    private fun getChapterData(data: Topic): HashMap<String, String?> {
        return hashMapOf<String, String?>(
            "chapter_id" to data.chapterId.toString(),
            "chapter_name" to data.chapterName
        ).apply {
            putAll(getTopicData(data))
        }
    }

    private fun getTopicData(data: Topic): HashMap<String, String?> {
        return hashMapOf(
            "topic_id" to data.topicId.toString(),
            "topic_name" to data.topicName,
            "topic_progress" to data.practiceProgress.toString(),
            "content_count" to "${data.totalVideoCount} Videos | ${data.totalFlashcardCount} Flashcards | ${data.totalExercises} Exercises"
        )
    }

    /**
     * max_viewed_card and flashcard_session_id are always sent as empty strings from here.
     */
    fun getFlashcardDeckDetails(subtopic: Subtopic): HashMap<String, String?> {
        return hashMapOf(
            "flashcard_deck_id" to subtopic.subtopicId.toString(),
            "flashcard_deck_name" to subtopic.subtopicName,
            "is_bookmarked" to subtopic.isBookmarked.toString(),
            "total_cards" to subtopic.totalFlashcardCount.toString(),
            "max_viewed_card" to "",
            "flashcard_session_id" to "",
            "is_completed" to subtopic.isCompleted.toString()
        )
    }

    fun getVideoDetails(
        video: Video,
        videoDetailsForAnalytics: VideoDetailsForAnalytics?
    ): HashMap<String, String?> {
        // video_session_id repeats the video id. With no analytics details, playback_speed falls
        // back to 1 and is sent as "1".
        return hashMapOf(
            "video_id" to video.videoId.toString(),
            "video_name" to video.videoName,
            "is_bookmarked" to video.isBookmarked.toString(),
            "total_video_duration" to video.duration,
            "video_session_id" to video.videoId.toString(),
            "playback_speed" to (videoDetailsForAnalytics?.playbackSpeed ?: 1).toString()
        ).apply {
            // The watch-state keys are added only when analytics details are given. Otherwise the
            // map keeps just the six base keys.
            videoDetailsForAnalytics?.let { event ->
                putAll(
                    hashMapOf(
                        "max_duration_watched" to event.watchedContentInSecs.toString(),
                        "current_position" to "${event?.currentPosition}",
                        "video_player" to event.videoPlayer,
                        "sound" to event.sound.toString(),
                        "full_screen" to event?.fullScreen.toString(),
                        "video_quality" to event?.videoQuality,
                        "livestream" to event?.livestream.toString()
                    )
                )
            }
        }
    }

    fun getQuestionDetails(
        question: Question,
        isAnswered: Boolean? = null,
        isCorrect: Boolean? = null,
        selectedOption: String? = null,
        correctOption: String? = null,
        answeredCorrectly: Boolean? = null,
    ): HashMap<String, String?> {
        // practice_session_id is filled with the question id as well.
        return hashMapOf(
            "practice_session_id" to question.question_id,
            "question_id" to question.question_id,
            "question_type" to question.question_type,
            "bookmarked_question" to question.isBookmarked.toString()
        ).apply {
            // Each optional key is added only when its argument is non-null. A call passing only
            // isAnswered = true adds just "state" -> "true", since state carries isAnswered.
            answeredCorrectly?.let { put("answered_correctly", it.toString()) }
            selectedOption?.let { put("selected_option", it) }
            correctOption?.let { put("correct_option", it) }
            isCorrect?.let { put("is_correct", it.toString()) }
            isAnswered?.let { put("state", it.toString()) }
        }
    }
}
