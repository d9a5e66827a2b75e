/*
 * Reports, as LiveData<Boolean>, whether at least one network currently passes a socket probe.
 * While the LiveData has observers, onActive registers a callback for internet-capable networks.
 * onAvailable probes each network on an IO coroutine and adds passing networks to validNetworks on
 * the main thread. onLost removes networks, and each change posts whether the set is non-empty.
 * onInactive unregisters the callback, empties the set and posts false; the last probe result is
 * kept in the companion's previousState, which all instances share.
 */
package com.sellaro.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Collections
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Synchronized because onLost runs on the connectivity callback thread, while adds happen on
     * the main dispatcher.
     */
    private val validNetworks: MutableSet<Network?> = Collections.synchronizedSet(HashSet())
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: NetworkCallback

    private fun returnInternetConnectedOrNot() {

        postValue(validNetworks.size > 0)
    }

    override fun onActive() {

        // A new callback is created on each activation, so the callback that onInactive
        // unregisters is the one registered here.
        networkCallback = createNetworkCallback()

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        validNetworks.clear()
        returnInternetConnectedOrNot()
    }

    private fun createNetworkCallback() = object : NetworkCallback() {

        override fun onAvailable(network: Network) {

            val networkCapability = connectivityManager.getNetworkCapabilities(network)
            val hasNetworkConnection =
                networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (hasNetworkConnection == true) {

                CoroutineScope(Dispatchers.IO).launch {

                    // Blocks for up to 1500 ms on connect, so it stays on the IO dispatcher.
                    val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                    // A null result (same as the last probe) takes the last probe's value.
                    if ((hasInternet ?: previousState) == true) {
                        withContext(Dispatchers.Main) {
                            validNetworks.add(network)
                            returnInternetConnectedOrNot()
                        }

                    }
                }
            }
        }

        override fun onLost(network: Network) {
            // Resets the shared state to offline. After this, a failing probe returns null and
            // falls back to false, while a passing probe returns true.
            previousState = false
            validNetworks.remove(network)
            returnInternetConnectedOrNot()
        }
    }

    object DoesNetworkHaveInternet {

        // Make sure to execute this on a background thread.
        // Returns null when the result is the same as the previous check.
        fun execute(socketFactory: SocketFactory): Boolean? {
            var hasInternet = false
            try {

                val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                // use closes the socket whether connect succeeds or throws. A timeout or a refused
                // connection raises an IOException, which leaves hasInternet false.
                socket.use { it.connect(InetSocketAddress("8.8.8.8", 53), 1500) }
                hasInternet = true
            } catch (e: IOException) {
                // Connection failed: treated as no internet
            }

            // Example: previousState is true and this probe passes again, so null is returned and
            // previousState stays true. On the very first probe previousState is null, so a real
            // value is always returned.
            if (previousState != null && hasInternet == previousState) {

                return null
            }

            previousState = hasInternet

            return hasInternet
        }
    }

    companion object {
        var previousState: Boolean? = null

    }
}
