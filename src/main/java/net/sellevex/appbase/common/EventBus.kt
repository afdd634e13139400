/*
 * Global singleton that forwards any ActionData event to ActionLiveData's postAction.
 */
package net.sellevex.appbase.common

import net.sellevex.appbase.base.ActionData
import net.sellevex.appbase.base.ActionLiveData

object EventBus : ActionLiveData<ActionData<*>>() {

    fun sendEvent(event: ActionData<*>) {
        postAction(event)
    }
}
