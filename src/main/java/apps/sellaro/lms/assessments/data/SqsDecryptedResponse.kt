/*
 * Carries a queue URL, an AWS key pair and a region, all nullable.
 */
package apps.sellaro.lms.assessments.data

data class SqsDecryptedResponse(
    val sqsUrl: String? = "",
    val awsAccessKey: String? = "",
    val awsSecretKey: String? = "",
    val region: String? = ""
)
