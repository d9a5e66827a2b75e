package apps.sellaro.selflearnv21.utils

/**
 * Every Int maps to itself, so exam id 7 gives 7.
 */
fun getCmsExamIdForUamExamId(examId: Int): Int {
    // The UAM exam id is currently used unchanged as the CMS exam id
    return examId
}
