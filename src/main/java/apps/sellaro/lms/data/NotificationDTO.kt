/*
 * Supplies fixed sample notifications as a top-level list of NotificationDTO values. Each entry
 * carries display text, a read flag, a type label, an optional step count and a drawable resource
 * id, so the list can be shown without any network or storage access. Dates and ages are plain
 * strings, so nothing here sorts or compares them as times.
 */
package apps.sellaro.lms.data

import apps.sellaro.lms.R

/**
 * One notification row: date and time are display text, not parsed values, and icon must be an
 * R.drawable id. stepper defaults to null and is set only on the "Profile" entry below (stepper =
 * 2). Equality compares all eight fields, so two rows with identical values count as equal.
 */
data class NotificationDTO(
    val title: String,
    val date: String,
    val detailText: String,
    val read: Boolean,
    val type: String,
    val stepper: Int? = null,
    val time: String,
    val icon: Int
)

/**
 * Eleven entries in date-descending order: the first six are dated "TODAY,15TH AUG, 2021" and
 * unread, and the last five carry earlier dates and read = true. The second and fourth entries
 * match in every field, so equals-based lookups such as indexOf or distinct treat them as one.
 */
val notifications = listOf(
    NotificationDTO(
        title = "Check your test results!",
        date = "TODAY,15TH AUG, 2021",
        detailText = "Thermodynamics test answer sheet is out. You can now view it.",
        read = false,
        type = "Result",
        time = "4h",
        icon = R.drawable.ic_physics
    ),
    NotificationDTO(
        title = "121 days until NEET 2021",
        date = "TODAY,15TH AUG, 2021",
        detailText = "Take a mock test today to be exam ready",
        read = false,
        type = "Test",
        time = "5h",
        icon = R.drawable.ic_notification_clock
    ),
    NotificationDTO(
        title = "Complete your profile",
        date = "TODAY,15TH AUG, 2021",
        detailText = "You have 4 simple steps left to complete your profile",
        read = false,
        type = "Profile",
        stepper = 2,
        time = "5h",
        icon = R.drawable.ic_notification_profile
    ),
    NotificationDTO(
        title = "121 days until NEET 2021",
        date = "TODAY,15TH AUG, 2021",
        detailText = "Take a mock test today to be exam ready",
        read = false,
        type = "Test",
        time = "5h",
        icon = R.drawable.ic_notification_clock
    ),
    NotificationDTO(
        title = "Did you know?",
        date = "TODAY,15TH AUG, 2021",
        detailText = "Students who take more than 10 mock tests are likely to score 30% higher in NEET",
        read = false,
        type = "Score",
        time = "9h",
        icon = R.drawable.ic_notification_do_u_know
    ),
    NotificationDTO(
        title = "121 days until NEET 2021",
        date = "TODAY,15TH AUG, 2021",
        detailText = "Take a mock test today to be exam ready",
        read = false,
        type = "Test",
        time = "12h",
        icon = R.drawable.ic_notification_clock
    ),
    NotificationDTO(
        title = "Did you know?",
        date = "14TH AUG, 2021",
        detailText = "Students who take more than 10 mock tests are likely to score 30% higher in NEET",
        read = true,
        type = "Score",
        time = "5h",
        icon = R.drawable.ic_notification_do_u_know
    ),
    NotificationDTO(
        title = "121 days until NEET 2021",
        date = "14TH AUG, 2021",
        detailText = "Take a mock test today to be exam ready",
        read = true,
        type = "Test",
        time = "5h",
        icon = R.drawable.ic_notification_clock
    ),
    NotificationDTO(
        title = "Did you know?",
        date = "14TH AUG, 2021",
        detailText = "Students who take more than 10 mock tests are likely to score 30% higher in NEET",
        read = true,
        type = "Score",
        time = "13h",
        icon = R.drawable.ic_notification_do_u_know
    ),
    NotificationDTO(
        title = "121 days until NEET 2021",
        date = "13TH AUG, 2021",
        detailText = "Take a mock test today to be exam ready",
        read = true,
        type = "Test",
        time = "15h",
        icon = R.drawable.ic_notification_clock
    ),
    NotificationDTO(
        title = "Did you know?",
        date = "13TH AUG, 2021",
        detailText = "Students who take more than 10 mock tests are likely to score 30% higher in NEET",
        read = true,
        type = "Score",
        time = "25h",
        icon = R.drawable.ic_notification_do_u_know
    )
)
