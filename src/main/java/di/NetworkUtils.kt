package di

import android.net.ConnectivityManager
import java.net.Inet4Address

/**
 * The device's own address, sent to the cashier as clientIp.
 */
object NetworkUtils {
    /**
     * The first IPv4 address of the active network, or null when there is no active network or it
     * has no IPv4 address.
     */
    @JvmStatic
    fun getIpAddress(connectivityManager: ConnectivityManager): String? {
        val network = connectivityManager.activeNetwork ?: return null
        val properties = connectivityManager.getLinkProperties(network) ?: return null
        return properties.linkAddresses.map { it.address }.firstOrNull { it is Inet4Address }?.hostAddress
    }
}
