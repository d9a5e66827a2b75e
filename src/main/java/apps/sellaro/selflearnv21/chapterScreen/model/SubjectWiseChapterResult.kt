/*
 * Groups four optional Resource-wrapped results, so a single value can carry any subset of them.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import apps.sellaro.selflearnv21.utils.Resource

/**
 * A null field means that result was not supplied.
 */
data class SubjectWiseChapterResult (
    val result : Resource<SubjectwiseChapterResponse>? = null,
    val chapterWithProgressResponseResult : Resource<ChapterWithProgressResponse>? = null,
    val bookResponse : Resource<BooksResponse>? = null,
    val resumeLearning : Resource<kotlin.collections.ArrayList<GetResumeLearningResponse>>? = null
)
