/*
 * Reads device and platform facts: the model name, the release name and number, the secure Android
 * ID, the IMEI, a local IPv4 address and whether the screen counts as large. The methods do not
 * depend on each other. Those that take no Activity reach the system through
 * AppResource.application.
 */
package net.sellevex.appbase.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import net.sellevex.appbase.common.AppResource

class DeviceUtil {
    companion object {
        @JvmStatic
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Avoids repeating the maker when the model already starts with it, so "Google" and
            // "Google Pixel" give "Google Pixel"; the check is case-sensitive.
            return if (model.startsWith(manufacturer)) {
                model
            } else {
                "$manufacturer $model"
            }
        }

        fun getOSName(): String {
            // Uses reflection to find the VERSION_CODES int constant equal to the running SDK
            // level and returns empty text when none matches. When several constants share that
            // value, the first in reflection order wins.
            return Build.VERSION_CODES::class.java.fields
                .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }
                ?.name ?: ""
        }

        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getDeviceId(): String {
            // Empty text if the setting is absent.
            return Settings.Secure
                .getString(AppResource.application.contentResolver, Settings.Secure.ANDROID_ID)
                ?: ""
        }

        @SuppressLint("HardwareIds", "MissingPermission")
        @JvmStatic
        fun getImei(activity: Activity?): String {
            var imei = ""
            // Without an Activity the result stays empty.
            activity?.let {
                val telephonyManager =
                    it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                imei = try {
                    // API 26 and later read imei; older levels read deviceId.
                    if (AppUtil.isAtLeastVersion(Build.VERSION_CODES.O)) {
                        telephonyManager?.imei
                    } else {
                        telephonyManager?.deviceId
                    } ?: ""
                } catch (e: SecurityException) {
                    ""
                }
            }
            return imei
        }

        @JvmStatic
        fun getLocalIpAddress(): String? {
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        // Returns the first non-loopback IPv4 address in interface enumeration
                        // order and skips IPv6 addresses.
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: SocketException) {
                ex.printStackTrace()
            }

            // Null when no such address exists or enumeration throws SocketException.
            return null
        }

        @JvmStatic
        fun isTablet(): Boolean {
            // Keeps only the screen-size bits and counts large and xlarge layouts as tablets.
            return (AppResource.application.resources.configuration.screenLayout
                    and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }
}
