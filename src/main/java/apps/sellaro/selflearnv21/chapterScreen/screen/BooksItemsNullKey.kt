/*
 * Key function that ignores its item and always returns null.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

object BooksItemsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
