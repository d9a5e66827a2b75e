/*
 * Holds one Gson-mapped record of class material: its id, tenant, active flag and timestamps, plus
 * lists of presentations, videos and documents, and string lists of audios, notes and assignments.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class Notes(

    @SerializedName("_id"            ) var notesId          : String?                 = null,
    @SerializedName("tenant"         ) var tenant           : String?                 = null,
    @SerializedName("isActive"       ) var isActive         : Boolean?                = null,
    @SerializedName("createdAt"      ) var createdAt        : String?                 = null,
    @SerializedName("updatedAt"      ) var updatedAt        : String?                 = null,
    @SerializedName("presentations"  ) var presentations    : ArrayList<Presentations> = arrayListOf(),
    @SerializedName("class"          ) var classs           : String?                 = null,
    @SerializedName("videos"         ) var videos           : ArrayList<Videos>       = arrayListOf(),
    @SerializedName("audios"         ) var audios           : ArrayList<String>       = arrayListOf(),
    @SerializedName("documents"      ) var documents        : ArrayList<Documents>    = arrayListOf(),
    @SerializedName("notes"          ) var notes            : ArrayList<String>       = arrayListOf(),
    @SerializedName("assignments"    ) var assignments      : ArrayList<String>       = arrayListOf(),
    @SerializedName("__v"            ) var _v               : Int?                    = null

)
