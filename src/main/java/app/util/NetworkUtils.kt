package app.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network at the moment (needs ACCESS_NETWORK_STATE).
 */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
