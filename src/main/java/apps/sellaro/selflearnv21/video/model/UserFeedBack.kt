/*
 * Three feedback levels, each with a lowercase string value whose getter is marked @Keep.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.annotation.Keep

enum class UserFeedBack(@get:Keep
                        val value: String) {
    BAD("bad"),
    GREAT("great"),
    OK("ok"),
}
