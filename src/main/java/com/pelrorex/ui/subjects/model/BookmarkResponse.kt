/*
 * Models a bookmark payload of flashcard decks, practice questions and videos, filled by Gson from
 * JSON and passed between Android components as Parcelable. Each class writes its fields in a
 * fixed sequence in writeToParcel and reads them back in that same sequence, in a Parcel
 * constructor or in its CREATOR, so the two sides must change together. A nullable value is
 * preceded by an int flag: 0 means null and 1 means the value follows. Nesting runs from
 * BookmarkResponse to Flashcard to BookmarkQuestion, and then to Topic, Subtopic, Chapter and
 * Subject.
 */
package com.pelrorex.ui.subjects.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.PracticeQuestionResponse.PracticeQuestion
import com.pelrorex.common.model.entity.Question
import com.pelrorex.ui.video.model.Video

/**
 * Gson fills flashcards from the JSON key "flashcarddecks" and the other two lists by property
 * name; Gson leaves any list null when its key is missing.
 */
data class BookmarkResponse(
    @SerializedName("flashcarddecks") var flashcards: ArrayList<Flashcard>?,
    var questions: List<PracticeQuestionResponse.PracticeQuestion>?,
    var videos: List<Video>?
) : Parcelable {
    /**
     * Reads flashcards, then questions, then videos, matching writeToParcel. A 0 flag yields null
     * without reading a size, so a null list occupies one int. An empty list is written as 1, 0
     * and comes back as an empty ArrayList, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
            ArrayList<Flashcard>(length).apply {
                repeat(length) {
                    // Flashcards are written inline with writeToParcel and carry no class name, so
                    // they must be read with Flashcard.createFromParcel rather than
                    // readParcelable.
                    add(Flashcard.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
            ArrayList<PracticeQuestionResponse.PracticeQuestion>(length).apply {
                repeat(length) {
                    // Questions are written with writeParcelable, which records the class name, so
                    // readParcelable with a class loader is needed to rebuild them; the !! throws
                    // if a null element was written.
                    add(parcel.readParcelable(BookmarkResponse::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
            ArrayList<Video>(length).apply {
                repeat(length) {
                    // Videos are written inline, so their CREATOR is called directly, as for
                    // flashcards.
                    add(Video.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    // Each list is written as 0 when null, otherwise as 1 followed by its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends with forEach and returns Unit, which is not null, so the elvis branch
        // runs only when the list itself is null.
        flashcards?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        questions?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)

        videos?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, flagging no file descriptors among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One question within a bookmarked deck, with its answer state; topic, subtopic, chapter and
     * subject are non-null and parceled inline.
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
        var question_type: String? = null,
        var topic: Topic,
        var subtopic: Subtopic,
        var chapter: Chapter,
        var subject: Subject
    ) : Parcelable {

        /**
         * Arguments are evaluated left to right, so each read takes the next value in
         * writeToParcel order. questionId uses !!, so a null written there throws on read.
         * Booleans travel as ints. flashcardDeckIdInternal has a presence flag so that null
         * survives. Subject is rebuilt through the creator returned by parcelableCreator.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(BookmarkQuestion::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            Topic.createFromParcel(parcel),
            Subtopic.createFromParcel(parcel),
            Chapter.createFromParcel(parcel),
            parcelableCreator<Subject>().createFromParcel(parcel)
        ) {
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.apply {

                writeString(flashcardId)
                writeString(questionId)
                writeString(difficultyLevel)
                // writeParcelable writes a null marker when question is null, and readParcelable
                // then returns null, so a missing question round-trips.
                writeParcelable(question, flags)
                writeInt(if (isCorrectAnswer) 1 else 0)
                writeInt(if (isSkipped) 1 else 0)
                writeInt(if (isBookmarked) 1 else 0)
                writeLong(bookmarkedDate)

                // Null is written as a single 0; a value of 7 is written as 1, 7.
                flashcardDeckIdInternal?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                writeString(userAnswers)
                writeString(question_type)
                // These four are written without class names and must stay in the same order as
                // the Topic, Subtopic, Chapter and Subject reads in the constructor.
                topic.writeToParcel(this, flags)
                subtopic.writeToParcel(this, flags)
                chapter.writeToParcel(this, flags)
                subject.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up
         * to rebuild the class.
         */
        companion object CREATOR : Parcelable.Creator<BookmarkQuestion> {
            override fun createFromParcel(parcel: Parcel): BookmarkQuestion {
                return BookmarkQuestion(parcel)
            }

            override fun newArray(size: Int): Array<BookmarkQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A practice question that Gson maps mostly by explicit keys; exam_id, subject_id, chapter_id
     * and topic_id have no annotation and match by property name. The nullable Boolean fields stay
     * null when their keys are absent.
     */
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
        val toc_mapping: PracticeQuestion.TocMapping,
        @SerializedName("question")
        val question: Question,
        @SerializedName("test_types")
        val test_types: List<PracticeQuestion.TestType>,
        @SerializedName("level")
        val level: Int,
        @SerializedName("isCorrectAnswer")
        val isCorrectAnswer: Boolean? = null,
        @SerializedName("submittedDate")
        val submittedDate: String? = null,
        @SerializedName("timetakenInSecs")
        val timetakenInSecs: Int,
        @SerializedName("isSkipped")
        var isSkipped: Boolean? = null,
        @SerializedName("isBookmarked")
        val isBookmarked: Boolean? = null,
        @SerializedName("bookmarkedDate")
        val bookmarkedDate: String? = null,
        @SerializedName("userAnswers")
        var userAnswers: String? = null,
        val exam_id: Int,
        val subject_id: String,
        val chapter_id: String,
        val topic_id: String,
        @SerializedName("orderId")
        val orderId: Int,
        @SerializedName("subtopic_id")
        val subtopic_id: Long,
    ) : Parcelable {

        // The write order must match the argument order in CREATOR.createFromParcel below.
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
            parcel.writeParcelable(toc_mapping, flags)
            parcel.writeParcelable(question, flags)
            parcel.writeInt(test_types?.size ?: 0) // Write the size of the list
            // Each element follows the count with its class name; the reader uses the count to
            // know how many readParcelable calls to make.
            test_types?.forEach { testType ->
                parcel.writeParcelable(testType, flags)
            }

            parcel.writeInt(level)
            // A nullable Boolean is written as three states: null becomes 0, true becomes 1, 1 and
            // false becomes 1, 0. The reader returns null on a 0 flag and otherwise reads the
            // second int.
            if (isCorrectAnswer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isCorrectAnswer) 1 else 0)
            }
            parcel.writeString(submittedDate)
            parcel.writeInt(timetakenInSecs)

            if (isSkipped == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // isSkipped is a var, so Kotlin cannot smart-cast it after the null check;
                // comparing with true yields a non-null Boolean.
                parcel.writeInt(if (isSkipped == true) 1 else 0)
            }

            if (isBookmarked == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isBookmarked) 1 else 0)
            }

            parcel.writeString(bookmarkedDate)
            parcel.writeString(userAnswers)
            parcel.writeInt(exam_id)
            parcel.writeString(subject_id)
            parcel.writeString(chapter_id)
            parcel.writeString(topic_id)
            parcel.writeInt(orderId)
            // subtopic_id is the only Long and the last field, matching the final readLong in the
            // CREATOR.
            parcel.writeLong(subtopic_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BookmarkedPracticeQuestion> {
            override fun createFromParcel(parcel: Parcel): BookmarkedPracticeQuestion {
                // Positional arguments are evaluated left to right, so their order is the wire
                // format. Each !! throws NullPointerException if that string or parcelable was
                // written as null.
                return BookmarkedPracticeQuestion(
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
                    parcel.readParcelable(BookmarkedPracticeQuestion::class.java.classLoader)!!,
                    parcel.readParcelable(BookmarkedPracticeQuestion::class.java.classLoader)!!,
                    parcel.let {
                        // Reads the count written before the elements; a count of 0 gives an empty
                        // list, never null.
                        val size = it.readInt()
                        ArrayList<PracticeQuestion.TestType>(size).apply {
                            repeat(size) {
                                add(
                                    parcel.readParcelable(BookmarkedPracticeQuestion::class.java.classLoader)!!
                                )
                            }
                        }
                    },
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong()

                )
            }

            /**
             * Creates the null-filled array that Android uses when unparceling arrays of this
             * type.
             */
            override fun newArray(size: Int): Array<BookmarkedPracticeQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A bookmarked flashcard deck with completion and bookmark state and its questions. The
     * nullable dates, seqNum and question list each carry a presence flag on the parcel.
     */
    data class Flashcard(
        var id: Int = 0,
        var flashcarddeckId: Int = 0,
        var numofcards: Int = 0,
        var title: String? = null,
        var isCompleted: Boolean,
        var completeddate: Long? = null,
        var isBookmarked: Boolean = false,
        var bookmarkedDate: Long? = null,
        var chapterId: Int = 0,
        var chapterName: String? = null,
        var topicId: Int = 0,
        var subtopicId: Int = 0,
        var seqNum: Int? = null,
        var userLearnFlashcardQuestions: List<BookmarkQuestion>? = null
    ) : Parcelable {


        /**
         * Reads in writeToParcel order. Each nullable Long or Int first reads a flag; for example,
         * completeddate written as 1 followed by a long is read back as that long, and a lone 0 is
         * read back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let {
                // The size read just before this block sets the capacity and the number of
                // questions read.
                ArrayList<BookmarkQuestion>(it).apply {
                    repeat(it) {
                        // Questions are written inline by BookmarkQuestion.writeToParcel, so the
                        // Parcel constructor is called directly.
                        add(BookmarkQuestion(parcel))
                    }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(flashcarddeckId)
            parcel.writeInt(numofcards)
            parcel.writeString(title)
            parcel.writeInt(if (isCompleted) 1 else 0)
            completeddate?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (isBookmarked) 1 else 0)
            bookmarkedDate?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeInt(chapterId)
            parcel.writeString(chapterName)
            parcel.writeInt(topicId)
            parcel.writeInt(subtopicId)
            seqNum?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // The question list is written as 1, its size and each question inline, or as a single
            // 0 when null.
            userLearnFlashcardQuestions?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    // The inner it shadows the list and refers to each BookmarkQuestion.
                    it.writeToParcel(parcel, flags)

                }
            } ?: parcel.writeInt(0)

        }

        override fun describeContents(): Int {
            return 0
        }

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
     * Entry point Android uses to rebuild a BookmarkResponse; it delegates to the Parcel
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
