/*
 * Holds a bookmarks payload of flashcard decks, practice questions and videos, which Gson can fill
 * from JSON and which can be passed between Android components as a Parcelable. Every Parcelable
 * type here writes its fields in a fixed order in writeToParcel, and its Parcel constructor reads
 * them back in that same order, so the two must always be edited together. A nullable value is
 * preceded by an int flag (1 for present, 0 for null), and a list is written as that flag, then
 * its size, then each element's own parcel form. Writing and reading nest downward:
 * BookmarkResponse calls Flashcard, Flashcard calls BookmarkQuestion, and BookmarkQuestion calls
 * the creators of Question.QuestionData, Topic, Subtopic, Chapter and Subject.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

import apps.sellaro.selflearnv21.home.model.Video

import com.google.gson.annotations.SerializedName

/**
 * The top-level payload. Gson fills flashcards from the JSON key flashcarddecks, while questions
 * and videos use their property names. All three lists are nullable, and the parcel form keeps
 * null apart from empty: null is written as a single 0, and an empty list as 1 then 0, which reads
 * back as an empty list.
 */
data class BookmarkResponse(
    @SerializedName("flashcarddecks")
    var flashcards: ArrayList<Flashcard>?,
    var questions: List<PracticeQuestionResponse.PracticeQuestion>?,
    var videos: List<Video>?
) : Parcelable {

    /**
     * One flashcard deck entry. isCompleted has no default, so every constructor call must pass
     * it, while the numeric ids default to 0 and the dates and seqNum default to null.
     */
    data class Flashcard(
        var id:Int=0,
        var flashcarddeckId: Int = 0,
        var numofcards: Int = 0,
        var title:String?=null,
        var isCompleted: Boolean,
        var completeddate : Long? = null,
        var isBookmarked : Boolean = false,
        var bookmarkedDate: Long? = null,
        var chapterId: Int = 0,
        var chapterName: String? = null,
        var topicId: Int = 0,
        var subtopicId: Int = 0,
        var seqNum:Int?=null,
        var userLearnFlashcardQuestions:List<BookmarkQuestion>?=null
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. A Boolean comes back as any nonzero
         * int, and for each nullable field the flag int is read first, with the value read only
         * when that flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) {
                // Reads the size, then rebuilds each element through BookmarkQuestion.CREATOR.
                // That call consumes exactly the bytes BookmarkQuestion.writeToParcel produced,
                // which keeps the following reads aligned.
                arrayListOf<BookmarkQuestion>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(BookmarkQuestion.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
        ) {
        }

        /**
         * Fields with a non-null type are written directly. Nullable fields get a presence flag,
         * because a bare writeInt or writeLong cannot encode null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(flashcarddeckId)
            parcel.writeInt(numofcards)
            parcel.writeString(title)
            parcel.writeInt(if (isCompleted) 1 else 0)
            // For example, completeddate = 1700 writes the ints 1 and then the long 1700, while
            // null writes only 0; the reader checks that first int to decide whether to read a
            // long.
            if (completeddate != null) {
                parcel.writeInt(1)
                parcel.writeLong(completeddate!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (isBookmarked) 1 else 0)
            if (bookmarkedDate != null) {
                parcel.writeInt(1)
                parcel.writeLong(bookmarkedDate!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(chapterId)
            parcel.writeString(chapterName)
            parcel.writeInt(topicId)
            parcel.writeInt(subtopicId)
            if (seqNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(seqNum!!)
            } else {
                parcel.writeInt(0)
            }
            // A list holding two questions writes 1, then 2, then two BookmarkQuestion blocks back
            // to back.
            if (userLearnFlashcardQuestions != null) {
                parcel.writeInt(1)
                parcel.writeInt(userLearnFlashcardQuestions!!.size)
                userLearnFlashcardQuestions!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Flashcard> {
            override fun createFromParcel(parcel: Parcel): Flashcard {
                return Flashcard(parcel)
            }

            override fun newArray(size: Int): Array<Flashcard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One question inside a deck. questionId, bookmarkedDate, topic, subtopic, chapter and subject
     * are non-null and have no default, so callers must always supply them.
     */
    data class BookmarkQuestion(
        var flashcardId: String?,
        var questionId: String,
        var difficultyLevel: String?,
        var question: Question.QuestionData? = null,
        val isCorrectAnswer: Boolean = false,
        val isSkipped: Boolean = false,
        val isBookmarked: Boolean = false,
        val bookmarkedDate: Long,
        var flashcardDeckIdInternal: Int? = 0,
        var userAnswers: String? = "",
        var question_type: String?=null,
        var topic: Topic,
        var subtopic: Subtopic,
        var chapter: Chapter,
        var subject: Subject
    ) : Parcelable {
        /**
         * The !! on questionId holds for parcels written by writeToParcel, because it always
         * writes a non-null string there. The four trailing objects are read without presence
         * flags, since the writer always emits them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) Question.QuestionData.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            Topic.CREATOR.createFromParcel(parcel),
            Subtopic.CREATOR.createFromParcel(parcel),
            Chapter.CREATOR.createFromParcel(parcel),
            Subject.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(flashcardId)
            parcel.writeString(questionId)
            parcel.writeString(difficultyLevel)
            // The nested question gets a flag because it is nullable; when the flag is 1, its
            // content follows inline.
            if (question != null) {
                parcel.writeInt(1)
                question!!.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (isCorrectAnswer) 1 else 0)
            parcel.writeInt(if (isSkipped) 1 else 0)
            parcel.writeInt(if (isBookmarked) 1 else 0)
            // bookmarkedDate is a non-null Long, so it is written raw with no flag.
            parcel.writeLong(bookmarkedDate)
            // Because of the default of 0, flashcardDeckIdInternal normally writes 1 then 0; only
            // an explicit null writes a single 0.
            if (flashcardDeckIdInternal != null) {
                parcel.writeInt(1)
                parcel.writeInt(flashcardDeckIdInternal!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(userAnswers)
            parcel.writeString(question_type)
            // These four objects are written last and in this order, matching the four CREATOR
            // calls at the end of the Parcel constructor.
            topic.writeToParcel(parcel, flags)
            subtopic.writeToParcel(parcel, flags)
            chapter.writeToParcel(parcel, flags)
            subject.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BookmarkQuestion> {
            override fun createFromParcel(parcel: Parcel): BookmarkQuestion {
                return BookmarkQuestion(parcel)
            }

            override fun newArray(size: Int): Array<BookmarkQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BookmarkedPracticeQuestion(
        @SerializedName("old_qb_id")
        val old_qb_id: String,
        @SerializedName("question_id")
        val question_id: String,
        @SerializedName("tenant_id")
        val tenant_id: String,
        @SerializedName("question_type")
        val question_type: String,
        @SerializedName("is_active")
        val is_active: Boolean,
        @SerializedName("status")
        val status: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("test_level")
        val test_level: Int,
        @SerializedName("objective")
        val objective: Int,
        @SerializedName("bloom_level")
        val bloom_level: Int,
        @SerializedName("difficulty_level")
        val difficulty_level: String,
        @SerializedName("ideal_time")
        val ideal_time: Int,
        @SerializedName("toc_mapping")
        val toc_mapping: PracticeQuestionResponse.PracticeQuestion.TocMapping,
        @SerializedName("question")
        val question: Question,
        @SerializedName("test_types")
        val test_types: List<PracticeQuestionResponse.PracticeQuestion.TestType>,
        @SerializedName("level")
        val level: Int,

        @SerializedName("isCorrectAnswer")
        val isCorrectAnswer : Boolean? = null,
        @SerializedName("submittedDate")
        val submittedDate : String ? = null,
        @SerializedName("timetakenInSecs")
        val timetakenInSecs : Int,
        @SerializedName("isSkipped")
        var isSkipped : Boolean? = null,
        @SerializedName("isBookmarked")
        val isBookmarked : Boolean? =null,
        @SerializedName("bookmarkedDate")
        val bookmarkedDate : String? =null,
        @SerializedName("userAnswers")
        var userAnswers : String? = null,

        val exam_id :Int,
        val subject_id : String,
        val chapter_id : String,
        val topic_id : String,
        @SerializedName("orderId")
        val orderId : Int,

        @SerializedName("subtopic_id")
        val subtopic_id : Long,
    ) : Parcelable {
        // Non-null strings are read with !!. This holds because writeToParcel only ever writes the
        // non-null values these types guarantee.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            PracticeQuestionResponse.PracticeQuestion.TocMapping.CREATOR.createFromParcel(parcel),
            Question.CREATOR.createFromParcel(parcel),
            mutableListOf<PracticeQuestionResponse.PracticeQuestion.TestType>().apply {
                // test_types is a non-null list, so only its size precedes the elements, with no
                // presence flag. A size of 0 yields an empty list.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(
                        PracticeQuestionResponse.PracticeQuestion.TestType.CREATOR.createFromParcel(parcel)
                    )
                }
            },
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong()
        )

        // The layout is: identifying strings and ints, then toc_mapping, question and test_types,
        // then the user-state fields, and finally the exam, subject, chapter, topic, order and
        // subtopic ids.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(old_qb_id)
            parcel.writeString(question_id)
            parcel.writeString(tenant_id)
            parcel.writeString(question_type)
            parcel.writeInt(if (is_active) 1 else 0)
            parcel.writeString(status)
            parcel.writeString(language)
            parcel.writeInt(test_level)
            parcel.writeInt(objective)
            parcel.writeInt(bloom_level)
            parcel.writeString(difficulty_level)
            parcel.writeInt(ideal_time)
            // Both nested objects write their own layout inline, and the constructor reads them
            // back through their creators in this same order.
            toc_mapping.writeToParcel(parcel, flags)
            question.writeToParcel(parcel, flags)
            parcel.writeInt(test_types.size)
            test_types.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(level)
            // A nullable Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and
            // null writes only 0.
            if (isCorrectAnswer != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isCorrectAnswer) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // Nullable strings need no flag, because Parcel.writeString records null itself and
            // readString returns it.
            parcel.writeString(submittedDate)
            parcel.writeInt(timetakenInSecs)
            if (isSkipped != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isSkipped!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (isBookmarked != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isBookmarked) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(bookmarkedDate)
            parcel.writeString(userAnswers)
            parcel.writeInt(exam_id)
            parcel.writeString(subject_id)
            parcel.writeString(chapter_id)
            parcel.writeString(topic_id)
            parcel.writeInt(orderId)
            // subtopic_id is the only long in this layout and comes last, so the constructor ends
            // with readLong.
            parcel.writeLong(subtopic_id)
        }

        override fun describeContents(): Int = 0

        // Lets Android rebuild instances of this class from a Parcel; newArray supplies arrays of
        // nulls for typed-array reads.
        companion object CREATOR : Parcelable.Creator<BookmarkedPracticeQuestion> {
            override fun createFromParcel(parcel: Parcel): BookmarkedPracticeQuestion {
                return BookmarkedPracticeQuestion(parcel)
            }

            override fun newArray(size: Int): Array<BookmarkedPracticeQuestion?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Rebuilds the three lists in the order they are written: flashcards, questions, then videos.
     * Each one is either null or filled by looping over the stored size.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            arrayListOf<Flashcard>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(Flashcard.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            // The elements are rebuilt through PracticeQuestion.CREATOR, not
            // BookmarkedPracticeQuestion, so their byte layout is defined by PracticeQuestion.
            mutableListOf<PracticeQuestionResponse.PracticeQuestion>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(
                        PracticeQuestionResponse.PracticeQuestion.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            mutableListOf<Video>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // readParcelable uses this class's class loader to resolve the Video class
                    // named in the parcel.
                    this.add(parcel.readParcelable(BookmarkResponse::class.java.classLoader)!!)
                }
            }
        } else null
    ) {
    }

    /**
     * The flashcards and questions lists write their elements' bare content and rely on known
     * creators when reading, while videos go through writeParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (flashcards != null) {
            parcel.writeInt(1)
            parcel.writeInt(flashcards!!.size)
            flashcards!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        if (questions != null) {
            parcel.writeInt(1)
            parcel.writeInt(questions!!.size)
            questions!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        // writeParcelable puts the element's class name in front of its content, which is what
        // readParcelable in the constructor expects.
        if (videos != null) {
            parcel.writeInt(1)
            parcel.writeInt(videos!!.size)
            videos!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else parcel.writeInt(0)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator Android uses to turn a Parcel back into a BookmarkResponse through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<BookmarkResponse> {
        override fun createFromParcel(parcel: Parcel): BookmarkResponse {
            return BookmarkResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookmarkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
