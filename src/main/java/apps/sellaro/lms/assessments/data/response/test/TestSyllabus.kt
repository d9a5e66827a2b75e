/*
 * Holds one subject of a test syllabus with that subject's chapters.
 */
package apps.sellaro.lms.assessments.data.response.test

data class TestSyllabus(val subId: Int,
                        val subjectName:String,
                        val chapters: List<Chapters>)
