/*
 * Holds a mutable record of a flashcard deck submission: where the deck sits in the exam, subject
 * and topic hierarchy, who submitted it, bookmark and completion flags, and per-question results.
 * Every field has a default, so an instance can be created empty and filled in step by step.
 * Flashcardquestion records one answered question, and its nested UserAnswer can be passed through
 * an Android Parcel.
 */
package com.pelrorex.common.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SubmitFlashcard(
    var chapterId: Int? = null,
    var chapterName: String? = null,
    var examId: Int? = null,
    var flashcarddeckId: Int? = null,
    var flashcardquestions: java.util.ArrayList<Flashcardquestion> = ArrayList(),
    var flashcards: List<Flashcard> = ArrayList(),
    var gradeId: Int? = null,
    var isBookmarked: Boolean = false,
    var isCompleted: Boolean = false,
    var isdCode: String? = null,
    var phone: String? = null,
    var subTopicId: Int? = null,
    var subjectId: Int? = null,
    var tenantId: Int? = null,
    var topicId: Int? = null,
    var userId: Int? = null
) {
    data class Flashcard(
        var flashcardId: Int? = null
    )

    /**
     * isSkipped defaults to true, so a question counts as skipped until code sets it to false.
     */
    data class Flashcardquestion(
        var bookmarkedDate: String? = null,
        var difficultyLevel: String? = null,
        var flashcardId: Int? = null,
        var isBookmarked: Boolean = false,
        var isCorrectAnswer: Boolean = false,
        var isSkipped: Boolean = true,
        var questionId: String? = null,
        var timetakenInSecs: Int? = null,
        var userAnswers: String? = null,
    ) {
        data class QuestionChoices(
            var choiceid: Int? = null,
            var choiceText: String? = null,
            var isSelected: Boolean = false
        )

        data class  UserAnswer(
            var id: String? = null,
            var userAnswer: String? = null
        ) : Parcelable {

            /**
             * The write order (id, then userAnswer) must match the read order in createFromParcel,
             * or the two strings come back swapped.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(userAnswer)
            }

            /**
             * Returning 0 declares that the parcel holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Parcelable needs a static member named CREATOR to rebuild instances, which is why
             * the companion object has that name.
             */
            companion object CREATOR : Parcelable.Creator<UserAnswer> {
                override fun createFromParcel(parcel: Parcel): UserAnswer {
                    return UserAnswer(parcel.readString(), parcel.readString())
                }

                /**
                 * Returns an array of the requested size filled with nulls, for Parcel to fill in.
                 */
                override fun newArray(size: Int): Array<UserAnswer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
