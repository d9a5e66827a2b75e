/*
 * Models a paged practice-question reply that Gson fills from JSON and that can be flattened into
 * an Android Parcel to pass between components. PracticeQuestionResponse holds the page counters
 * and a list of PracticeQuestion. Each question may carry a TocMapping, a Question with its
 * Solution list, and TestType entries. Every type writes its fields in writeToParcel and reads
 * them back in its Parcel constructor in the same order, so both sides must be edited together: a
 * field added to only one side shifts every later read. Nested objects are written inline through
 * their own writeToParcel and read back through their CREATOR.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level reply whose page fields come straight from JSON. practiceQuestions is a var, so the
 * whole list can be replaced after parsing.
 */
data class PracticeQuestionResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("data")
    var practiceQuestions: ArrayList<PracticeQuestion>
) : Parcelable {

    /**
     * One question together with the learner's progress on it. level, isCorrectAnswer, isSkipped
     * and userAnswers are var, so they can be updated in place after loading. exam_id, subject_id,
     * chapter_id and topic_id have no SerializedName, so Gson matches them by their field names.
     */
    data class PracticeQuestion(
        @SerializedName("old_qb_id") val old_qb_id: String? = null,
        @SerializedName("question_id") val question_id: String,
        @SerializedName("tenant_id") val tenant_id: String? = null,
        @SerializedName("question_type") val question_type: String? = null,
        @SerializedName("is_active") val is_active: Boolean,
        @SerializedName("status") val status: String? = null,
        @SerializedName("language") val language: String? = null,
        @SerializedName("difficulty_level") val difficulty_level: String? = null,
        @SerializedName("ideal_time") val ideal_time: Int,
        @SerializedName("toc_mapping") val toc_mapping: TocMapping? = null,
        @SerializedName("question") val question: Question?,

        @SerializedName("test_types") val test_types: List<TestType>? = null,

        @SerializedName("level") var level: Int,
        @SerializedName("isCorrectAnswer") var isCorrectAnswer: Boolean? = null,
        @SerializedName("submittedDate") val submittedDate: String? = null,
        @SerializedName("timetakenInSecs") val timetakenInSecs: Int? = null,
        @SerializedName("isSkipped") var isSkipped: Boolean? = null,
        @SerializedName("isBookmarked") val isBookmarked: Boolean? = null,
        @SerializedName("bookmarkedDate") val bookmarkedDate: String? = null,
        @SerializedName("userAnswers") var userAnswers: String? = null,
        @SerializedName("orderId") val orderId: Int? = null,

        @SerializedName("subtopic_id") val subtopic_id: Int,
        @SerializedName("topicName") val topicName: String? = null,

        val exam_id: Int,
        val subject_id: Int,
        val chapter_id: Int,
        val topic_id: Int

    ) : Parcelable {

        // Question body. Transient keeps correct_answer out of Gson's mapping, but writeToParcel
        // and the Parcel constructor still carry it, so a value set in code survives a Parcel
        // round trip.
        data class Question(
            @SerializedName("question_text") val question_text: String? = null,
            @SerializedName("answer_options")
            val answer_options: List<String>,
            @SerializedName("option_based_feedback") val option_based_feedback: String? = null,
            @SerializedName("child_questions") val child_questions: String? = null,
            @SerializedName("solution")
            val solution: List<Solution>,

            @SerializedName("video_solution_id") val videoSolutionId: String? = null,
            @SerializedName("type") val solutionType: String? = null,

            // Transient, so Gson skips it
            @SerializedName("correct_answer") @Transient
            var correct_answer: List<String> = emptyList()

        ) : Parcelable {
            data class Solution(
                @SerializedName("data") val data: String
            ) : Parcelable {
                /**
                 * data is read with a non-null assertion, so a Solution reads back only if its
                 * data was written as a real string.
                 */
                constructor(parcel: Parcel) : this(parcel.readString()!!)

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(data)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Solution> {
                    override fun createFromParcel(parcel: Parcel): Solution = Solution(parcel)
                    override fun newArray(size: Int): Array<Solution?> = arrayOfNulls(size)
                }
            }

            /**
             * Reads in writeToParcel's order. Both string lists are read with
             * createStringArrayList and a non-null assertion, so they must have been written as
             * lists. The solutions arrive as a count followed by that many Solution records.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                mutableListOf<Solution>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Solution.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )

            /**
             * The solution list is written as its size and then each Solution inline. For example,
             * two solutions write 2, then the first one's data, then the second one's data.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(question_text)
                parcel.writeStringList(answer_options)
                parcel.writeString(option_based_feedback)
                parcel.writeString(child_questions)
                parcel.writeInt(solution.size)
                solution.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(videoSolutionId)
                parcel.writeString(solutionType)
                parcel.writeStringList(correct_answer)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Question> {
                override fun createFromParcel(parcel: Parcel): Question = Question(parcel)
                override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
            }
        }

        // Places the question in the syllabus; sub_topic_id can hold several ids.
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
             * sub_topic_id comes back as a count followed by that many ints, matching
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(subject_id)
                parcel.writeInt(chapter_id)
                parcel.writeInt(topic_id)
                // For example, subject 3, chapter 5 and topic 9 with sub_topic_id [4, 7] write 3,
                // 5, 9, 2, 4, 7.
                parcel.writeInt(sub_topic_id.size)
                sub_topic_id.forEach { parcel.writeInt(it) }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<TocMapping> {
                override fun createFromParcel(parcel: Parcel): TocMapping = TocMapping(parcel)
                override fun newArray(size: Int): Array<TocMapping?> = arrayOfNulls(size)
            }
        }

        // Test category tag in which examTypes is required and testTypeId may be null.
        data class TestType(
            @SerializedName("test_type_id")
            val testTypeId: String? = null,
            @SerializedName("exam_types")
            val examTypes: String
        ) : Parcelable {
            /**
             * examTypes is asserted non-null on read, which holds only if a non-null value was
             * written.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(testTypeId)
                parcel.writeString(examTypes)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<TestType> {
                override fun createFromParcel(parcel: Parcel): TestType = TestType(parcel)
                override fun newArray(size: Int): Array<TestType?> = arrayOfNulls(size)
            }
        }

        // Main PracticeQuestion Parcelable implementation
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) TocMapping.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Question.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // Test types that are present are read as a count followed by that many TestType
                // records. The flag read just before decides whether the list exists at all.
                mutableListOf<TestType>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TestType.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        // Field order here must match the Parcel constructor above, field for field. Strings go
        // through writeString, which records null itself. Nullable objects, nullable numbers and
        // nullable booleans are preceded by a 1 or 0 presence flag, and every boolean is stored as
        // a 1 or 0 int.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(old_qb_id)
            parcel.writeString(question_id)
            parcel.writeString(tenant_id)
            parcel.writeString(question_type)
            parcel.writeInt(if (is_active) 1 else 0)
            parcel.writeString(status)
            parcel.writeString(language)
            parcel.writeString(difficulty_level)
            parcel.writeInt(ideal_time)

            // Writes 1 and then the mapping inline, or a lone 0 when the mapping is absent. The
            // reader checks this flag before calling TocMapping.CREATOR.
            toc_mapping?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            question?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            // A present list takes three parts: the flag 1, the list size, then each TestType. A
            // null list writes only 0, so null and an empty list stay distinct (0 versus 1, 0).
            test_types?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { tt -> tt.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)

            parcel.writeInt(level)

            // A nullable boolean takes two ints when set and one when null: null writes 0, false
            // writes 1, 0 and true writes 1, 1. isSkipped and isBookmarked use the same scheme.
            isCorrectAnswer?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            parcel.writeString(submittedDate)

            // Nullable ints use the flag as well. For example, 45 seconds writes 1, 45 and null
            // writes 0. orderId follows the same pattern.
            timetakenInSecs?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            isSkipped?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            isBookmarked?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            parcel.writeString(bookmarkedDate)
            parcel.writeString(userAnswers)

            orderId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            parcel.writeInt(subtopic_id)
            parcel.writeString(topicName)

            // These four plain ints close the record, so the reader's last four readInt calls land
            // on them in this order.
            parcel.writeInt(exam_id)
            parcel.writeInt(subject_id)
            parcel.writeInt(chapter_id)
            parcel.writeInt(topic_id)
        }

        // Returns 0 because no field is a file descriptor.
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PracticeQuestion> {
            override fun createFromParcel(parcel: Parcel): PracticeQuestion =
                PracticeQuestion(parcel)
            override fun newArray(size: Int): Array<PracticeQuestion?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the header in writeToParcel's order, then rebuilds the question list from its count.
     * Each PracticeQuestion consumes exactly the values it wrote, which is what lets the next one
     * start at the right place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<PracticeQuestion>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PracticeQuestion.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeInt(totalPages)
        parcel.writeInt(currentPage)
        parcel.writeInt(pageSize)
        // The count goes first so the reader knows how many PracticeQuestion records follow; an
        // empty list writes just 0.
        parcel.writeInt(practiceQuestions.size)
        practiceQuestions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the hook Android uses to rebuild this reply from a Parcel and to create arrays of
     * it.
     */
    companion object CREATOR : Parcelable.Creator<PracticeQuestionResponse> {
        override fun createFromParcel(parcel: Parcel): PracticeQuestionResponse =
            PracticeQuestionResponse(parcel)
        override fun newArray(size: Int): Array<PracticeQuestionResponse?> = arrayOfNulls(size)
    }
}
