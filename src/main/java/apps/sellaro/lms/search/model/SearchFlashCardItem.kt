/*
 * Flashcard search result that Gson fills from JSON, holding id, title, type and a
 * table-of-contents list, plus two Boolean flags that default to false.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchFlashCardItem(
    @SerializedName("isFlashcard")
    var isFlashcard : Boolean? = null,
    @SerializedName("fcId")
    var flashcardId : Int? = null,

    @SerializedName("title")
    var flashCardTitle : String? = null,

    @SerializedName("type")
    var flashcardType : String ?=null,

    @SerializedName("toc")
    var listOfTocs : ArrayList<Toc>  = ArrayList(),
    var isCrownVisible: Boolean = false,
    var isFromStudyMaterial: Boolean = false
) : SearchRecyclerViewItem() {
    /**
     * Returns the first Toc, or null when the list is empty; for example, size 0 gives null and
     * size 2 gives element 0.
     */
    val toc: Toc? get() =  if(listOfTocs.size < 1) null else listOfTocs[0]
}
