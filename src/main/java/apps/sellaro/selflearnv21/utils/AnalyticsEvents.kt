/*
 * Builds analytics events for video browsing, playback, errors, ratings, feedback and bookmarks,
 * each returned as a pair of an event name and a parameter Bundle. Every builder makes a fresh
 * Bundle and fills it in one fixed order: user fields from a user object derived from the
 * preferences, academic fields from that same object, subject fields when a Topic is given, video
 * fields when a Video is given, then event-specific keys, and last from_screen. Bundle.putString
 * replaces an existing key, so a later step wins whenever two steps produce the same key. Nothing
 * is sent from here; the caller receives the pair and decides how to log it.
 */
package apps.sellaro.selflearnv21.utils

import android.content.SharedPreferences
import android.os.Bundle
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoDetailsForAnalytics

/**
 * A Kotlin object, so there is exactly one instance and callers use
 * AnalyticsEvents.someBuilder(...) directly. It holds only compile-time constants and keeps no
 * mutable fields between calls, so one call's Bundle never leaks into another's.
 */
object AnalyticsEvents {


    /**
     * Written as the rating_for value by videoRatingProvided and videoFeedbackProvided, so both of
     * those events report "videos" as the rated content type.
     */
    const val VIDEOS = "videos"

    /**
     * Default for the from argument of every builder in this object except videoSelected, so an
     * omitted from yields from_screen = "dashboard".
     */
    const val DASHBOARD = "dashboard"
    /**
     * These are const val, so their values are inlined into each calling class at compile time;
     * after changing one, the callers must be recompiled to pick up the new value.
     */
    const val SUBJECT_DETAILS= "subject_details"
    /**
     * Default from for videoSelected, so a call without from yields from_screen = "chapter".
     */
    const val CHAPTER= "chapter"
    const val TOPIC= "topic"
    const val FLASHCARD= "flashcard"
    const val DOCUMENT= "document"
    const val FEEDBACK_FLASHCARD= "feedback_flashcard"
    const val ARTICULATE= "articulate"
    const val PRACTICE = "practice"
    /**
     * Like the other screen constants, this is a plain String. Passing from = VIDEO_PLAYER to a
     * playback builder writes from_screen = "video_player".
     */
    const val VIDEO_PLAYER = "video_player"
    const val BOOKMARK = "bookmark"

    //common events for videos
    //VIDEOS-video_selected, rating_provided, feedback_provided

    //specific events for video player, system interruption, video bookmark

    fun videoSelected(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        from: String = CHAPTER
    ):Pair<String, Bundle>{
        // Builds the video_selected event for picking a video. Unlike the playback builders, it
        // takes no VideoDetailsForAnalytics and defaults from to CHAPTER rather than DASHBOARD. A
        // new Bundle per call keeps parameters from one event out of the next.
        val bundle = Bundle()

        // The user object is derived once and then shared by getUser and getUserAcademics, so both
        // groups of keys describe the same user snapshot within one event.
        val userDto = EventHelper.getUserDto(preferences)

        // User keys go in first. If getUserAcademics, getSubjectDetails or getVideoDetails returns
        // a key of the same name, that later put replaces the value written here.
        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        // Academic keys come from the same userDto as the user keys just above, and each entry is
        // stored as a String through putString.
        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        // The Topic is optional. When it is null, the let block is skipped and the bundle gets no
        // subject keys at all, not keys with empty values. Inside the block, the inner it is the
        // map entry and shadows the outer it, which is the Topic.
        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // null is passed as the second argument because this builder has no playback details. What
        // getVideoDetails adds in that case is decided entirely by that helper.
        video?.let {
            EventHelper.getVideoDetails(it,null).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        // Written after every helper map, so the caller's from value always wins. Example:
        // videoSelected(prefs, topic, video) with no from gives from_screen = "chapter".
        bundle.putString("from_screen",from)

        // The first element is the event name and the second is the filled bundle. Callers can
        // destructure the result as val (name, params) = videoSelected(...).
        return Pair("video_selected",bundle)
    }

    // The Videoayback* functions report the same events as their videoPlayback* counterparts
    fun VideoaybackStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Takes a non-null VideoDetailsForAnalytics in addition to the optional Topic and Video,
        // and defaults from to DASHBOARD. All of the Videoayback* builders below share this exact
        // parameter list and fill order.
        val bundle = Bundle()

        // A new user object is derived from the preferences on each event call. No user data is
        // cached inside this object between events.
        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        // Example: with topic = null and a non-null video, the bundle holds user, academic, video
        // and from_screen keys, but no subject keys.
        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // videoDetailsForAnalytics is read only inside this let block. When video is null, the
        // details object is ignored completely, even though it is non-null.
        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        // A caller-supplied from, such as VIDEO_PLAYER, replaces the DASHBOARD default here.
        // Because this put comes last, no helper key named from_screen can survive.
        bundle.putString("from_screen",from)

        return Pair("video_playback_started",bundle)
    }

    fun VideoaybackPaused(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // A pause bundle has the same keys as a start bundle built from the same arguments. Only
        // the event name tells the two apart, so any analysis must key on the name.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        // Subject fields depend only on the Topic passed in. A pause reported with a null topic
        // therefore lacks the subject keys that the matching start event may have carried.
        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_paused",bundle)
    }

    fun VideoaybackInterrupted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // No cause or reason parameter exists, so the interruption is recorded only through the
        // event name and the usual user, subject and video fields.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_interrupted",bundle)
    }

    fun VideoaybackResumed(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The resume event carries no reference to the earlier pause or interruption. Pairing them
        // later relies on whatever the shared video and user fields contain.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_resumed",bundle)
    }

    fun VideoaybackSeekStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The seek-start and seek-complete bundles have identical key sets. Any difference in
        // their values comes only from the Topic, Video and VideoDetailsForAnalytics that the
        // caller passes at each moment.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_seek_started",bundle)
    }

    fun VideoaybackSeekCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Seek completion uses the same fill order as seek start, so the two events can be
        // compared key by key.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_seek_completed",bundle)
    }

    fun VideoaybackCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Completion has no extra parameter such as watched time. Its bundle holds only the shared
        // fields plus from_screen.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_completed",bundle)
    }

    fun VideoaybackBufferStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The buffering start event, like the other playback events, needs a non-null
        // VideoDetailsForAnalytics argument even when video is null and the details are not read.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_buffer_started",bundle)
    }

    fun VideoaybackBufferCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Buffer completion mirrors buffer start. The two differ only by event name and by the
        // argument values supplied at each call.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_buffer_completed",bundle)
    }

    fun VideoaybackSpeedChanged(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // There is no speed argument. Any speed value can reach the bundle only through the Video
        // or VideoDetailsForAnalytics passed in, via getVideoDetails.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_speed_changed",bundle)
    }

    fun videoPlaybackStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Same parameter list, defaults and fill order as the Videoayback* builders above,
        // producing the video_playback_started name.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // Both the Video and the playback details feed getVideoDetails here. Passing a null video
        // drops every video key from the event.
        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        // Example: videoPlaybackStarted(prefs, topic, video, details, from = VIDEO_PLAYER) yields
        // from_screen = "video_player". Without from, it yields "dashboard".
        bundle.putString("from_screen",from)

        return Pair("video_playback_started",bundle)
    }

    fun videoPlaybackPaused(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The pause event is built from the same sources as the start event, so the two bundles
        // have the same shape for the same arguments.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_paused",bundle)
    }

    fun videoPlaybackCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Completion adds nothing beyond the shared fields. The event name
        // video_playback_completed is the only completion-specific data.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_completed",bundle)
    }

    fun videoPlaybackResumed(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Resume carries no link to the pause it follows. Matching them relies on the shared user
        // and video fields.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_resumed",bundle)
    }

    fun videoPlaybackInterrupted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // No reason parameter is accepted, so the kind of interruption is not recorded in the
        // bundle.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_interrupted",bundle)
    }

    fun videoPlaybackSpeedChanged(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The new speed is not a parameter here. It appears only if the caller's
        // VideoDetailsForAnalytics or Video supplies it through getVideoDetails.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_speed_changed",bundle)
    }

    fun videoPlaybackBufferStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Buffer start and buffer completion produce the same keys. Their values come from the
        // arguments supplied at each call.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_buffer_started",bundle)
    }

    fun videoPlaybackBufferCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Same fill order as videoPlaybackBufferStarted, so the two bundles can be compared key by
        // key.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_buffer_completed",bundle)
    }

    fun videoPlaybackSeekStarted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Seek start takes no target position parameter. Any position data comes only through the
        // details passed in.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_seek_started",bundle)
    }

    fun videoPlaybackSeekCompleted(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The seek-completed bundle matches the seek-started bundle in keys for the same kind of
        // arguments.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("video_playback_seek_completed",bundle)
    }

    fun videoErrorReported(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        errors: ArrayList<String>,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Builds an error_reported event for playback failures. It shares the playback fill order
        // and adds error_type and errors after the video fields but before from_screen, so those
        // two keys override any helper key with the same name.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // An error reported with a null video still gets error_type and errors. Only the video
        // keys are missing.
        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // error_type is always the literal "video" here, so readers of error_reported can filter
        // video errors by this key.
        bundle.putString("error_type","video")
        // The list is flattened to a single String using the standard list toString. Example:
        // ["timeout", "decoder"] becomes "[timeout, decoder]", and an empty list becomes "[]".
        bundle.putString("errors",errors.toString())

        bundle.putString("from_screen",from)

        return Pair("error_reported",bundle)
    }

    fun videoRatingProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        videoSessionId: String?,
        emoji: Int,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Builds a rating_provided event. It identifies the viewing session by videoSessionId
        // instead of Video objects, so no video keys are added. Defaults from to DASHBOARD.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        // Subject fields come from the Topic alone, and are skipped when it is null, as in the
        // playback builders.
        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // A null videoSessionId is still put. The key is then present with a null value rather
        // than absent.
        bundle.putString("video_session_id",videoSessionId)

        // The fixed VIDEOS constant marks this rating as being for video content. The same value
        // is written by videoFeedbackProvided.
        bundle.putString("rating_for",VIDEOS)

        // The Int is stored as text. Example: emoji = 4 puts "4", so consumers receive a String,
        // not a number.
        bundle.putString("emoji_selected",emoji.toString())

        bundle.putString("from_screen",from)

        return Pair("rating_provided",bundle)
    }

    fun videoFeedbackProvided(
        preferences: SharedPreferences,
        topic: Topic?,
        videoSessionId: String?,
        emoji: Int,
        feedback: ArrayList<String>,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Builds a feedback_provided event. It carries the same session, rating_for and emoji keys
        // as videoRatingProvided, plus the feedback list.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }



        // As in the rating builder, a null session id is stored as a null value under
        // video_session_id.
        bundle.putString("video_session_id",videoSessionId)

        bundle.putString("rating_for",VIDEOS)

        bundle.putString("emoji_selected",emoji.toString())

        // The feedback list is stringified like the error list. Example: ["too fast", "no audio"]
        // becomes "[too fast, no audio]", and an empty list becomes "[]".
        bundle.putString("feedback",feedback.toString())

        // Put after feedback and emoji, so from_screen holds the caller's from value, or
        // "dashboard" by default.
        bundle.putString("from_screen",from)

        return Pair("feedback_provided",bundle)
    }

    fun videoBookmarkAdded(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // Builds a bookmark-added event. The name uses a content_ prefix rather than video_, and
        // the video identity travels only in the fields that getVideoDetails adds.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        // With a null video, the bookmark event carries no video keys at all, leaving only user,
        // subject and from_screen data.
        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        bundle.putString("from_screen",from)

        return Pair("content_bookmark_added",bundle)
    }

    fun videoBookmarkRemoved(
        preferences: SharedPreferences,
        topic: Topic?,
        video: apps.sellaro.selflearnv21.home.model.Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        from: String = DASHBOARD
    ):Pair<String, Bundle>{
        // The bookmark-removed event mirrors videoBookmarkAdded key for key. Only the event name
        // content_bookmark_removed differs.
        val bundle = Bundle()

        val userDto = EventHelper.getUserDto(preferences)

        EventHelper.getUser(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        EventHelper.getUserAcademics(userDto).forEach {
            bundle.putString(it.key,it.value)
        }

        topic?.let {
            EventHelper.getSubjectDetails(it).forEach {
                bundle.putString(it.key,it.value)
            }
        }

        video?.let {
            EventHelper.getVideoDetails(it,videoDetailsForAnalytics).forEach {
                bundle.putString(it.key,it.value)
            }
        }
        // from defaults to DASHBOARD here too, so a removal made from another screen must pass
        // from, for example BOOKMARK, to be reported with that screen.
        bundle.putString("from_screen",from)

        return Pair("content_bookmark_removed",bundle)
    }




}
