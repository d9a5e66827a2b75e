/*
 * Turns user, content, video and question models into flat string-keyed maps for event reporting,
 * with one builder per model and each returning a fresh HashMap the caller owns. Most values go
 * through string templates, so a null nested value becomes the text "null", while directly copied
 * nullable fields stay real nulls. The subject builders nest: the chapter and topic overloads add
 * subject keys and merge in chapter and topic maps from private helpers, so one call covers the
 * whole path. getUserDto is the only member that reads SharedPreferences; the rest transform their
 * arguments.
 */
package com.pelrorex.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.isVideoCompleted
import com.pelrorex.ui.video.model.Video
import com.pelrorex.ui.video.model.VideoDetailsForAnalytics

object EventHelper {


    /**
     * Reads the JSON stored under loginData, decodes it with Gson as an OtpResponse, and returns
     * the user object nested inside it.
     */
    fun getUserDto(preferences: SharedPreferences): UserDto {
        val userJson = preferences.getString("loginData", null)
        val userResponse = Gson().fromJson(userJson, OtpResponse::class.java)
        return userResponse.userDto
    }

    /**
     * Phone, email and name are copied as nullable values, but user_id and type pass through
     * templates, so a user without a user type reports type as the string "null".
     */
    fun getUser(userDto: UserDto): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["phone_number"] = userDto.phone
        map["email"] = userDto.email
        map["user_id"] = "${userDto.userId}"
        map["name"] = userDto.firstName
        map["type"] = "${userDto.userType?.userTypeId}"
        return map
    }

    fun getFlashcardErrorReport(
        error: ReportFlashcard,
    ): HashMap<String, String?> {
        // Each flag is rendered as text, while the free-text message is passed through unchanged
        // and may be null.
        return hashMapOf(
            "is_image_unclear" to "${error.isImageUnclear}",
            "is_incorrect_concept" to "${error.isIncorrectConcept}",
            "is_unable_to_play" to "${error.isUnabletoPlay}",
            "is_unclear_audio" to "${error.isUnclearAudio}",
            "is_wrong_spelling" to "${error.isWrongSpelling}",
            "userMessage" to error.userMessage
        )
    }

    fun getUserAcademics(userDto: UserDto): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["class"] = userDto.grade?.name
        map["stream"] = userDto.stream?.name
        // Takes the first exam whose isSelected is exactly true. With none selected, exam_name is
        // null and exam_id is the string "null".
        val exam = userDto.exams?.firstOrNull { it?.isSelected == true }
        map["exam_name"] = exam?.name
        map["exam_id"] = "${exam?.examId}"
        return map
    }

    fun getSubjectDetails(subject: Subject): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["subject_id"] = "${subject.subjectId}"
        map["subject_name"] = subject.subjectName
        map["subject_progress"] = "${subject.subjectprogress}"
        // For example, 3 videos, 10 flashcards and 2 exercises give "3 Videos | 10 Flashcards | 2
        // Exercises".
        map["content_count"] =
            "${subject.totalVideoCount} Videos | ${subject.totalFlashcardCount} Flashcards | ${subject.totalExercises} Exercises"
        return map
    }

    fun getSubjectDetails(chapter: Chapter): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["subject_id"] = "${chapter.subjectId}"
        map["subject_name"] = chapter.subjectName
        // The += copies every chapter entry into this map. No chapter key collides with the
        // subject keys set above.
        map += getChapterDetails(chapter)
        return map
    }

    private fun getChapterDetails(chapter: Chapter): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["chapter_id"] = "${chapter.chapterId}"
        map["chapter_name"] = chapter.chapter
        map["chapter_progress"] = "${chapter.progress}"
        map["content_count"] =
            "${chapter.totalVideoCount} Videos | ${chapter.totalFlashcardCount} Flashcards | ${chapter.totalExercises} Exercises"
        return map
    }

    /**
     * Builds subject, then chapter, then topic entries through two private helpers, so one map
     * describes the whole path down to the topic.
     */
    fun getSubjectDetails(topic: Topic): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["subject_id"] = "${topic.subjectId}"
        map["subject_name"] = topic.subjectName
        map += getChapterData(topic)
        return map
    }

    private fun getChapterData(topic: Topic): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["chapter_id"] = "${topic.chapterId}"
        map["chapter_name"] = topic.chapterName
        map += getTopicData(topic)
        return map
    }

    private fun getTopicData(topic: Topic): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["topic_id"] = "${topic.topicId}"
        map["topic_name"] = topic.topicName
        // Topic progress comes from practiceProgress, unlike the chapter and subject builders,
        // which use their own progress fields.
        map["topic_progress"] = "${topic.practiceProgress}"
        map["content_count"] =
            "${topic.totalVideoCount} Videos | ${topic.totalFlashcardCount} Flashcards | ${topic.totalExercises} Exercises"
        return map
    }

    fun getFlashcardDeckDetails(subtopic: Subtopic): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        // The deck is identified by the subtopic, so deck id and name are the subtopic's id and
        // name.
        map["flashcard_deck_id"] = "${subtopic.subtopicId}"
        map["flashcard_deck_name"] = subtopic.subtopicName
        map["is_bookmarked"] = "${subtopic.isBookmarked}"
        map["total_cards"] = "${subtopic.totalFlashcardCount}"
        map["max_viewed_card"] = ""
        map["flashcard_session_id"] = ""
        map["is_completed"] = "${subtopic.isCompleted}"
        return map
    }

    fun getVideoDetails(
        video: Video, videoDetailsForAnalytics: VideoDetailsForAnalytics?
    ): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["video_id"] = "${video.videoId}"
        map["video_name"] = video.title
        map["is_bookmarked"] = "${video.isBookmarked}"
        map["total_video_duration"] = video.duration
        map["video_session_id"] = "${video.videoId}"
        // Completion comes from the imported isVideoCompleted extension rather than a stored
        // field.
        map["is_completed"] = "${video.isVideoCompleted()}"
        // The elvis falls back to 1 whenever the safe-call chain yields null, for example when no
        // analytics details are passed.
        map["playback_speed"] = "${videoDetailsForAnalytics?.playbackSpeed ?: 1}"

        // Without analytics details the map has 7 keys; with them it gains 7 more, for 14.
        if (videoDetailsForAnalytics != null) {
            map["max_duration_watched"] = "${videoDetailsForAnalytics.watchedContentInSecs}"
            map["current_position"] = "${videoDetailsForAnalytics.currentPosition}"
            map["video_player"] = videoDetailsForAnalytics.videoPlayer
            map["sound"] = "${videoDetailsForAnalytics.sound}"
            map["full_screen"] = "${videoDetailsForAnalytics.fullScreen}"
            map["video_quality"] = videoDetailsForAnalytics.videoQuality
            map["livestream"] = "${videoDetailsForAnalytics.livestream}"
        }
        return map
    }

    fun getQuestionDetails(
        question: Question,


        isAnswered: Boolean? = null,
        isCorrect: Boolean? = null,
        selectedOption: String? = null,
        correctOption: String? = null,
        answeredCorrectly: Boolean? = null,
        isImageAttached: Boolean? = null
    ): HashMap<String, String?> {
        // These four keys are always present. A null isBookmarked would render here as the text
        // "null".
        val map: HashMap<String, String?> = hashMapOf(
            "practice_session_id" to question.question_id,
            "question_id" to question.question_id,
            "question_type" to question.question_type,
            "bookmarked_question" to question.isBookmarked.toString()
        )

        // Each optional key is added only when its argument is non-null, so omitted arguments
        // leave the key absent rather than null. The state key carries isAnswered.
        isAnswered?.let {
            map["state"] = "$isAnswered"
        }
        isCorrect?.let {
            map["is_correct"] = "$isCorrect"
        }
        selectedOption?.let {
            map["selected_option"] = selectedOption
        }
        correctOption?.let {
            map["correct_option"] = correctOption
        }
        answeredCorrectly?.let {
            map["answered_correctly"] = "$answeredCorrectly"
        }
        isImageAttached?.let {
            map["is_image_attached"] = "$isImageAttached"
        }
        return map
    }

    /**
     * Produces the same key set as getQuestionDetails for practice questions, so both kinds of
     * question report alike.
     */
    fun getPracticeQuestionDetails(
        question: PracticeQuestionResponse.PracticeQuestion,


        isAnswered: Boolean? = null,
        isCorrect: Boolean? = null,
        selectedOption: String? = null,
        correctOption: String? = null,
        answeredCorrectly: Boolean? = null,
        isImageAttached: Boolean? = null
    ): HashMap<String, String?> {
        val map: HashMap<String, String?> = hashMapOf(
            "practice_session_id" to question.question_id,
            "question_id" to question.question_id,
            "question_type" to question.question_type,
            "bookmarked_question" to question.isBookmarked.toString()
        )

        isAnswered?.let {
            map["state"] = "$isAnswered"
        }
        isCorrect?.let {
            map["is_correct"] = "$isCorrect"
        }
        selectedOption?.let {
            map["selected_option"] = selectedOption.toString()
        }
        correctOption?.let {
            map["correct_option"] = correctOption.toString()
        }
        answeredCorrectly?.let {
            map["answered_correctly"] = "$answeredCorrectly"
        }
        isImageAttached?.let {
            map["is_image_attached"] = "$isImageAttached"
        }
        return map
    }
}
