/*
 * Gson-mapped search result for a flashcard, with its id, title, type and table-of-contents list,
 * plus two Boolean flags that have no explicit JSON names.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class SearchMemoryCardItem(
        @SerializedName("fcId")
    var flashcardId:Int?=null,
        @SerializedName("title")
    var flashCardTitle:String?=null,
        @SerializedName("type")
    var flashcardType:String?=null,
    @SerializedName("toc")
    var listOfTocs:ArrayList<Toc> = arrayListOf(),
    var isCrownVisible : Boolean = false,
    var isFromStudyMaterial:Boolean = false
    ): SearchRecyclerViewItem(){
            val toc: Toc? get() {
                // Returns null when the list is empty, otherwise the entry at index 0; a list of
                // two entries gives the first.
                return listOfTocs.takeIf { it.size >= 1 }?.get(0)
            }
    }
