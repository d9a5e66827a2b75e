/*
 * Wraps a subject's sections; its "sectionId" key holds a list of sections, not one id.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class Subject(

    @SerializedName("sectionId")
    var sectionId: ArrayList<SectionId> = arrayListOf()

)
