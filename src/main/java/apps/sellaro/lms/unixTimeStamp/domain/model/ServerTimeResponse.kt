package apps.sellaro.lms.unixTimeStamp.domain.model

/**
 * Carries the server time as Unix milliseconds, and defaults to zero.
 */
data class ServerTimeResponse(
    val unixMilliSeconds: Long = 0L,
)
