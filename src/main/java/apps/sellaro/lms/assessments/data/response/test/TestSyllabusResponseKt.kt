/*
 * Turns a syllabus response into one TestSyllabusData per subject, each pairing a subject entity
 * with its chapter entities. Every entity id carries the caller's test id.
 */
@file:JvmName("TestSyllabusResponseKt")

package apps.sellaro.lms.assessments.data.response.test

import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity
import apps.sellaro.lms.assessments.domain.entity.ChaptersId
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestId
import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData

fun TestSyllabusResponse.wrapToTestSyllabusEntity(testId: Int): List<TestSyllabusData> {
    var testSyllabusDataList = arrayListOf<TestSyllabusData>()
    // A null syllabus skips the loop, so the result is an empty list.
    syllabus?.let { subSyllabusTestList ->
        subSyllabusTestList.forEach { testSyllabus ->
            var chapEntityList = ArrayList<ChaptersEntity>()
            var subjectId = SyllabusTestEntity(
                SyllabusTestId(testSyllabus.subId, testId),
                testSyllabus.subjectName
            )
            testSyllabus.chapters.forEach {
                // Chapter ids combine chapter, subject and test, so chapter 3 of subject 7 in test
                // 12 becomes ChaptersId(3, 7, 12).
                val chaptersEntity = ChaptersEntity(
                    ChaptersId(
                        it.chapterId,
                        testSyllabus.subId,
                        testId
                    ),it.chapterName)
                chapEntityList.add(chaptersEntity)
            }

            testSyllabusDataList.add(
                TestSyllabusData(
                    subjectId,
                    chapEntityList
                )
            )
        }
    }
    return testSyllabusDataList
}
