package apps.sellaro.selflearnv21.utils

/**
 * The admission numbers allowed to share their screen (remote config "meta_admission_numbers_config").
 */
data class AdmissionsData(
    val admissionNumbers: List<String>?
)
