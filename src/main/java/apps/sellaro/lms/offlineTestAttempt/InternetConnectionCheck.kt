/*
 * Checks connectivity by resolving a host name on the IO dispatcher, and returns false when
 * resolution throws an IOException.
 */
package apps.sellaro.lms.offlineTestAttempt

import java.io.IOException
import java.net.InetAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reports a connection as active when a well-known host name can be resolved. */
internal class InternetConnectionCheck : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            // Name resolution blocks, so it runs on Dispatchers.IO and suspends the caller instead
            // of blocking its thread.
            val ipAddr = withContext(Dispatchers.IO) {
                InetAddress.getByName("www.google.com")
            }
            !ipAddr.equals("")

        } catch (e: IOException) {
            // An unresolvable host raises UnknownHostException, a subclass of IOException, so that
            // case ends here with false.
            e.printStackTrace()
            false
        }
    }

}
