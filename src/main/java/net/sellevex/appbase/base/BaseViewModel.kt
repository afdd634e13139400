/*
 * Base ViewModel that gives subclasses an IO scope and a Main scope sharing one job, plus LiveData
 * for loading state and error text. Both scopes are built in init from viewModelJob, so cancelling
 * it in onCleared stops work on either. getErrorRequest maps a failed ApiResponse's errorCode to
 * an ActionData with a message. For authentication failures it also sends a login event through
 * EventBus.
 */
package net.sellevex.appbase.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hms.fnb.network.response.RequestStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.sellevex.appbase.R
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.common.EventBus
import net.sellevex.appbase.network.response.ApiResponse
import net.sellevex.appbase.network.response.ErrorResponse

open class BaseViewModel : ViewModel() {

    protected val ioScope: CoroutineScope
    protected val uiScope: CoroutineScope
    protected var viewModelJob: CompletableJob = Job()
    protected val ioContext: CoroutineContext
    protected val uiContext: CoroutineContext
    val eventLoading = MutableLiveData<Boolean>()
    val eventErrorMessage = MutableLiveData<String?>()

    init {
        // Both contexts share viewModelJob, so one cancel ends coroutines in ioScope and uiScope
        // alike.
        ioContext = viewModelJob + Dispatchers.IO
        uiContext = viewModelJob + Dispatchers.Main
        ioScope = CoroutineScope(ioContext)
        uiScope = CoroutineScope(uiContext)
    }

    /**
     * Posts from any thread; the cast throws ClassCastException if the receiver is not a
     * MutableLiveData.
     */
    protected fun <T> LiveData<T>.post(data: T) {
        (this as MutableLiveData<T>).postValue(data)
    }

    /**
     * Sets synchronously, so unlike post it must be called on the main thread.
     */
    protected fun <T> LiveData<T>.set(data: T) {
        (this as MutableLiveData<T>).value = data
    }

    fun showLoading(value: Boolean) {
        eventLoading.post(value)
    }

    /**
     * Null or empty text is dropped, so the last posted message stays unchanged.
     */
    fun setErrorMessage(error: String?) {
        if (error != null && error.isNotEmpty()) {
            eventErrorMessage.post(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun <T : Any> getErrorRequest(response: ApiResponse<T>) =
        when (response.errorCode) {
            RequestStatus.NO_INTERNET_CONNECTION.value -> {
                ActionData<T>(
                    false,
                    false,
                    noInternet = true,
                    errorMessage = AppResource.getString(R.string.error_connection)
                )

            }
            RequestStatus.ERROR_CLIENT.value -> {
                ActionData<T>(
                    false,
                    false,
                    errorMessage = AppResource.getString(R.string.error_client)
                )
            }
            // Before the ActionData is returned, a separate ActionData with goLogin set is sent
            // through EventBus.
            RequestStatus.NO_AUTHENTICATION.value -> {
                // Broadcast the authentication failure
                EventBus.sendEvent(ActionData<T>(goLogin = true))
                ActionData<T>(
                    false,
                    false,
                    errorMessage = AppResource.getString(R.string.error_authen),
                    goLogin = true
                )
            }
            else -> {
                // Any other code keeps the response's own errors; if those are null, a single
                // ErrorResponse with the client-error text is used.
                ActionData<T>(
                    false,
                    false,
                    errors = response.errors ?: listOf(
                        ErrorResponse(
                            AppResource.getString(R.string.error_client)
                        )
                    )
                )
            }
        }


}
