/*
 * Mutable time-spent entry for one subject, holding a bar fraction, display strings, and optional
 * date and previous-hours details.
 */
package apps.sellaro.lms.profile_screen.model

/**
 * barDirection is a free string; the sample data uses only "UP" and "DOWN".
 */
class TimeSpend1(
    var subject: String,
    var timeSpendBarValue: Float,
    var timeSpendInPresentage: String,
    var timeSpendInHrs: String,
    var barDirection: String,
    var date: String? = null,
    var time: String? = null,
    var previousHrs: String? = null,
)
