/*
 * Holds a Gson-mapped questions response, with a status, a message and a list of QuestionData, and
 * can narrow that list to the question types listed in getDataTemp.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class GetQuestions(

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: ArrayList<QuestionData> = arrayListOf()
){

    /**
     * Keeps only items whose questionType exactly matches, case included, one of eleven listed
     * strings, preserving their order; null or unknown types are dropped.
     */
    fun getDataTemp(): ArrayList<QuestionData> {

        val tempData  = arrayListOf<QuestionData>()

        for (i in data){
            when(i.questionType){
                "single correct mcq" -> tempData.add(i)
                "multiple correct mcq" -> tempData.add(i)
                "integer type question" -> tempData.add(i)
                "numerical value question" -> tempData.add(i)
                "assertion and reason" -> tempData.add(i)
                "True/False Type" -> tempData.add(i)
                "Subjective Based Very Short Answer"-> tempData.add(i)
                "Subjective Based Short Answer"-> tempData.add(i)
                "Subjective Based Long Answer"-> tempData.add(i)
                "Matrix-Match Two Column"-> tempData.add(i)
                "passage based question"-> tempData.add(i)
            }
        }
        // Overwrites data with the filtered list, so dropped items are lost and a repeat call
        // returns the same list.
        data =  tempData
        return tempData
    }
}
