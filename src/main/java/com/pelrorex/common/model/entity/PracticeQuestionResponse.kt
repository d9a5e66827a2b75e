/*
 * Holds a paged list of practice questions decoded from JSON by Gson through the SerializedName
 * keys, and lets the whole tree be passed between Android components as a Parcelable. The response
 * writes its page fields, then a count followed by each PracticeQuestion. Each question writes its
 * scalar fields, then its nested TocMapping, Question (with its Solution list) and TestType list
 * inline in the same stream. Every class's Parcel constructor reads its fields in exactly the
 * order its writeToParcel wrote them, so the two must always be changed together. Nullable values
 * are written as a 1/0 presence int followed by the value only when present, and lists are written
 * as a size int followed by their elements.
 */
package com.pelrorex.common.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The top-level page of results; practiceQuestions is a var ArrayList, so a caller may replace or
 * edit it, and whatever it holds when writeToParcel runs is what gets parceled.
 */
data class PracticeQuestionResponse(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String,

    @SerializedName("totalPages")
    val totalPages: Int,

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("data")
    var practiceQuestions: ArrayList<PracticeQuestion>
) : Parcelable {

    /**
     * Nested class representing a practice question.
     */
    data class PracticeQuestion(

        @SerializedName("old_qb_id")
        val old_qb_id: String? = null,

        @SerializedName("question_id")
        val question_id: String,

        @SerializedName("tenant_id")
        val tenant_id: String? = null,

        @SerializedName("question_type")
        val question_type: String? = null,

        @SerializedName("is_active")
        val is_active: Boolean,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("difficulty_level")
        val difficulty_level: String? = null,

        @SerializedName("ideal_time")
        val ideal_time: Int,

        @SerializedName("toc_mapping")
        val toc_mapping: TocMapping? = null,

        @SerializedName("question")
        val question: Question?,

        @SerializedName("test_types")
        val test_types: List<TestType>? = null,

        @SerializedName("level")
        var level: Int,

        @SerializedName("isCorrectAnswer")
        var isCorrectAnswer: Boolean? = null,

        @SerializedName("submittedDate")
        val submittedDate: String? = null,

        @SerializedName("timetakenInSecs")
        val timetakenInSecs: Int? = null,

        @SerializedName("isSkipped")
        var isSkipped: Boolean? = null,

        @SerializedName("isBookmarked")
        val isBookmarked: Boolean? = null,

        @SerializedName("bookmarkedDate")
        val bookmarkedDate: String? = null,

        @SerializedName("userAnswers")
        var userAnswers: String? = null,

        @SerializedName("orderId")
        val orderId: Int? = null,

        @SerializedName("subtopic_id")
        val subtopic_id: Int,

        @SerializedName("topicName")
        val topicName: String? = null,

        val exam_id: Int,
        val subject_id: Int,
        val chapter_id: Int,
        val topic_id: Int
    ) : Parcelable {

        // Rebuilds a question by reading the fields in exactly the order writeToParcel wrote them.
        // Values carry no tags, so adding, dropping or reordering a field on only one side shifts
        // every later read and yields wrong values rather than a clear failure. question_id is
        // read with !! because writeToParcel always writes that non-null property, so readString
        // returns a string here. The final four ints are exam_id, subject_id, chapter_id and
        // topic_id.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,  // is_active (Boolean)
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),  // ideal_time
            parcel.readInt().let { if (it == 0) null else TocMapping(parcel) },  // toc_mapping (nullable)
            parcel.readInt().let { if (it == 0) null else Question(parcel) },  // question (nullable)
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<TestType>().apply {
                    // The test_types branch reads two ints: the presence flag in the if condition,
                    // then the size, and then that many TestType records. For two entries the
                    // parcel holds 1, 2 and then both records, while null holds just 0.
                    repeat(size) { add(TestType(parcel)) }
                }
            },  // test_types (nullable)
            parcel.readInt(),  // level
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isCorrectAnswer (nullable)
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),  // timetakenInSecs (nullable)
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isSkipped (nullable)
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isBookmarked (nullable)
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),  // orderId (nullable)
            parcel.readInt(),  // subtopic_id
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
        )

        // Writes every property, including the vars level, isCorrectAnswer, isSkipped and
        // userAnswers, so values set on them after JSON decoding survive the parcel round trip.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(old_qb_id)
            parcel.writeString(question_id)
            parcel.writeString(tenant_id)
            parcel.writeString(question_type)
            // Booleans are stored as ints; the constructor turns any nonzero value back into true.
            parcel.writeInt(if (is_active) 1 else 0)
            parcel.writeString(status)
            parcel.writeString(language)
            parcel.writeString(difficulty_level)
            parcel.writeInt(ideal_time)

            // Handle TocMapping (nullable)
            parcel.writeInt(if (toc_mapping != null) 1 else 0)
            // The nested object writes its own fields inline right after the flag, so TocMapping's
            // constructor continues reading from that same position in the stream.
            toc_mapping?.writeToParcel(parcel, flags)

            // Handle Question (nullable)
            parcel.writeInt(if (question != null) 1 else 0)
            // As with toc_mapping, a 0 flag means nothing else is written, and the constructor
            // then passes null for question.
            question?.writeToParcel(parcel, flags)

            // Handle test_types (nullable)
            if (test_types == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes after the presence flag so the reader can tell an empty list (1,
                // 0) from a null one (0).
                parcel.writeInt(test_types.size)
                test_types.forEach { it.writeToParcel(parcel, flags) }
            }

            parcel.writeInt(level)

            // Handle isCorrectAnswer (nullable)
            parcel.writeInt(if (isCorrectAnswer != null) 1 else 0)
            // Nullable booleans take two ints when present and one when absent: false becomes 1
            // then 0, true becomes 1 then 1, and null becomes a single 0.
            isCorrectAnswer?.let { parcel.writeInt(if (it) 1 else 0) }

            parcel.writeString(submittedDate)

            // Handle timetakenInSecs (nullable)
            parcel.writeInt(if (timetakenInSecs != null) 1 else 0)
            // Nullable Ints follow the same flag scheme; a timetakenInSecs of 45 is written as 1
            // then 45.
            timetakenInSecs?.let { parcel.writeInt(it) }

            // Handle isSkipped (nullable)
            parcel.writeInt(if (isSkipped != null) 1 else 0)
            isSkipped?.let { parcel.writeInt(if (it) 1 else 0) }

            // Handle isBookmarked (nullable)
            parcel.writeInt(if (isBookmarked != null) 1 else 0)
            isBookmarked?.let { parcel.writeInt(if (it) 1 else 0) }

            parcel.writeString(bookmarkedDate)
            parcel.writeString(userAnswers)

            // Handle orderId (nullable)
            parcel.writeInt(if (orderId != null) 1 else 0)
            orderId?.let { parcel.writeInt(it) }

            parcel.writeInt(subtopic_id)
            parcel.writeString(topicName)
            // These four ids have no SerializedName, so Gson matches them by their property names;
            // they are the last four values the constructor reads.
            parcel.writeInt(exam_id)
            parcel.writeInt(subject_id)
            parcel.writeInt(chapter_id)
            parcel.writeInt(topic_id)
        }

        // Returns 0 because none of these classes write file descriptors or other special objects
        // into the parcel.
        override fun describeContents(): Int {
            return 0
        }

        // Android looks up this CREATOR to rebuild a PracticeQuestion from a parcel; newArray only
        // creates an empty array of the requested size.
        companion object CREATOR : Parcelable.Creator<PracticeQuestion> {
            override fun createFromParcel(parcel: Parcel): PracticeQuestion {
                return PracticeQuestion(parcel)
            }

            override fun newArray(size: Int): Array<PracticeQuestion?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Nested class representing the Table of Contents (TOC) mapping.
         */
        data class TocMapping(
            @SerializedName("subject_id")
            val subject_id: Int,

            @SerializedName("chapter_id")
            val chapter_id: Int,

            @SerializedName("topic_id")
            val topic_id: Int,

            @SerializedName("sub_topic_id")
            val sub_topic_id: List<Int>
        ) : Parcelable {

            /**
             * Reads three ids, then a size and that many ints for sub_topic_id, matching
             * writeToParcel. The rebuilt list is never null, because the writer has no null case
             * for it.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size -> ArrayList<Int>().apply { repeat(size) { add(parcel.readInt()) } } }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(subject_id)
                parcel.writeInt(chapter_id)
                parcel.writeInt(topic_id)
                // With sub_topic_id [4, 7] the record is subject_id, chapter_id, topic_id, then 2,
                // 4, 7.
                parcel.writeInt(sub_topic_id.size)
                sub_topic_id.forEach { parcel.writeInt(it) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TocMapping> {
                override fun createFromParcel(parcel: Parcel): TocMapping {
                    return TocMapping(parcel)
                }

                override fun newArray(size: Int): Array<TocMapping?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Nested class representing a question.
         */
        data class Question(
            @SerializedName("question_text")
            val question_text: String? = null,

            @SerializedName("answer_options")
            val answer_options: List<String>,

            @SerializedName("option_based_feedback")
            val option_based_feedback: String? = null,

            @SerializedName("child_questions")
            val child_questions: String? = null,

            @SerializedName("solution")
            val solution: List<Solution>,

            @SerializedName("video_solution_id")
            val videoSolutionId: String? = null,

            @SerializedName("type")
            val solutionType: String? = null,

            @SerializedName("correct_answer")
            @Transient
            var correct_answer: List<String> = emptyList(),
        ) : Parcelable {

            /**
             * Reads in the order writeToParcel writes. answer_options and correct_answer were
             * written with writeStringList, which createStringArrayList reads back as a list, and
             * solution is a size followed by that many Solution records.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size -> ArrayList<Solution>().apply { repeat(size) { add(Solution(parcel)) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(question_text)
                parcel.writeStringList(answer_options)
                parcel.writeString(option_based_feedback)
                parcel.writeString(child_questions)
                // Solutions are written as raw records after a count rather than through
                // writeTypedList, so the constructor reads them with the Solution(parcel)
                // constructor instead of a creator.
                parcel.writeInt(solution.size)
                solution.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(videoSolutionId)
                parcel.writeString(solutionType)
                // correct_answer is a JVM transient field, which Gson skips by default, so it is
                // not filled from JSON. Any value assigned to it in code is still carried through
                // the parcel here.
                parcel.writeStringList(correct_answer)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Question> {
                override fun createFromParcel(parcel: Parcel): Question {
                    return Question(parcel)
                }

                override fun newArray(size: Int): Array<Question?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Represents a solution for the question.
             *
             * @property data The content of the solution.
             */
            data class Solution(
                @SerializedName("data")
                val data: String
            ) : Parcelable {

                /**
                 * data is read with !! because it is a non-null property that writeToParcel always
                 * writes as a string.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(data)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Solution> {
                    override fun createFromParcel(parcel: Parcel): Solution {
                        return Solution(parcel)
                    }

                    override fun newArray(size: Int): Array<Solution?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

        /**
         * Represents a test type.
         *
         * @property testTypeId The ID associated with the test type.
         * @property examTypes The examination types category.
         */
        data class TestType(
            @SerializedName("test_type_id")
            val testTypeId: String? = null,

            @SerializedName("exam_types")
            val examTypes: String
        ) : Parcelable {

            /**
             * examTypes is non-null and always written, so its read uses !!; testTypeId may be
             * null and is passed through as it is.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(testTypeId)
                parcel.writeString(examTypes)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TestType> {
                override fun createFromParcel(parcel: Parcel): TestType {
                    return TestType(parcel)
                }

                override fun newArray(size: Int): Array<TestType?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }


    /**
     * Reads status, message and the three paging ints, then a count and that many PracticeQuestion
     * records, mirroring writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size -> ArrayList<PracticeQuestion>().apply { repeat(size) { add(
            PracticeQuestion(parcel)) } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeInt(totalPages)
        parcel.writeInt(currentPage)
        parcel.writeInt(pageSize)
        // Questions are written inline after their count with no per-item header. Each
        // PracticeQuestion read must therefore consume exactly what its write produced, or the
        // next one starts in the wrong place.
        parcel.writeInt(practiceQuestions.size)
        practiceQuestions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator Android uses to rebuild the whole response, together with every nested question,
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PracticeQuestionResponse> {
        override fun createFromParcel(parcel: Parcel): PracticeQuestionResponse {
            return PracticeQuestionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PracticeQuestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
