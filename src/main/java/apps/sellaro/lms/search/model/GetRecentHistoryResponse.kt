/*
 * A top-level JSON array of strings maps onto this type, since the type is itself an ArrayList of
 * String.
 */
package apps.sellaro.lms.search.model

class GetRecentHistoryResponse : ArrayList<String>(){

    /**
     * Each override here just calls the ArrayList version unchanged.
     */
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
