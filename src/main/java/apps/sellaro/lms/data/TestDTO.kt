/*
 * Supplies fixed sample tests as a top-level list of TestDTO values. Each entry pairs subject and
 * title with a display date, a status, a testType label, a groupBy section label and an optional
 * testStatus badge. Every field is a plain string, so any ordering or grouping is left to the code
 * that reads the list.
 */
package apps.sellaro.lms.data

/**
 * One test row. status takes "Ongoing", "Upcoming", "Completed" or "Missed" in the list below, and
 * testType holds two labels joined by "|" in a single string. groupBy is a separate section label,
 * and nothing ties it to date or status. testStatus defaults to the empty string when no badge is
 * given.
 */
data class TestDTO(
    val subject: String,
    val title: String,
    val date: String,
    val status: String,
    val testType: String,
    val groupBy: String,
    val testStatus: String = ""
)

/**
 * Fourteen entries that are not ordered by groupBy: "Upcoming" rows sit at positions two to four
 * and again at seven and eight. For example, the fifth entry has a July 2020 date but groupBy
 * "June 2021", because groupBy is stored independently of date. testStatus is set on only three
 * rows ("NOW LIVE" twice, "MISSED" once), and every title is "Algebra Test 1" whatever the
 * subject.
 */
val testsList = listOf(
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 15th July,2020",
        status = "Ongoing",
        testType = "At Home|Online",
        testStatus = "NOW LIVE",
        groupBy = "Ongoing"
    ),
    TestDTO(
        subject = "Physics",
        title = "Algebra Test 1",
        date = "2:30 22th July,2020",
        status = "Upcoming",
        testType = "At Home|Online",
        testStatus = "NOW LIVE",
        groupBy = "Upcoming"
    ),
    TestDTO(
        subject = "Chemistry",
        title = "Algebra Test 1",
        date = "10:30 23th July,2020",
        status = "Upcoming",
        testType = "At Home|Online",
        groupBy = "Upcoming"
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 25th July,2020",
        status = "Upcoming",
        testType = "At Home|Online",
        groupBy = "Upcoming"
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 15th July,2020",
        status = "Completed",
        testType = "At Home|Online",
        testStatus = "MISSED",
        groupBy = "June 2021",
    ),
    TestDTO(
        subject = "Physics",
        title = "Algebra Test 1",
        date = "5:30 15th July,2020",
        status = "Completed",
        testType = "At Home|Online",
        groupBy = "June 2021",
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 26th July,2020",
        status = "Upcoming",
        testType = "At Home|Online",
        groupBy = "Upcoming",
    ),
    TestDTO(
        subject = "Physics",
        title = "Algebra Test 1",
        date = "2:30 26th July,2020",
        status = "Upcoming",
        testType = "At Home|Online",
        groupBy = "Upcoming",
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 10th July,2020",
        status = "Completed",
        testType = "At Home|Online",
        testStatus = "UPCOMING",
        groupBy = "July 2021",
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 11th July,2020",
        status = "Completed",
        testType = "At Home|Online",
        groupBy = "July 2021",
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 12th July,2020",
        status = "Completed",
        testType = "At Home|Online",
        groupBy = "August 2021",
    ),
    TestDTO(
        subject = "Maths",
        title = "Algebra Test 1",
        date = "5:30 06th July,2020",
        status = "Missed",
        testType = "At Home|Online",
        groupBy = "June 2021",
    ),
    TestDTO(
        subject = "Physics",
        title = "Algebra Test 1",
        date = "2:30 07th July,2020",
        status = "Missed",
        testType = "At Home|Online",
        groupBy = "August 2021",
    ),
    TestDTO(
        subject = "Chemistry",
        title = "Algebra Test 1",
        date = "10:30 08th July,2020",
        status = "Missed",
        testType = "At Home|Online",
        groupBy = "July 2021",
    )

)
