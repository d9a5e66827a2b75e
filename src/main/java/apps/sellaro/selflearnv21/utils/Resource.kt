/*
 * Outcome wrapper where Success holds data and Error holds a UiText message plus optional data and
 * response code.
 */
package apps.sellaro.selflearnv21.utils

sealed class Resource<T>(val data: T? = null, val uiText: UiText? = null, val errorResponseCode: Int? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(uiText: UiText, data: T? = null, errorResponseCode: Int? = null) : Resource<T>(data, uiText, errorResponseCode)
}
