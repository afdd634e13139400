/*
 * Serves as a common base for screens. onCreate applies the theme, sets the subclass's layout,
 * goes fullscreen, then calls four empty hooks in a fixed order: initData, setupViews,
 * setupActions, setupViewModels. The layout therefore exists before any hook runs. Background work
 * belongs in ioScope and UI work under uiContext, and both jobs are cancelled in onDestroy.
 */
package net.sellevex.appbase.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import net.sellevex.appbase.R
import net.sellevex.appbase.common.AppPermission
import net.sellevex.appbase.utils.ScreenUtil

abstract class BaseActivity : AppCompatActivity() {

    abstract val layout: Int
    private val lottieView by lazy { LottieAnimationView(this) }

    /**
     * Each context has its own Job. Once cancelled, a Job stays cancelled, so nothing new launched
     * in ioScope runs after destroy.
     */
    private val ioContext: CoroutineContext = Job() + Dispatchers.IO
    protected val uiContext: CoroutineContext = Job() + Dispatchers.Main
    protected val ioScope: CoroutineScope = CoroutineScope(ioContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(layout)
        ScreenUtil.setFullscreen(this)
        initData()
        setupViews()
        setupActions()
        setupViewModels()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Fullscreen is reapplied whenever the window regains focus, not only once in
            // onCreate.
            ScreenUtil.setFullscreen(this)
        }
    }

    override fun onDestroy() {
        ioContext.cancel()
        uiContext.cancel()
        super.onDestroy()
    }

    open fun initData() {

    }

    open fun setupViews() {

    }

    open fun setupActions() {

    }

    open fun setupViewModels() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // AppPermission receives only the request code and grant array; permission names are not
        // passed on.
        AppPermission.onRequestPermissionsResult(requestCode, grantResults)
    }

    fun <T : ViewModel> getViewModel(className: Class<T>) : T {
        // The provider is scoped to this activity, so repeated calls with the same class return
        // the same instance, also across configuration changes.
        return ViewModelProvider(this).get(className)
    }

    fun <T> LiveData<T>.observe(listener: (T) -> Unit) = this.observe(this@BaseActivity, Observer { listener(it) })

    fun lockScreen(isLock: Boolean) {
        ScreenUtil.lockScreen(this, isLock)
    }

    fun delay(func: () -> Unit, duration: Long = 2000) {
        Handler(Looper.getMainLooper()).postDelayed({
            // If the activity was destroyed before the delay (default 2000 ms) elapsed, func is
            // skipped.
            if (!isDestroyed) func()
        }, duration)
    }

}
