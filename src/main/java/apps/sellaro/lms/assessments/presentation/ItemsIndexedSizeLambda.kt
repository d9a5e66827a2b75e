package apps.sellaro.lms.assessments.presentation

// Content type of each indexed item; every item shares the null type
class ItemsIndexedSizeLambda(
    private val list: List<*>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // An index out of range still throws before null is returned.
        list[index]
        return null
    }
}
