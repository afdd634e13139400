package net.sellevex.coloring.kids.utils

import android.content.Context
import android.net.ConnectivityManager
import net.sellevex.appbase.common.AppResource

class ConnectivityUtils {
    companion object {
        /**
         * True when the device's ConnectivityManager reports an active, connected network.
         */
        fun isConnected(): Boolean {
            val manager = AppResource.application
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }
    }
}
