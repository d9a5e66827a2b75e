/*
 * Contract for chapter-screen data: books, chapters with progress, and resume-learning items, each
 * fetched by a suspend call. Every result comes back as a Resource, so callers branch on success
 * or error rather than catching exceptions.
 */
package apps.sellaro.selflearnv21.chapterScreen.repository

import apps.sellaro.selflearnv21.chapterScreen.model.BooksResponse
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.model.GetResumeLearningResponse
import apps.sellaro.selflearnv21.utils.Resource
import java.util.ArrayList

interface ChaptersRepository {

    suspend fun getBooks(examId: Int, subjectId: Int, subtenantId: Int): Resource<BooksResponse>

    /**
     * Unlike getBooks, subjectId comes before examId here, so positional callers must match this
     * order.
     */
    suspend fun getChapterWithProgress(
        subjectId: Int,
        examId: Int,
        gradeId: Int,
        bookId: Int,
        videoTypeIds: ArrayList<Int>,
        subtenantId: Int
    ): Resource<ChapterWithProgressResponse>

    suspend fun getResumeLearning(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        limit: Int
    ): Resource<ArrayList<GetResumeLearningResponse>>

}
