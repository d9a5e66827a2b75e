package apps.sellaro.lms.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import apps.sellaro.lms.connectivity.ConnectionState.Available
import apps.sellaro.lms.connectivity.ConnectionState.Unavailable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The callback stays registered only while the Flow is collected; trySend is used because the
 * callback runs outside any coroutine and cannot suspend.
 */
fun Context.observeConnectivityAsFlow(): Flow<ConnectionState> = callbackFlow {
    // Flow: Tempat data dikirim • callbackFlow: Cara bangun Flow dari callback
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // connectivityManager: Objek untuk mengakses layanan sinyal/jaringan
    // getSystemService: Meminta layanan dari Android berdasarkan label layananya
    val callback = NetworkCallback { connectionState -> trySend(connectionState) }
    // connectionState: parameter objek tipe data ConnectionState (Available/Unavailable)
    // trySend: Mengirim data ke callbackFlow
    val requestBuilder = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Android calls onAvailable for every matching network that is already up, so collectors get a
    // first value soon after registering.
    connectivityManager.registerNetworkCallback(requestBuilder.build(), callback)
    // hanya jaringan yang punya akses internet yang dipantau
    awaitClose {
        // awaitClose: Blok yang dijalankan saat Flow ditutup
        connectivityManager.unregisterNetworkCallback(callback)
    }
}.distinctUntilChanged()
// distinctUntilChanged: Mengabaikan data yang sama berturut-turut

@Suppress("DEPRECATION")
// @Suppress: Mengabaikan peringatan tertentu
// DEPRECATION: Mengabaikan peringatan API usang
fun Context.getCurrentConnectivityState(): ConnectionState {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // connectivityManager: Objek untuk mengakses layanan sinyal/jaringan
    // getSystemService: Meminta layanan dari Android berdasarkan label layananya
    return getCurrentConnectivityState(connectivityManager)
}

/**
 * allNetworks is deprecated, which is why the warning is suppressed here.
 */
@Suppress("DEPRECATION")
private fun getCurrentConnectivityState(
    connectivityManager: ConnectivityManager
): ConnectionState {
    // With no networks the list is empty, so any() is false and the result is Unavailable.
    val connected = connectivityManager.allNetworks
    // allNetworks: mengambil semua konektivitas aktif yang sedang digunakan
        .any { network ->
            // network: setiap jaringan dari allNetworks
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // getNetworkCapabilities: Mendapatkan kemampuan jaringan berdasarkan network
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            // NET_CAPABILITY_INTERNET: mengecek kemampuan jaringan punya akses internet
        }
    // A network whose capabilities come back null counts as having no internet.
    return if (connected) Available else Unavailable
    // Available : terkoneksi ke internet • Unavailable: tidak terkoneksi ke internet
}

/**
 * Each call builds a new callback object, so register and unregister must use the same instance,
 * as observeConnectivityAsFlow does.
 */
fun NetworkCallback(callback: (ConnectionState) -> Unit) =
// callback: fungsi yang menerima status koneksi
// ConnectionState: bentuk sinyal/ definisi data variable (Available/Unavailable)
    object: ConnectivityManager.NetworkCallback() {
        private val networks = mutableSetOf<Network>()
        // object: Membuat objek khusus tanpa nama (anonymous object)
        // ConnectivityManager.NetworkCallback(): Class resmi Android • implementasi cara dengerin sinyal
        override fun onAvailable(network: Network) {
            // onAvailable: Fungsi yang dijalankan saat jaringan tersedia
            // network: jaringan yang berubah statusnya
            networks.add(network)
            callback(Available)
            // callback(Available): Memanggil callback dengan status "Available"
        }
        // A lost network reports Unavailable only when no other tracked network is still up.
        override fun onLost(network: Network) {
            networks.remove(network)
            callback(if (networks.isEmpty()) Unavailable else Available)
        }
    }

@Composable
fun connectivityState(): State<ConnectionState> {
    // @Composable: fungsi yang dipanggil dari UI Compose
    // connectivityState(): fungsi tanpa parameter dengan state pembungkus
    // State: tipe data status • ConnectionState: tipe isi State
    val context = LocalContext.current
    // LocalContext.current: dapatkan Context dari Compose
    val connectionState = remember {
        // Read the state once up front so the UI has a value before the first callback arrives;
        // remember keeps it from being re-read on recomposition.
        mutableStateOf(context.getCurrentConnectivityState())
        // mutableStateOf(): penyimpanan nilai yang bisa berubah

        // context.getCurrentConnectivityState(): fungsi status koneksi saat ini
    }
    // remember {} :Simpan nilai supaya tidak diulang saat render ulang
    LaunchedEffect(Unit) {
        // LaunchedEffect: menjalankan coroutine efek samping
        context.observeConnectivityAsFlow().distinctUntilChanged().collect {
            // observeConnectivityAsFlow(): Memulai pendengar koneksi
            // .distinctUntilChanged() : Saring data yg sama
            // collect: menerima data dari Flow
            connectionState.value = it
            // connectionState.value = it: memperbari UI saat koneksi berubah
            // it: nilai baru dari Flow(Available/Unavailable)
        }
    }
    // Return the State itself, not its value, so readers recompose when the connection changes.
    return connectionState
    // Mengembalikan status koneksi dalam bentuk State
}
