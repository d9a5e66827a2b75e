/*
 * Builds analytics events: each method returns a pair of an event name and an Android Bundle of
 * string parameters, and sends nothing itself, so the caller must dispatch the pair. Every method
 * follows the same order: a fresh Bundle, the stored user read from SharedPreferences through the
 * EventHelper getters, then the optional content context (subject, chapter, topic, deck, video or
 * question), then event-specific fields, and "from_screen" last. Because a Bundle put replaces any
 * earlier value for the same key, a later group wins when two groups share a key name. No state is
 * kept between calls.
 */
package com.pelrorex.utils

import android.content.SharedPreferences
import android.os.Bundle
import com.sellaro.common.utils.formatTo
import com.pelrorex.common.model.entity.PracticeQuestionResponse.PracticeQuestion
import com.pelrorex.common.model.entity.Question
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video
import com.pelrorex.ui.video.model.VideoDetailsForAnalytics
import com.pelrorex.utils.EventHelper.getFlashcardDeckDetails
import com.pelrorex.utils.EventHelper.getFlashcardErrorReport
import com.pelrorex.utils.EventHelper.getPracticeQuestionDetails
import com.pelrorex.utils.EventHelper.getQuestionDetails
import com.pelrorex.utils.EventHelper.getSubjectDetails
import com.pelrorex.utils.EventHelper.getUser
import com.pelrorex.utils.EventHelper.getUserAcademics
import com.pelrorex.utils.EventHelper.getUserDto
import com.pelrorex.utils.EventHelper.getVideoDetails
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

object AnalyticsEvents {
    /**
     * Screen identifiers that callers pass as `from` and that end up under "from_screen". The
     * methods below use DASHBOARD, FLASHCARD, CHAPTER or PRACTICE as defaults, and each method has
     * its own default. For example, topicSelected() with no `from` reports "flashcard", while
     * chapterSelected() with no `from` reports "dashboard".
     */
    const val DASHBOARD = "dashboard"
    const val SUBJECT_DETAILS = "subject_details"
    const val CHAPTER = "chapter"
    const val FLASHCARD = "flashcard"
    const val TOPIC = "topic"
    const val VIDEOS = "videos"
    const val VIDEO_PLAYER = "video_player"
    const val FEEDBACK_FLASHCARD = "feedback_flashcard"
    const val PRACTICE = "practice"
    const val DOCUMENT = "document"
    const val ARTICULATE = "articulate"
    const val BOOKMARK = "bookmark"

    /**
     * Event "subject_selected". A null subject is still accepted: the event then carries only the
     * user and academic keys plus "from_screen", so callers can log a selection even before a
     * Subject object is available.
     */
    fun subjectSelected(
        preferences: SharedPreferences,
        subject: Subject?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        // A new Bundle per call keeps events independent; no event can leak keys into another
        // event.
        val bundle = Bundle()
        // Reads the stored user on every call, so the user fields reflect whatever is in
        // preferences at the moment the event is built, not when the screen opened.
        val userDto = getUserDto(preferences)
        // User keys go in first, so academic keys, content keys and "from_screen" added later
        // replace them if any key name repeats. Values pass through putString unchanged, including
        // nulls the helpers may return.
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        // The subject block is skipped on null instead of failing, so callers never need to guard
        // the call themselves.
        if (subject != null) {
            for ((key, value) in getSubjectDetails(subject)) {
                bundle.putString(key, value)
            }
        }
        // Written last on purpose: if a helper ever emits a "from_screen" key, the caller's `from`
        // value still wins, because Bundle keeps the most recent put.
        bundle.putString(
            "from_screen",
            from
        )
        // The event name is the first element and the parameters are the second; callers
        // destructure the pair in that order.
        return Pair("subject_selected", bundle)
    }

    /**
     * Event "chapter_selected". getSubjectDetails is called with a Chapter here, with a Subject in
     * subjectSelected and with a Topic elsewhere, so it accepts each of these types. A null
     * chapter yields only the user, academic and screen keys.
     */
    fun chapterSelected(
        preferences: SharedPreferences,
        chapter: Chapter?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("chapter_selected", bundle)
    }

    /**
     * Event "articulate_selected". `from` has a default but comes before the required `fileName`,
     * so under Kotlin rules a caller that wants the default must pass fileName by name, as in
     * articulateSelected(prefs, chapter, fileName = "x"). Only getUser's keys are added here, with
     * no getUserAcademics group.
     */
    fun articulateSelected(
        preferences: SharedPreferences,
        chapter: Chapter?,
        from: String = DASHBOARD,
        fileName: String?
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        // Every chapter-derived field, the file name and the timestamp live inside this block.
        // With a null chapter, fileName is dropped too, and the event holds only the user keys and
        // "from_screen".
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
            // Stored with putInt, unlike every other value in this object. Readers of the Bundle
            // must fetch "grade_id" as an Int, because getString on this key returns null rather
            // than converting it.
            bundle.putInt("grade_id", chapter.gradeId)
            // fileName is nullable and goes in as-is, so the key can be present with a null value.
            bundle.putString("file_name", fileName)
            bundle.putString("exam_id", chapter.examId.toString())
            // The current instant is handed to formatTo with a second-resolution pattern and the
            // UTC zone. Pinning the zone makes the "date" value independent of the device's local
            // time zone.
            val dateTime = Date().formatTo(
                "yyyy-MM-dd HH:mm:ss",
                TimeZone.getTimeZone(
                    "UTC"
                )
            )
            bundle.putString("date", dateTime)
        }
        bundle.putString(
            "from_screen",
            from
        )

        return Pair("articulate_selected", bundle)
    }

    /**
     * Event "ui_toggled". It is built exactly like chapterSelected (user, academics, optional
     * chapter details, screen), so the two differ only in the event name.
     */
    fun uiToggled(
        preferences: SharedPreferences,
        chapter: Chapter?,
        from: String = DASHBOARD,
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("ui_toggled", bundle)
    }

    /**
     * Event "topic_selected". The default source screen is FLASHCARD, not DASHBOARD, so a call
     * without `from` records "flashcard".
     */
    fun topicSelected(
        preferences: SharedPreferences,
        topic: Topic?,
        from: String = FLASHCARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("topic_selected", bundle)
    }

    /**
     * Event "flashcard_selected". The topic and the deck are checked separately, so either one,
     * both or neither may be null. For example, with topic = null and a deck present, only the
     * deck keys are added after the user data.
     */
    fun flashcardSelected(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        // Topic keys are added before deck keys, so if getFlashcardDeckDetails uses a key that
        // getSubjectDetails also uses, the deck's value is the one kept.
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        // Deck details come from the Subtopic passed as flashcardDeck; a null deck adds nothing.
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("flashcard_selected", bundle)
    }

    /**
     * Event "card_swiped". It has the same parameter set and key order as flashcardSelected: user,
     * academics, optional topic, optional deck, screen. Adding a per-card field would need a new
     * parameter here and a matching putString before "from_screen".
     */
    fun cardSwiped(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("card_swiped", bundle)
    }

    /**
     * Event "card_flipped". It uses the same topic-then-deck build as cardSwiped, so both events
     * share one key layout and can be compared field for field.
     */
    fun cardFlipped(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("card_flipped", bundle)
    }

    /**
     * Event "image_opened". It carries no image-specific field; the image is identified only
     * through the topic and deck context added below.
     */
    fun imageOpened(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("image_opened", bundle)
    }

    /**
     * Event "flashcard_quit". It has the same layout as the other deck events; session or progress
     * data is not included here.
     */
    fun flashcardQuit(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("flashcard_quit", bundle)
    }

    /**
     * Event "error_reported" for a flashcard. videoErrorReported and questionErrorReported emit
     * the same event name, and consumers tell them apart through "error_type". Here that value
     * comes from the caller, while those two methods fix it. `from` is last and defaulted, so the
     * other arguments can be passed positionally.
     */
    fun errorReported(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        errorType: String,
        reportFlashcard: ReportFlashcard,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }

        // "error_type" is written before the report fields, so a key of the same name coming from
        // getFlashcardErrorReport would replace the caller's errorType.
        bundle.putString(
            "error_type",
            errorType
        )

        // reportFlashcard is non-null, so the report fields are always added, unlike the optional
        // topic and deck above.
        for ((key, value) in getFlashcardErrorReport(reportFlashcard)) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("error_reported", bundle)
    }

    /**
     * Event "rating_provided" for flashcards. Because `from` sits between the context and the
     * required rating arguments, a caller that keeps its default must name every argument after
     * it.
     */
    fun ratingProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD,
        sessionId: Int,
        cardNumber: Int,
        sessionCompleted: Boolean,
        ratingFor: String,
        emojiSelected: Int
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }

        // Numbers and booleans are stored as strings so that every value in this Bundle has the
        // same type. For example, sessionId 42 becomes "42", and sessionCompleted false becomes
        // "false".
        bundle.putString(
            "flashcard_session_id",
            sessionId.toString()
        )

        bundle.putString(
            "card_number",
            cardNumber.toString()
        )

        // Boolean.toString yields only "true" or "false", so consumers can compare the value
        // against those literals.
        bundle.putString(
            "session_completed",
            sessionCompleted.toString()
        )

        // ratingFor is passed through verbatim. videoRatingProvided writes the literal "videos"
        // under this same key.
        bundle.putString(
            "rating_for",
            ratingFor
        )

        bundle.putString(
            "emoji_selected",
            emojiSelected.toString()
        )

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("rating_provided", bundle)
    }

    /**
     * Event "feedback_provided" for flashcards. It carries every field of ratingProvided plus the
     * chosen feedback list, and its default screen is FLASHCARD rather than DASHBOARD.
     */
    fun feedbackProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = FLASHCARD,
        sessionId: Int,
        cardNumber: Int,
        sessionCompleted: Boolean,
        ratingFor: String,
        emojiSelected: Int,
        feedback: ArrayList<String>
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }

        bundle.putString(
            "flashcard_session_id",
            sessionId.toString()
        )

        bundle.putString(
            "card_number",
            cardNumber.toString()
        )

        bundle.putString(
            "session_completed",
            sessionCompleted.toString()
        )

        bundle.putString(
            "rating_for",
            ratingFor
        )

        bundle.putString(
            "emoji_selected",
            emojiSelected.toString()
        )

        // The list is flattened with ArrayList.toString, so ["Too easy", "Typo"] becomes "[Too
        // easy, Typo]" and an empty list becomes "[]". An item that contains ", " cannot be told
        // apart from two items once flattened.
        bundle.putString(
            "feedback",
            feedback.toString()
        )

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("feedback_provided", bundle)
    }

    /**
     * Event "video_selected". The default screen is CHAPTER. No playback details exist at this
     * point, so getVideoDetails receives null as its second argument.
     */
    fun videoSelected(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        from: String = CHAPTER
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            // The null second argument means getVideoDetails accepts a nullable details object;
            // the playback events below pass a real one.
            for ((key, value) in getVideoDetails(video, null)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_selected", bundle)
    }

    /**
     * Event "video_playback_started". videoDetailsForAnalytics is required even though it is read
     * only when video is non-null; with a null video, the event holds user, academic and topic
     * keys only.
     */
    fun videoPlaybackStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            // Both the video and its playback details feed one key set. Anything getVideoDetails
            // emits is added after the topic keys, so it replaces a topic key of the same name.
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_started", bundle)
    }

    /**
     * Event "video_playback_paused". It has the same inputs and key order as the started event, so
     * the two can be paired by their shared video fields.
     */
    fun videoPlaybackPaused(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_paused", bundle)
    }

    /**
     * Event "video_playback_interrupted". The build is the same as paused; nothing here records
     * why playback stopped, so any cause has to travel inside videoDetailsForAnalytics.
     */
    fun videoPlaybackInterrupted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_interrupted", bundle)
    }

    /**
     * Event "video_playback_resumed". Its layout matches the other playback events, so all
     * playback-state events share one key layout.
     */
    fun videoPlaybackResumed(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_resumed", bundle)
    }

    /**
     * Event "video_playback_seek_started". Seek positions are not separate arguments; only what
     * getVideoDetails derives from the details object is recorded.
     */
    fun videoPlaybackSeekStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_seek_started", bundle)
    }

    /**
     * Event "video_playback_seek_completed". It is built like seek_started, so the two events
     * differ only in name.
     */
    fun videoPlaybackSeekCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_seek_completed", bundle)
    }

    /**
     * Event "video_playback_completed". It uses the same video and topic context as the other
     * playback events.
     */
    fun videoPlaybackCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_completed", bundle)
    }

    /**
     * Event "video_playback_buffer_started". It uses the shared playback layout; no
     * buffer-specific value is added here.
     */
    fun videoPlaybackBufferStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_buffer_started", bundle)
    }

    /**
     * Event "video_playback_buffer_completed". It mirrors buffer_started, so the two carry the
     * same key set.
     */
    fun videoPlaybackBufferCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_buffer_completed", bundle)
    }

    /**
     * Event "video_playback_speed_changed". The new speed is not its own argument; it can appear
     * only through the fields getVideoDetails reads from videoDetailsForAnalytics.
     */
    fun videoPlaybackSpeedChanged(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("video_playback_speed_changed", bundle)
    }

    /**
     * Event "error_reported" for a video. It shares its event name with the flashcard and question
     * error events and marks itself by writing "video" under "error_type".
     */
    fun videoErrorReported(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        errors: ArrayList<String>,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        // The fixed value is added after the video details, so it replaces any "error_type" that
        // getVideoDetails might produce.
        bundle.putString(
            "error_type",
            "video"
        )
        // The error list is flattened the same way as feedback lists: ["no audio"] becomes "[no
        // audio]".
        bundle.putString(
            "errors",
            errors.toString()
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("error_reported", bundle)
    }

    /**
     * Event "rating_provided" for a video. It emits the same event name as ratingProvided but
     * carries no flashcard session, card number or completion keys, so consumers must treat those
     * keys as optional.
     */
    fun videoRatingProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        videoSessionId: String?,
        emoji: Int,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        // videoSessionId is nullable and is put as-is, so the key can be present with a null value
        // instead of being left out.
        bundle.putString(
            "video_session_id",
            videoSessionId
        )
        // The literal "videos" fills "rating_for", matching the key that ratingProvided fills from
        // its caller.
        bundle.putString(
            "rating_for",
            "videos"
        )
        bundle.putString(
            "emoji_selected",
            emoji.toString()
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("rating_provided", bundle)
    }

    /**
     * Event "feedback_provided" for a video. It has the video rating fields plus the feedback
     * list, and, like videoRatingProvided, it has no video details block, only the topic context.
     */
    fun videoFeedbackProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        videoSessionId: String?,
        emoji: Int,
        feedback: ArrayList<String>,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "video_session_id",
            videoSessionId
        )
        bundle.putString(
            "rating_for",
            "videos"
        )
        bundle.putString(
            "emoji_selected",
            emoji.toString()
        )
        // The list is stringified as "[a, b]", as in feedbackProvided, so both feedback events
        // share one value format.
        bundle.putString(
            "feedback",
            feedback.toString()
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("feedback_provided", bundle)
    }

    /**
     * Event "question_viewed" for a topic question. The question is required, so the question keys
     * are always present, while the topic keys are optional.
     */
    fun questionViewed(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        // getQuestionDetails is called with named arguments. Since other callers in this object
        // omit different subsets, every parameter other than question must have a default.
        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isImageAttached = isAnswered
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_viewed", bundle)
    }

    /**
     * Event "question_viewed" for a practice question. It is tied to a Chapter, not a Topic, and
     * uses getPracticeQuestionDetails, while emitting the same event name as questionViewed.
     */
    fun practiceQuestionViewed(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        isAnswered: Boolean,
        from: String = PRACTICE
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        // This mirrors the getQuestionDetails call in questionViewed, so both "question_viewed"
        // variants are fed the same argument set.
        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isImageAttached = isAnswered
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_viewed", bundle)
    }

    /**
     * Event "question_skipped". Only the question itself is passed, so answer and option fields
     * fall back to getQuestionDetails' defaults.
     */
    fun questionSkipped(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getQuestionDetails(
            question = question
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_skipped", bundle)
    }

    /**
     * Event "question_skipped" for practice. `from` has no default here, so every caller must name
     * the source screen.
     */
    fun practiceQuestionSkipped(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getPracticeQuestionDetails(
            question = question
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_skipped", bundle)
    }

    /**
     * Event "option_selected". The chosen option is handed to getQuestionDetails, which decides
     * the key it is stored under, rather than being put directly here.
     */
    fun optionSelected(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        selectedOption: String,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getQuestionDetails(
            question = question,
            selectedOption = selectedOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("option_selected", bundle)
    }

    /**
     * Event "option_selected" for practice. It uses the chapter context and a required `from`, and
     * otherwise matches optionSelected.
     */
    fun practiceOptionSelected(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        selectedOption: String,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            selectedOption = selectedOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("option_selected", bundle)
    }

    /**
     * Event "question_answered". The selected and correct options are nullable here, so an answer
     * event can be built before either is known. isCorrect is still a plain Boolean.
     */
    fun questionAnswered(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        // All answer state goes through getQuestionDetails, so the key names for correctness and
        // options are defined there rather than in this object.
        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isCorrect = isCorrect,
            selectedOption = selectedOption,
            correctOption = correctOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_answered", bundle)
    }

    /**
     * Event "question_answered" for practice. It has the same nullable options as
     * questionAnswered, a chapter context and a required `from`.
     */
    fun practiceQuestionAnswered(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isCorrect = isCorrect,
            selectedOption = selectedOption,
            correctOption = correctOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("question_answered", bundle)
    }

    /**
     * Event "solution_viewed". Unlike questionAnswered, both options are non-null, so callers must
     * have a selected and a correct option before logging.
     */
    fun solutionViewed(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String,
        correctOption: String,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isCorrect = isCorrect,
            selectedOption = selectedOption,
            correctOption = correctOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("solution_viewed", bundle)
    }

    /**
     * Event "solution_viewed" for practice. It has non-null options, a chapter context and no
     * default for `from`.
     */
    fun practiceSolutionViewed(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String,
        correctOption: String,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            isAnswered = isAnswered,
            isCorrect = isCorrect,
            selectedOption = selectedOption,
            correctOption = correctOption
        )) {
            bundle.putString(key, value)
        }

        bundle.putString(
            "from_screen",
            from
        )
        return Pair("solution_viewed", bundle)
    }

    /**
     * Event "error_reported" for a question. It fixes "error_type" to "question" and flattens the
     * error list like the other error events.
     */
    fun questionErrorReported(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean,
        errors: ArrayList<String>,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        // Only the question and isAnswered are passed, so option and correctness fields use
        // getQuestionDetails' defaults in this event.
        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered
        )) {
            bundle.putString(key, value)
        }

        // Written after the question details, so it replaces any "error_type" they contain.
        bundle.putString(
            "error_type",
            "question"
        )
        bundle.putString(
            "errors",
            errors.toString()
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("error_reported", bundle)
    }

    /**
     * Event "content_bookmark_added" for a deck. The subtopic, question and video bookmark methods
     * all emit this one name, and the content type shows only through which detail keys are
     * present.
     */
    fun subtopicBookmarkAdded(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_added", bundle)
    }

    /**
     * Event "content_bookmark_removed" for a deck. It is the counterpart of subtopicBookmarkAdded,
     * with the same key order.
     */
    fun subtopicBookmarkRemoved(
        preferences: SharedPreferences,
        topic: Topic?,
        flashcardDeck: Subtopic?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (flashcardDeck != null) {
            for ((key, value) in getFlashcardDeckDetails(flashcardDeck)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_removed", bundle)
    }

    /**
     * Event "content_bookmark_added" for a question. isAnswered is nullable, so getQuestionDetails
     * accepts Boolean? for it. `from` is required.
     */
    fun questionBookmarkAdded(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean?,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }

        // Here question keys follow topic keys, so on a shared key name the question's value is
        // kept.
        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered
        )) {
            bundle.putString(key, value)
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_added", bundle)
    }

    /**
     * Event "content_bookmark_removed" for a question. Unlike the add variant, `from` defaults to
     * DASHBOARD, and the question details are written before the topic details.
     */
    fun questionBookmarkRemoved(
        preferences: SharedPreferences,
        topic: Topic?,
        question: Question,
        isAnswered: Boolean?,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        // Because this block comes first, topic keys added afterwards replace question keys of the
        // same name, which is the reverse of questionBookmarkAdded.
        for ((key, value) in getQuestionDetails(
            question = question,
            isAnswered = isAnswered
        )) {
            bundle.putString(key, value)
        }

        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_removed", bundle)
    }

    /**
     * Event "content_bookmark_added" for a practice question. It has a chapter context, a nullable
     * isAnswered and a required `from`; chapter keys precede question keys.
     */
    fun practiceQuestionBookmarkAdded(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        isAnswered: Boolean?,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }

        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            isAnswered = isAnswered
        )) {
            bundle.putString(key, value)
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_added", bundle)
    }

    /**
     * Event "content_bookmark_removed" for a practice question. The default screen is PRACTICE,
     * and question keys are written before chapter keys.
     */
    fun practiceQuestionBookmarkRemoved(
        preferences: SharedPreferences,
        chapter: Chapter?,
        question: PracticeQuestion,
        isAnswered: Boolean?,
        from: String = PRACTICE
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        // Placed before the chapter block, so chapter keys replace same-named question keys in
        // this event only.
        for ((key, value) in getPracticeQuestionDetails(
            question = question,
            isAnswered = isAnswered
        )) {
            bundle.putString(key, value)
        }

        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_removed", bundle)
    }

    /**
     * Event "content_bookmark_added" for a video. It requires playback details and reuses the same
     * getVideoDetails block as the playback events.
     */
    fun videoBookmarkAdded(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_added", bundle)
    }

    /**
     * Event "content_bookmark_removed" for a video. Its layout matches videoBookmarkAdded, so add
     * and remove carry identical video keys.
     */
    fun videoBookmarkRemoved(
        preferences: SharedPreferences,
        topic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (topic != null) {
            for ((key, value) in getSubjectDetails(topic)) {
                bundle.putString(key, value)
            }
        }
        if (video != null) {
            for ((key, value) in getVideoDetails(video, videoDetailsForAnalytics)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("content_bookmark_removed", bundle)
    }

    /**
     * Event "bookmarks_window_viewed". It has no content context at all: only user, academic and
     * screen keys.
     */
    fun bookmarksWindowViewed(
        preferences: SharedPreferences,
        from: String = DASHBOARD
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("bookmarks_window_viewed", bundle)
    }

    /**
     * Event "practice_started". It is tied to an optional chapter; `from` is required, so the
     * caller always states where practice began.
     */
    fun practiceStarted(
        preferences: SharedPreferences,
        chapter: Chapter?,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "practice_session_id ",
            ""
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("practice_started", bundle)
    }

    /**
     * Event "practice_ended". It has the same inputs and key order as practiceStarted, so start
     * and end events can be matched on their chapter fields.
     */
    fun practiceEnded(
        preferences: SharedPreferences,
        chapter: Chapter?,
        from: String
    ): Pair<String, Bundle> {
        val bundle = Bundle()
        val userDto = getUserDto(preferences)
        for ((key, value) in getUser(userDto)) {
            bundle.putString(key, value)
        }
        for ((key, value) in getUserAcademics(userDto)) {
            bundle.putString(key, value)
        }
        if (chapter != null) {
            for ((key, value) in getSubjectDetails(chapter)) {
                bundle.putString(key, value)
            }
        }
        bundle.putString(
            "practice_session_id ",
            ""
        )
        bundle.putString(
            "from_screen",
            from
        )
        return Pair("practice_ended", bundle)
    }
}
