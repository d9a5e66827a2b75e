/*
 * Holds one package record, tied to a TargetExam, as an immutable value whose generated equals,
 * hashCode and copy cover every constructor field.
 */
package apps.sellaro.lms.search.model

import java.util.ArrayList

/**
 * Among the strings, only grade, imageUrl and packageImageUrl reject null; tagList is a mutable
 * java.util.ArrayList, so its contents can change after construction.
 */
data class Packages (
    val id: Int,
    val targetExam: TargetExam,
    val name : String?,
    val displayName : String?,
    val description : String?,
    val tags : String?,
    val createdDate : Long,
    val createdBy : String?,
    val modifiedDate : Long,
    val modifiedBy : String?,
    val moreDetails : String?,
    val packageValidity : Long,
    val active : Boolean,
    val courseId: String?,
    val packageStartDate : Long,
    val packageEndDate : Long,
    val grade : String,
    val imageUrl :String,
    val packageImageUrl : String,
    val partPaymentApplicable  : Boolean,
    val payRemark : String?,
    val expiryApplicableOnValidityDate  :Boolean ,
    val repeatApplicable : Boolean,
    val mail : Boolean,
    val tagList : ArrayList<String>

)
