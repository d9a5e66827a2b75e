/*
 * Names six kinds of search result row, one of them Empty.
 */
package apps.sellaro.lms.search.adapter

enum class ViewType {
    LiveClass,
    Video,
    Flashcard,
    MemoryCard,
    Practice,
    Empty
}
