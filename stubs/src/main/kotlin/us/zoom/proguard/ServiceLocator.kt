// Stand-in for the Zoom Meeting SDK's internals (not served here): finds the SDK's module services. The
// stand-in SDK has no modules, so no service is found.
package us.zoom.proguard

class ServiceLocator private constructor() {
    fun <T> getService(type: Class<T>): T? = null

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun instance(): ServiceLocator = instance
    }
}
