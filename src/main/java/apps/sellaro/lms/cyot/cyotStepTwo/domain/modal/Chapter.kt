/*
 * Gson-mapped chapter node with its id, name, parent node id, active flag, books and
 * tenant-subtenant entries, plus a selection flag.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Books is nullable with an empty default, while tenantAndSubtenants is non-null;
 * isChapterSelected has no SerializedName, so Gson maps it under its field name, and it starts
 * false.
 */
data class Chapter (

    @SerializedName("activeStatus"          ) var activeStatus           : Boolean?                           = null,
    @SerializedName("books"                 ) var books                  : ArrayList<Books>?                  = arrayListOf(),
    @SerializedName("nodeId"                ) var nodeId                 : Int?                               = null,
    @SerializedName("nodeName"              ) var nodeName               : String?                            = null,
    @SerializedName("parentNodeId"          ) var parentNodeId           : Int?                               = null,
    var isChapterSelected: Boolean = false,
    @SerializedName("tenantAndSubtenants"   ) var tenantAndSubtenants    : ArrayList<TenantAndSubtenants>     = arrayListOf()

)
