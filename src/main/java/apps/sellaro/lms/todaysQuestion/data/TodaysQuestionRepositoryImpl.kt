/*
 * Reads question records from a Firebase Realtime Database reference and maps them to
 * TodaysQuestionDto objects. Each method suspends on the database task with await(). It returns
 * Resource.Success with the mapped data, or Resource.Error carrying the exception's message or a
 * fixed fallback text. No state is kept between calls beyond the injected reference.
 */
package apps.sellaro.lms.todaysQuestion.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.tasks.await

class TodaysQuestionRepositoryImpl(private val db: DatabaseReference) :
    TodaysQuestionRepository {
    override suspend fun getAllQuestions(): Resource<List<TodaysQuestionDto>> {
        return try {
            val questions = ArrayList<TodaysQuestionDto>()

            // One get() fetches the whole "questions" node, and each direct child is mapped in the
            // snapshot's order.
            db.child("questions").get().await().run {
                for (s in children) {
                    // A child that maps to null becomes an empty default DTO, so the list holds
                    // one entry per child, e.g. three children always give three items.
                    val question = s.getValue(TodaysQuestionDto::class.java) ?: TodaysQuestionDto()
                    questions.add(question)
                }
            }

            Resource.Success(questions)
        } catch (e: Exception) {
            Resource.Error(UiText.DynamicString(e.localizedMessage ?: "Error reading questions"))
        }
    }

    override suspend fun getQuestionByDate(
        date: String,
        gradeId: String,
        examId: String
    ): Resource<TodaysQuestionDto> {

        val activeGradeList: ArrayList<String> = arrayListOf()
        val examIdList: ArrayList<String> = arrayListOf()

        return try {
            // Always reads the question stored under "questions/1"; the arguments are not used
            db.child("questions")
                .child("1")
                .get()
                .await()
                .run {
                    // If that node is missing, getValue returns null and the !! throws, which the
                    // catch below turns into Resource.Error.
                    return@run Resource.Success(
                        this.getValue(TodaysQuestionDto::class.java)!!
                    )

                }
        } catch (e: Exception) {
            Resource.Error(UiText.DynamicString(e.message ?: "Error reading question"))
        }
    }


}
