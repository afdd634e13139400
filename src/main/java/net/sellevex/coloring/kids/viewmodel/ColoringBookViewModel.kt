/*
 * Holds the selected coloring tool type as LiveData that screens can observe.
 */
package net.sellevex.coloring.kids.viewmodel

import androidx.lifecycle.MutableLiveData

import net.sellevex.appbase.base.BaseViewModel

class ColoringBookViewModel : BaseViewModel() {
    var menuToolType = MutableLiveData<Int>()

    /**
     * postValue may be called from any thread; observers get the value later on the main thread,
     * and only the last of several quick posts is delivered.
     */
    fun setMenuToolType(type: Int) {
        menuToolType.postValue(type)
    }
}
