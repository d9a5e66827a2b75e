/*
 * Carries a list of admission numbers as strings, with no JSON name mapping.
 */
package apps.sellaro.lms.data

data class AdmissionData(
    val admissionNumbers : List<String>
)
