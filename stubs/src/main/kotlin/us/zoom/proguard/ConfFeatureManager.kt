// Stand-in for the Zoom Meeting SDK's internals (not served here): whether the SDK's own conference UI
// is running. The stand-in has no conference UI, so it never is.
package us.zoom.proguard

class ConfFeatureManager private constructor() {
    fun isConfActive(): Boolean = false

    companion object {
        private val instance = ConfFeatureManager()

        @JvmStatic
        fun getInstance(): ConfFeatureManager = instance
    }
}
