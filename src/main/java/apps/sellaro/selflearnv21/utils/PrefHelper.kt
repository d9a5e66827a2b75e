/*
 * Key names for stored preferences: user data, level, access token, login and exam-added flags,
 * and when the update prompt last appeared.
 */
package apps.sellaro.selflearnv21.utils

object PrefHelper {
    const val USER_DTO: String = "USER_DTO"
    const val USER_RESPONSE: String = "USER_RESPONSE"
    const val LEVEL: String = "LEVEL"
    const val ACCESS_TOKEN: String = "ACCESS_TOKEN"
    const val IS_USER_LOGGED_IN: String = "IS_USER_LOGGED_IN"
    const val IS_EXAM_ADDED: String = "IS_EXAM_ADDED"

    const val LAST_APP_UPDATE_PROMPT_TIME: String = "LAST_APP_UPDATE_PROMPT_TIME"
}
