package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.net.Uri

/**
 * The id that the stored deep link (the "deep_link_uri" preference) gives for [key]. A link may
 * carry several ids (chapterId, videoId, storyId, ...); "" when the link or the key is missing.
 */
fun extractIdFromMultipleIdsInDeepLink(key: String, context: Context): String {
    val deepLink = SLSharedPreference.getPreferenceInstance(context).getString("deep_link_uri", null)
    if (deepLink.isNullOrEmpty()) return ""
    return Uri.parse(deepLink).getQueryParameter(key).orEmpty()
}
