package uni.UNI1A1A39A

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.setTimeout

// Watches the default network and emits APP_NETWORK_RECOVERED_EVENT when connectivity comes back
// after being lost. A recovery seen while stopped or paused is kept and emitted on resume.
private var networkStarted = false
private var networkPaused = false
// True from a loss (or a failed re-check) until the recovery event is emitted.
private var networkLost = false
private var networkManager: ConnectivityManager? = null
private var networkCallback: ConnectivityManager.NetworkCallback? = null

private fun connectivityManager(): ConnectivityManager? {
    return try {
        UTSAndroid.getAppContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    } catch (e: Exception) {
        null
    }
}

@Suppress("DEPRECATION")
private fun isNetworkConnected(): Boolean {
    val manager = networkManager ?: connectivityManager() ?: return true
    return manager.activeNetworkInfo?.isConnected == true
}

private fun networkAvailable() {
    if (!networkLost || !networkStarted || networkPaused) {
        return
    }
    networkLost = false
    `$emit`(APP_NETWORK_RECOVERED_EVENT)
}

// Starting again (a new app instance in the same process) re-registers with the current context.
fun startAppNetworkRecovery() {
    val previous = networkCallback
    if (previous != null) {
        try {
            networkManager?.unregisterNetworkCallback(previous)
        } catch (e: Exception) {
        }
        networkCallback = null
    }
    networkStarted = true
    networkPaused = false
    val manager = connectivityManager() ?: return
    networkManager = manager
    networkLost = !isNetworkConnected()
    // Android calls these on its own thread; the state is only touched on the main thread.
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            setTimeout(fun() { networkAvailable() }, 0)
        }
        override fun onLost(network: Network) {
            setTimeout(fun() { networkLost = true }, 0)
        }
    }
    try {
        manager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    } catch (e: Exception) {
    }
}

fun pauseAppNetworkRecovery() {
    networkPaused = true
}

fun resumeAppNetworkRecovery() {
    networkPaused = false
    if (networkLost && isNetworkConnected()) {
        networkAvailable()
    }
}

// Re-checks connectivity after a failed load: still offline marks the network lost, so the next
// onAvailable emits the recovery; online after a loss emits it now. The check runs after the
// caller's own reload has started.
fun retryAppNetwork() {
    setTimeout(fun() {
        if (isNetworkConnected()) {
            networkAvailable()
        } else {
            networkLost = true
        }
    }, 0)
}
