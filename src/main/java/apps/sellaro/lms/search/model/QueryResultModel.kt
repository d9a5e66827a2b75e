/*
 * Holds one search hit: a question with its solution, subject and ids, all nullable.
 */
package apps.sellaro.lms.search.model

data class QueryResultModel(val objectID: String?,
                            val question: String?,
                            val solution: String?,
                            val subject: String?,
                            val question_id : String?
)
