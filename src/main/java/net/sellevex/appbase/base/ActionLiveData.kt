package net.sellevex.appbase.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class ActionLiveData<T : Any?>: MutableLiveData<T>() {
    // Delivers each non-null value once, then clears it so it is not re-delivered.
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        super.observe(owner, Observer { data ->
            if (data == null) return@Observer
            observer.onChanged(data)
            value = null
        })
    }

    fun sendAction(data: T) {
        value = data
    }

    fun postAction(data: T) {
        // Callable from any thread; posts made before the main thread runs keep only the last
        // value.
        postValue(data)
    }
}
