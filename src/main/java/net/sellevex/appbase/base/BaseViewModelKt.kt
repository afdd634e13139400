/*
 * Reassigns value to itself, making active observers fire again; main thread only.
 */
@file:JvmName("BaseViewModelKt")

package net.sellevex.appbase.base

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    value = this.value
}
