package apps.sellaro.lms.ui.screens

// Maps an item index to the content type of the item at that position.
public class ItemsContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws for an index outside items; null elements reach contentType unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
