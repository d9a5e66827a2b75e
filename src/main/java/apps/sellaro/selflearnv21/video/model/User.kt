/*
 * Immutable user record with a numeric id, a login and an avatar URL.
 */
package apps.sellaro.selflearnv21.video.model

data class User(val id: Long, val login: String, val avatar_url: String)
