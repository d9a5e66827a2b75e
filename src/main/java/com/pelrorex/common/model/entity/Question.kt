/*
 * Holds one quiz or flashcard question so that it can be passed between Android components as a
 * Parcel. It carries the question's taxonomy labels, timing, per-session answer state and the
 * user's answers. Each writeToParcel pairs with a nested Creator whose createFromParcel reads the
 * same fields in the same order, so adding, removing or moving a field means changing both sides
 * together. Nullable numbers and the nested QuestionData are written with a 0/1 presence flag
 * before the value, and lists are written with a count before their elements. The choices shown to
 * the user come from getQuestionChoices, which uses an explicitly set list or, failing that,
 * builds one from the question's options.
 */
package com.pelrorex.common.model.entity

import apps.sellaro.selflearnv21.video.model.Stories
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class Question(

    var flashCardId: String?,
    var question_id: String,
    var tenant_id: String? = null,
    var question_type: String? = null,

    var difficulty_level: String?,

    var question: QuestionData? = null,
    var chapter: String? = null,
    var chapterId: Int? = null,
    var chaptervalue: String? = null,
    var negativemarks: String? = null,
    var subject: String? = null,
    var subjectId: Int? = null,
    var subjectname: String? = null,
    var subtopic: String? = null,
    var subtopicId: Int? = null,
    var subtopicvalue: String? = null,
    var topic: String? = null,
    var topicId: Int? = null,
    var topicvalue: String? = null,
    var numofattempts: Int? = null,
    var percentageright: Int? = null,
    var flashcardDeckIdInternal: Int? = null,
    var questionShownTime: Long? = 0,


    var timeTaken: Long = 0,

    @Transient
    var isOptionSelected: Boolean = false,
    @Transient
    var isQuestionSubmitted: Boolean = false,
    @Transient
    var isSkipped: Boolean = false,
    @Transient
    var isCorrect: Boolean = false,

    @Transient
    var isBookmarked: Boolean = false,

    @Expose(serialize = false, deserialize = false)
    var userAnswersInternal: ArrayList<SubmitFlashcard.Flashcardquestion.UserAnswer> = ArrayList(),
    var userAnswer: String? = "",


    ) : Stories(), Parcelable {

    /**
     * This property is declared in the class body, not in the constructor, so equals, hashCode,
     * copy and toString ignore it and it is never parceled. A Question rebuilt by Creator has it
     * set to null and falls back to the derived list.
     */
    private var questionChoices: ArrayList<QuestionChoice>? = null

    /**
     * Writes every constructor property in declaration order, and Creator.createFromParcel must
     * read them back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flashCardId)
        parcel.writeString(question_id)
        parcel.writeString(tenant_id)
        parcel.writeString(question_type)
        parcel.writeString(difficulty_level)
        // A missing question is written as a single 0. Otherwise a 1 is written, followed by
        // QuestionData's own fields inline with no class name, so the reader must call
        // QuestionData.CREATOR directly.
        question.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(chapter)
        // Each nullable Int below uses the same flag-then-value scheme. For example, chapterId 7
        // is written as 1 then 7, and a null chapterId as a single 0.
        chapterId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(chaptervalue)
        parcel.writeString(negativemarks)
        parcel.writeString(subject)
        subjectId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(subjectname)
        parcel.writeString(subtopic)
        subtopicId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(subtopicvalue)
        parcel.writeString(topic)
        topicId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(topicvalue)
        numofattempts.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        percentageright.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        flashcardDeckIdInternal.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Here an int flag is followed by a long value, and the reader must use readLong to match.
        questionShownTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeLong(timeTaken)
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isOptionSelected) 1 else 0)
        parcel.writeInt(if (isQuestionSubmitted) 1 else 0)
        parcel.writeInt(if (isSkipped) 1 else 0)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        // The count goes first so the reader knows how many UserAnswer records to rebuild with
        // that type's CREATOR.
        parcel.writeInt(userAnswersInternal.size)
        userAnswersInternal.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(userAnswer)
    }

    /**
     * Stores the given list reference. Passing null makes getQuestionChoices go back to deriving
     * choices from answer_options.
     */
    fun setQuestionChoices(questionChoices: ArrayList<QuestionChoice>?) {
        this.questionChoices = questionChoices
    }

    // Falls back to numbering the answer options from 1 when no choices were set
    fun getQuestionChoices(): ArrayList<QuestionChoice> {
        return questionChoices
            ?: arrayListOf<QuestionChoice>().apply {
                // If question or its answer_options is null, the result is an empty list. Options
                // ["A","B","C"] give choices numbered 1, 2 and 3. The derived list is rebuilt on
                // every call and never stored, so changes made to it are lost.
                question?.answer_options?.run {
                    forEachIndexed { i, option ->
                        add(QuestionChoice(i + 1, option))
                    }
                }
            }

    }


    /**
     * Holds the question text, options, correct answers and solution steps. answer_options and
     * correct_answer may be null: they are written with writeStringList, and createStringArrayList
     * reads them back as null.
     */
    data class QuestionData(
        var question_text: String,
        var answer_options: List<String>? = null,
        var correct_answer: List<String>? = null,
        var solution: List<Solution>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question_text)
            parcel.writeStringList(answer_options)
            parcel.writeStringList(correct_answer)
            // Solutions use the count-then-elements layout, and the repeat in Creator mirrors it.
            parcel.writeInt(solution.size)
            solution.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        data class Solution(var data: String) :
            Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(data)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Rebuilds a Solution from its single string. The !! throws if a null string is read.
             */
            class Creator : Parcelable.Creator<Solution> {
                override fun createFromParcel(parcel: Parcel): Solution {
                    return Solution(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Solution?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Solution> = Creator()
            }
        }

        class Creator : Parcelable.Creator<QuestionData> {
            /**
             * question_text is non-null, so its read uses !!, and the two option lists may come
             * back as null.
             */
            override fun createFromParcel(parcel: Parcel): QuestionData {
                return QuestionData(
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    mutableListOf<Solution>().apply {
                        repeat(parcel.readInt()) {
                            add(Solution.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<QuestionData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionData> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Each read lines up with one constructor parameter in declaration order. Every
            // "readInt() == 0" check consumes a presence flag and reads the value only when the
            // flag is non-zero. question_id uses !! because that property is non-null.
            return Question(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else QuestionData.CREATOR.createFromParcel(parcel),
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
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ArrayList<SubmitFlashcard.Flashcardquestion.UserAnswer>().apply {
                    // Reads the count written before the user answers, then rebuilds that many
                    // records in order.
                    repeat(parcel.readInt()) {
                        add(SubmitFlashcard.Flashcardquestion.UserAnswer.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which is what Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Like the nested classes, this exposes the static CREATOR field that unparceling code looks
     * up for Question.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }


}
