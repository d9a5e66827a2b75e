/*
 * Holds one question's identifiers, taxonomy labels, nested content and per-session answer state,
 * and moves it through an Android Parcel with hand-written code. writeToParcel writes every field
 * in a fixed order and CREATOR reads it back in that same order. Nullable Ints and the nested
 * QuestionData are each preceded by a 1/0 presence flag. Nested Solution and UserAnswer objects
 * are written inline, after an element count. Any field added, removed or reordered must change
 * both sides together, or every later read shifts.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.parcelableCreator

data class Question(

    var flashCardId: String?,
    var question_id: String,
    var tenant_id: String? = null,
    var question_type: String? = null,
    var difficulty_level: String?,
    var question: QuestionData? = null,
    var chapter: String? = null,
    var chapterId:Int? = null,
    var chaptervalue: String? = null,
    var negativemarks:String? = null,
    var subject: String? = null,
    var subjectId:Int? = null,
    var subjectname: String? = null,
    var subtopic: String? = null,
    var subtopicId:Int? = null,
    var subtopicvalue: String? = null,
    var topic: String? = null,
    var topicId:Int? = null,
    var topicvalue: String? = null,
    var numofattempts: Int? = null,
    var percentageright: Int? = null,
    var flashcardDeckIdInternal: Int? = null,
    @Transient var isOptionSelected: Boolean = false,
    @Transient var isQuestionSubmitted: Boolean = false,
    @Transient var isSkipped: Boolean = false,
    @Transient var isCorrect: Boolean = false,
    @Transient var isBookmarked: Boolean = false,
    @Expose(serialize = false, deserialize = false) var userAnswersInternal: ArrayList<SubmitFlashcard.Flashcardquestion.UserAnswer> = arrayListOf<SubmitFlashcard.Flashcardquestion.UserAnswer>(),

    var userAnswer:String? = ""


) : Stories(), Parcelable{
    // When no choices were set, they are built from question.answer_options, numbered from 1
    var questionChoices: ArrayList<QuestionChoice>? = null
        get() {
            // A list stored through the setter is returned as it is.
            if(field != null){
                return field
            }

            // The built list is never stored in the backing field, so each get rebuilds it and
            // changes made to the returned list are lost. For example, answer_options ["A","B"]
            // gives choices (1,"A") and (2,"B").
            val choices = arrayListOf<QuestionChoice>()

            // A null question or null answer_options gives an empty list, never null.
            question?.answer_options?.forEachIndexed { index, s ->
                choices.add(QuestionChoice(index + 1,s))
            }

            return choices
        }


    data class QuestionData(
        var question_text: String,
        var answer_options: List<String>?,
        var correct_answer: List<String>?,
        var solution: List<Solution>,
    ):  Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The solutions are written as a count, then each Solution's own fields, so
         * createFromParcel must read the count first and then the same number of Solutions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question_text)
            parcel.writeStringList(answer_options)
            parcel.writeStringList(correct_answer)
            parcel.writeInt(solution.size)
            for (sol in solution) {
                sol.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator <QuestionData> = object :
                Parcelable.Creator<QuestionData> {
                // The !! cannot fail on data written by writeToParcel, because question_text is
                // non-null there.
                override fun createFromParcel(parcel: Parcel): QuestionData = QuestionData(
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    mutableListOf<Solution>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Solution.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
                override fun newArray(size: Int): Array<QuestionData?> = arrayOfNulls(size)
            }
        }

        data class Solution(
            var data: String
        ):  Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Only the single string is written, and Solution.CREATOR reads exactly one string
             * back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(data)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator <Solution> = object :
                    Parcelable.Creator<Solution> {
                    override fun createFromParcel(parcel: Parcel): Solution =
                        Solution(parcel.readString()!!)
                    override fun newArray(size: Int): Array<Solution?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The write order here must match, step for step, the order of the constructor arguments in
     * CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flashCardId)
        parcel.writeString(question_id)
        parcel.writeString(tenant_id)
        parcel.writeString(question_type)
        parcel.writeString(difficulty_level)
        // The flag tells the reader whether QuestionData bytes follow. Without it, a null question
        // could not be told apart from the next field.
        parcel.writeInt(if (question != null) 1 else 0)
        question?.writeToParcel(parcel, flags)
        parcel.writeString(chapter)
        // Each nullable Int is written as a flag and then, only when present, its value. chapterId
        // = null writes just 0, while chapterId = 5 writes 1 and then 5.
        parcel.writeInt((if(chapterId != null){1} else {0}))
        if(chapterId != null) {
            parcel.writeInt(chapterId as Int)
        }
        parcel.writeString(chaptervalue)
        parcel.writeString(negativemarks)
        parcel.writeString(subject)
        parcel.writeInt((if(subjectId != null){1} else {0}))
        if(subjectId != null) {
            parcel.writeInt(subjectId as Int)
        }
        parcel.writeString(subjectname)
        parcel.writeString(subtopic)
        parcel.writeInt((if(subtopicId != null){1} else {0}))
        if(subtopicId != null) {
            parcel.writeInt(subtopicId as Int)
        }
        parcel.writeString(subtopicvalue)
        parcel.writeString(topic)
        parcel.writeInt((if(topicId != null){1} else {0}))
        if(topicId != null) {
            parcel.writeInt(topicId as Int)
        }
        parcel.writeString(topicvalue)
        parcel.writeInt((if(numofattempts != null){1} else {0}))
        if(numofattempts != null) {
            parcel.writeInt(numofattempts as Int)
        }
        parcel.writeInt((if(percentageright != null){1} else {0}))
        if(percentageright != null) {
            parcel.writeInt(percentageright as Int)
        }
        parcel.writeInt((if(flashcardDeckIdInternal != null){1} else {0}))
        if(flashcardDeckIdInternal != null) {
            parcel.writeInt(flashcardDeckIdInternal as Int)
        }
        // Each Boolean is stored as an int, 1 for true and 0 for false, and read back as != 0.
        parcel.writeInt(if (isOptionSelected) 1 else 0)
        parcel.writeInt(if (isQuestionSubmitted) 1 else 0)
        parcel.writeInt(if (isSkipped) 1 else 0)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        // The element count comes first. Each UserAnswer then writes itself inline through its own
        // writeToParcel, not through writeParcelable, so no class name is stored.
        parcel.writeInt(userAnswersInternal.size)
        userAnswersInternal.forEach { it.writeToParcel(parcel, flags) }
        // A null userAnswer reads back as null, not as the "" default.
        parcel.writeString(userAnswer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator <Question> = object :
            Parcelable.Creator<Question> {
            // Kotlin evaluates constructor arguments left to right, which makes this positional
            // list read the parcel in the same order writeToParcel wrote it.
            override fun createFromParcel(parcel: Parcel): Question = Question(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) QuestionData.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                arrayListOf<SubmitFlashcard.Flashcardquestion.UserAnswer>().apply {
                    // The count written before the answers sets how many UserAnswer entries to
                    // read.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // parcelableCreator obtains UserAnswer's CREATOR. Its read must consume
                        // exactly what UserAnswer.writeToParcel wrote, or userAnswer below is read
                        // from the wrong position.
                        add(parcelableCreator<SubmitFlashcard.Flashcardquestion.UserAnswer>().createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
