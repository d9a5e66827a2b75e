/*
 * Supplies a fixed, in-memory list of five TestRepRes entries, built from literals, with no call
 * to the repository. The JvmName annotation names the generated Java class TestRepResKt, so Java
 * code reads the list through that class's static getter. Each entry pairs question counts, five
 * ranks and two four-point chart series.
 */
@file:JvmName("TestRepResKt")

package apps.sellaro.lms.studentReport.testReport.domain.modal

/**
 * In every entry the counts agree: attempted plus unattempted equals total (60 + 40 = 100), and
 * correct plus incorrect equals attempted, for example Test 3 has 30 + 30 = 60. The last four
 * ranks, such as 11111111111, exceed Int's maximum of 2147483647, so they fit only in
 * RankAchieved's Long fields. Tests 3 to 5 share one testName, and Test 4's bar and line series
 * hold identical values.
 */
val testReport = listOf(
    TestRepRes(
    testNo = "Test 1",
    testName = "NEET Test for weekend Batch 1",
    subject = "All Subjects",
    questionAnalysis = QuestionAnalysis(
        100,
        60,
        40,
        50,
        10
    ),
    rankAchieved = RankAchieved(
        1111,
        11111111111,
        11111111111,
        11111111111,
        11111111111
    ),
    markAnalysis = MarkAnalysis(
        barCharValues = kotlin.collections.arrayListOf(390f,325f,300f,300f),
        lineChartValues = kotlin.collections.arrayListOf(390f,200f,350f,250f)
    )
),    TestRepRes(
    testNo = "Test 2",
    testName = "NEET Test for weekend Batch 2",
    subject = "Maths",
    questionAnalysis = QuestionAnalysis(
        100,
        60,
        40,
        60,
        0
    ),
    rankAchieved = RankAchieved(
        2222,
        22222222222,
        22222222222,
        22222222222,
        22222222222
    ),
    markAnalysis = MarkAnalysis(
        barCharValues = kotlin.collections.arrayListOf(100f,200f,300f,400f),
        lineChartValues = kotlin.collections.arrayListOf(400f,300f,200f,100f)
    )
),    TestRepRes(
    testNo = "Test 3",
    testName = "NEET Test for weekend Batch 3",
    subject = "Physics",
    questionAnalysis = QuestionAnalysis(
        100,
        60,
        40,
        30,
        30
    ),
    rankAchieved = RankAchieved(
        3333,
        33333333333,
        33333333333,
        33333333333,
        33333333333
    ),
    markAnalysis = MarkAnalysis(
        barCharValues = kotlin.collections.arrayListOf(350f,425f,100f,200f),
        lineChartValues = kotlin.collections.arrayListOf(390f,400f,150f,250f)
    )
),
    TestRepRes(
        testNo = "Test 4",
        testName = "NEET Test for weekend Batch 3",
        subject = "Chemistry",
        questionAnalysis = QuestionAnalysis(
            100,
            60,
            40,
            20,
            40
        ),
        rankAchieved = RankAchieved(
            4444,
            44444444444,
            44444444444,
            44444444444,
            44444444444
        ),
        markAnalysis = MarkAnalysis(
            barCharValues = kotlin.collections.arrayListOf(490f, 500f, 100f, 280f),
            lineChartValues = kotlin.collections.arrayListOf(490f, 500f, 100f, 280f)
        )
    ),
    TestRepRes(
        testNo = "Test 5",
        testName = "NEET Test for weekend Batch 3",
        subject = "Biology",
        questionAnalysis = QuestionAnalysis(
            100,
            60,
            40,
            45,
            15
        ),
        rankAchieved = RankAchieved(
            5555,
            55555555555,
            55555555555,
            55555555555,
            55555555555
        ),
        markAnalysis = MarkAnalysis(
            barCharValues = kotlin.collections.arrayListOf(390f,325f,300f,300f),
            lineChartValues = kotlin.collections.arrayListOf(390f,200f,350f,250f)
        )
    ),
)
