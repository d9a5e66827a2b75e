package apps.sellaro.lms.ui.screens

// Default content type for the pending papers list: no type for any item.
class MockTestPendingPapersKeyDefault : (Any?) -> Any? {
    public override fun invoke(item: Any?): Any? {
        return null
    }

    /**
     * One shared instance suffices, since the class holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = MockTestPendingPapersKeyDefault()
    }
}
