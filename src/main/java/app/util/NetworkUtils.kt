/*
 * Connectivity helpers. isNetworkAvailable asks ConnectivityManager whether a network is usable,
 * and showNetworkError tells the user in a short toast that there is none.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import com.weather.nold.forecast.R

object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
        // On API 29 and up only the active network counts, and it must report
        // NET_CAPABILITY_INTERNET; with no active network the capabilities are null and the result
        // is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val nw = activeNetwork
            val actNw = getNetworkCapabilities(nw)
            actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            // Older releases scan every network and return true if any one reports connected,
            // whether or not it reaches the internet.
            @Suppress("DEPRECATION")
            allNetworks.any { network ->
                val networkInfo = getNetworkInfo(network)
                networkInfo != null && networkInfo.isConnected
            }
        }
    }

    /** Tells the user, in a short toast, that there is no network connection. */
    @JvmStatic
    fun showNetworkError(context: Context) {
        Toast.makeText(context, R.string.st_wearing_network_connect_error, Toast.LENGTH_SHORT).show()
    }

}
