package apps.sellaro.lms.core.util

/*
A class to wrap around our data and give it different states, so we know what we are currently displaying
 */
sealed class Resource<T>(val data: T? = null, val uiText: UiText? = null, val errorResponseCode:Int?=null) {
    /**
     * Success never sets uiText or errorResponseCode, so both read null. Data is null only when T
     * itself allows it.
     */
    class Success<T>(data: T) : Resource<T>(data)
    /**
     * Error always carries uiText, while data and errorResponseCode may be null.
     */
    class Error<T>(uiText: UiText, data: T? = null,errorResponseCode: Int?=null) : Resource<T>(data, uiText,errorResponseCode)
}
