/*
 * Exposes whether the device has internet access as a StateFlow<Boolean>. The flow starts from a
 * synchronous capability check and is then updated by a default-network callback registered at
 * construction.
 */
package apps.sellaro.lms.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class InternetConnectivityMonitor @Inject constructor(
    private val context: Context
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Depends on connectivityManager being declared above it, because property initializers run in
     * declaration order.
     */
    private val _isConnected = MutableStateFlow(checkConnection())
    val isConnected: StateFlow<Boolean> = _isConnected

    /**
     * Only gaining or losing the default network changes the value; capability changes are not
     * observed.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _isConnected.value = true
        }

        override fun onLost(network: Network) {
            _isConnected.value = false
        }
    }

    init {
        Log.d("connectivityManagerInit", "ConnectivityMangerInitiated")
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun checkConnection(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // A null active network or null capabilities makes the safe call yield null, which
        // compares to false.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

}
