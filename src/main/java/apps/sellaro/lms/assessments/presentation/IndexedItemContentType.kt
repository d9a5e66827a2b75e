package apps.sellaro.lms.assessments.presentation

public class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Every index gets null, but an out-of-range index still throws.
     */
    override fun invoke(i: Int): Any? {
        // The item is looked up, but no content type is given for it.
        items[i]
        return null
    }
}
