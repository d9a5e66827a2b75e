/*
 * Pairs a fixed id with a module name that can be reassigned.
 */
package apps.sellaro.lms.assessments.data

data class Subscription(
    var module:String,
    val id:String
    )
