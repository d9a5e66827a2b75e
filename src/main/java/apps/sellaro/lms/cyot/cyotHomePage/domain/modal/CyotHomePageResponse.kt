/*
 * Gson model of the home page summary: test counts, time and accuracy figures, and test groups by
 * status. Every parameter has a default, so Kotlin generates a no-arg constructor. Gson then fills
 * an instance built with these defaults. Keys absent from the JSON keep their defaults, but an
 * explicit JSON null still sets the field to null.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import com.google.gson.annotations.SerializedName

data class CyotHomePageResponse (

    @SerializedName   ("totalTests"                 ) var totalTests                : Int?                         = 0,
    @SerializedName   ("attemptedTestCount"         ) var attemptedTestCount        : Int?                         = 0,
    @SerializedName   ("timeSpent"                  ) var  timeSpent                : String?                      = "0",
    @SerializedName   ("accuracy"                   ) var accuracy                  : String?                      = "0",
    @SerializedName   ("avgTimeSpent"               ) var avgTimeSpent              : String?                      = "0",
    @SerializedName   ("avgAccuracy"                ) var avgAccuracy               : Double?                         = 0.0,
    @SerializedName(  "createownTestLists"          ) var createOwnTestLists        : ArrayList<CreateownTestLists> = arrayListOf()
)
