/*
 * Requests runtime permissions from an activity or fragment and runs a callback once all of them
 * are granted. Each request first drops permissions already held; if none remain, the callback
 * runs at once. Otherwise the callback is stored in the shared callback field and the system
 * dialog opens with the PERMISSION request code. The host must forward its result to
 * onRequestPermissionsResult, which runs and clears the callback only when every result is granted
 * and shows a toast otherwise.
 */
package net.sellevex.appbase.common

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import net.sellevex.appbase.R
import net.sellevex.appbase.enum_.RequestCode

object AppPermission {
    /**
     * Single pending callback shared by both request overloads; a newer request replaces an
     * earlier one still waiting.
     */
    var callback: (() -> Unit)? = null

    fun request(
        activity: Activity?,
        permissions: Array<String>,
        callback: () -> Unit
    ) {
        activity ?: return
        val permissionsAsk = permissions.filter {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsAsk.isEmpty()) {
            callback.invoke()
            return
        }
        // check rationale
        if (permissionsAsk.filter {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    it
                )
            }.isNotEmpty()
        ) {
            // Shows the toast but still goes on to request the permissions below.
            showRequireMessage()
        }
        this.callback = callback
        ActivityCompat.requestPermissions(
            activity,
            permissionsAsk.toTypedArray(),
            RequestCode.PERMISSION.value
        )
    }

    fun request(
        fragment: Fragment?,
        permissions: Array<String>,
        callback: () -> Unit
    ) {
        // requireContext below would throw for a detached fragment without this check.
        if (fragment == null || fragment.context == null) return
        val permissionsAsk = permissions.filter {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsAsk.isEmpty()) {
            callback.invoke()
            return
        }
        // check rationale
        if (permissionsAsk.filter {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    it
                )
            }.isNotEmpty()
        ) {
            showRequireMessage()
        }
        this.callback = callback
        // Fragment-based request, so the result arrives in the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissionsAsk.toTypedArray(), RequestCode.PERMISSION.value)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray
    ) {
        if (requestCode == RequestCode.PERMISSION.value && grantResults.isNotEmpty()) {
            var result = true
            // For example, results [GRANTED, DENIED] give false, so the callback is kept and a
            // toast is shown.
            grantResults.forEach {
                result = result && it == PackageManager.PERMISSION_GRANTED
            }
            if (result) {
                callback?.invoke()
                callback = null
            } else {
                showRequireMessage()
            }
        }
    }

    private fun showRequireMessage() {
        Toast.makeText(
            AppResource.application,
            R.string.permission_required,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun clear() {
        callback = null
    }
}
