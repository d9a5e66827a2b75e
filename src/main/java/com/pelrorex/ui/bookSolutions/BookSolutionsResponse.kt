package com.pelrorex.ui.bookSolutions

/**
 * The book solutions of a subject (bookSolutionsList), or the chapters of one book
 * (bookSolutionsChapterList), as the book-solution endpoints answer.
 */
data class BookSolutionsResponse(
    var message: String? = null,
    var bookSolutionsList: ArrayList<BookSolutionsData> = arrayListOf(),
    var bookSolutionsChapterList: ArrayList<BookSolutionsChapters>? = null,
)

/**
 * One book of solutions; bookSolutionId opens its chapter list.
 */
data class BookSolutionsData(
    var bookSolutionId: Int? = null,
    var title: String? = null,
    var thumbnail: String? = null,
)

/**
 * One chapter of a book of solutions.
 */
data class BookSolutionsChapters(
    var chapterId: Int? = null,
    var chapterName: String? = null,
)
