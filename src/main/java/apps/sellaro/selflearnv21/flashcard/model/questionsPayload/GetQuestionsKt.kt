/*
 * Grades a user's answer string against the correct answer stored on a QuestionData, picking the
 * comparison by questionType; isListOfLists is a separate shape test for nested lists. The JvmName
 * annotation makes Java see these top-level functions as members of the class GetQuestionsKt.
 */
@file:JvmName("GetQuestionsKt")

package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import apps.sellaro.selflearnv21.flashcard.matrix.listOfArrayOfArrayToStr
import apps.sellaro.selflearnv21.flashcard.matrix.singleCorrectInMatrix
import apps.sellaro.selflearnv21.utils.isNullEmpty
import kotlin.math.roundToInt

/**
 * Any type not named in a branch returns false, including subjective and passage based types that
 * getDataTemp keeps.
 */
fun QuestionData.checkingIsAnswerCorrect(requestAnswer: String): Boolean {
    return when (questionType) {
        //    single correct mcq ,assertion and reason, True/False Type,matrix match single correct
        "single correct mcq","assertion and reason", "True/False Type","matrix match single correct" -> {
            val correctAns =  this.question?.correctAnswer
            // Example: a stored "3" matches the request "2". A non-numeric request makes toInt
            // throw NumberFormatException instead of returning false.
            if (correctAns!=null && correctAns.size>0 && requestAnswer.isNotBlank() && requestAnswer.isNotEmpty() && requestAnswer != "") {
                // the answer is a zero-based option index, the stored answer is one-based
                correctAns[0] == (requestAnswer.toInt() + 1).toString()
            } else {
                false
            }
        }
        // multiple correct mcq
        "multiple correct mcq" -> {
            // multiple correct mcq
            if (!isNullEmpty(requestAnswer)) {
                // correct answer given as a list of lists
                if( (this.question?.correctAnswer is List<*>) && this.question?.correctAnswer?.let { it.all { it is List<*> } }==true)
                {
                 // Nested elements are flattened in stored order and joined with no separator, so
                 // [["a"],["c"]] must be answered exactly as "ac".
                 return requestAnswer==  this.question?.correctAnswer?.flatMap { it as List<*> }?.joinToString("")
                }
                // correct answer given as one-based option numbers
                val uniqueFlatList: List<Int>? = this.question?.correctAnswer?.map {
                    // Parsing through Double and rounding lets 2 and "2.0" both give 2 before
                    // making it zero-based. Duplicates are then removed and the result sorted, so
                    // ["3","1","3"] becomes [0,2].
                    it.toString().toDouble().roundToInt() - 1
                }?.toSet()?.sorted()
                // The request must list those zero-based indices in ascending order with no
                // separators, for example "02".
                return requestAnswer == uniqueFlatList?.joinToString("")
            } else {
                false
            }
        }
        // integer type question, numerical value question
        "integer type question", "numerical value question" -> {
            val correctAns = this.question?.correctAnswer
            if (correctAns!=null && correctAns.isNotEmpty()) {
                // A lone "." counts as no answer. Matching is exact string equality with the first
                // stored value's toString, so "5" does not equal "5.0".
                if (requestAnswer.isNotBlank() && requestAnswer.isNotEmpty() && requestAnswer != "" && requestAnswer != ".") {
                    correctAns[0].toString() == requestAnswer
                } else {
                    false
                }
            } else {
                false
            }
        }
        "Matrix-Match Two Column"->{
            if (!isNullEmpty(requestAnswer)) {
                val  correctAns =   this.question?.correctAnswer?.singleCorrectInMatrix()
               // Matches only when the request equals the string the two matrix helpers build from
               // the stored answer.
               return requestAnswer ==  correctAns.listOfArrayOfArrayToStr()
            }else{
                return  false;
            }
        }
        else -> {
            return false
        }
    }

}
/**
 * Returns true for an empty list, because all holds vacuously, and false for any value that is not
 * a List.
 */
fun isListOfLists(value: Any): Boolean {
    return when (value) {
        is List<*> -> value.all { it is List<*> }
        else -> false
    }
}
