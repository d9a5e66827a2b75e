package apps.sellaro.lms.assessments.presentation

/**
 * Every item gets a null content type; an out-of-range index still throws.
 */
class OnlineAssessmentsItemContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    // The item is read, but no content type is assigned
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
