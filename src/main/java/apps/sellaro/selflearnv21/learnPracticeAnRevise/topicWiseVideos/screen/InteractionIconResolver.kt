package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context

/**
 * Maps an interactive activity's story name to the drawable of the same name: lower case, each run
 * of other characters than letters and digits as one underscore ("Light & Shadow" ->
 * light_shadow). 0 when the name is null or no such drawable exists.
 */
internal class InteractionIconResolver(private val context: Context) {
    fun findResource(storyName: String?): Int {
        val name = storyName?.lowercase()?.replace(Regex("[^a-z0-9]+"), "_")?.trim('_')
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
