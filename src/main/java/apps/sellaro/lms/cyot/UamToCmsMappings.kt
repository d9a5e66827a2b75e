package apps.sellaro.lms.cyot

/**
 * Translates a UAM exam ID and stream ID to a single LMS CMS exam ID.
 *
 * For exams 6, 7 and 8 the result depends on the stream; an unknown stream
 * is returned as is. An unknown exam ID is returned unchanged.
 */
fun uamToCmsExamId(uamExamId: Int, uamStreamId: Int): Int {
    return when (uamExamId) {
        // Exam IDs 1 and 2 swap, as do 4 and 5; 3 maps to itself.
        1 -> 2
        2 -> 1
        3 -> 3
        4 -> 5
        5 -> 4
        // The same stream ID gives a different CMS ID per exam: stream 1 gives 10, 28 or 23.
        6 -> when (uamStreamId) {
            1 -> 10
            2 -> 11
            3 -> 12
            9 -> 9
            13 -> 6
            14 -> 7
            15 -> 8
            else -> uamStreamId
        }
        7 -> when (uamStreamId) {
            1 -> 28
            9 -> 29
            13 -> 32
            14 -> 31
            15 -> 30
            else -> uamStreamId
        }
        8 -> when (uamStreamId) {
            1 -> 23
            9 -> 24
            13 -> 27
            14 -> 26
            15 -> 25
            else -> uamStreamId
        }
        else -> uamExamId
    }
}
