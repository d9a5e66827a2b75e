/*
 * Holds a product record with creation and modification audit fields.
 */
package apps.sellaro.lms.search.model

/**
 * Only id is val; changing any var alters equals and hashCode.
 */
data class Product(val id: Int,
                   var name: String?,
                   var displayName: String?,
                   var description: String?,
                   var createdDate: Long,
                   var createdBy: String?,
                   var modifiedDate: Long,
                   var modifiedBy: String?
)
