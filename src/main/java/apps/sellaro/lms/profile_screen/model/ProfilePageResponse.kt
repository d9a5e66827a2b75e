/*
 * Text for one stats card: two header and subheader pairs, plus an optional time and a per-subject
 * time list.
 */
package apps.sellaro.lms.profile_screen.model

class ProfilePageResponse(
    val header_c1: String,
    val subHeader_c1: String,
    val header_c2: String,
    val subHeader_c2: String,
    val time: Int? = null,
    val timeSpend: ArrayList<TimeSpend1> = ArrayList()
)
