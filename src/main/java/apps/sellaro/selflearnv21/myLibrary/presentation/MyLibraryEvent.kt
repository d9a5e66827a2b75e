/*
 * Requests to the library screen: liked videos, history, or bookmarks for given subject id and
 * type lists.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation

sealed class MyLibraryEvent {
    object GetLikedVideos : MyLibraryEvent()
    object GetHistory: MyLibraryEvent()
    data class GetBookMark(var subjectId: ArrayList<Int>, var type:ArrayList<String>): MyLibraryEvent()
}
