/*
 * Gives each activity a fixed start-up sequence: onCreate sets the theme, inflates the binding
 * through the supplied factory, shows it full screen, then calls initData, setupViews,
 * setupActions and setupViewModels in that order, so every hook can already use binding.
 * Subclasses get an IO coroutine scope that is cancelled in onDestroy. delay posts work to the
 * main looper and checks isDestroyed when it fires.
 */
package net.sellevex.appbase.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.sellevex.appbase.R
import net.sellevex.appbase.utils.ScreenUtil

/**
 * BaseActivity with a view binding in place of a layout id: bindingFactory inflates the screen.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(private val bindingFactory: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Set in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * The Job lets onDestroy cancel every coroutine launched in ioScope with one call.
     */
    private val ioContext: CoroutineContext = Job() + Dispatchers.IO
    protected val ioScope: CoroutineScope = CoroutineScope(ioContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before inflating, so the views pick up this theme.
        setTheme(R.style.AppTheme)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        ScreenUtil.setFullscreen(this)
        initData()
        setupViews()
        setupActions()
        setupViewModels()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Dialogs take focus and bring the system bars back; hide them again on return.
        if (hasFocus) {
            ScreenUtil.setFullscreen(this)
        }
    }

    override fun onDestroy() {
        // Cancels the coroutines still running in ioScope before the activity is torn down.
        ioContext[Job]?.cancel()
        super.onDestroy()
    }

    open fun initData() {}

    open fun setupViews() {}

    open fun setupActions() {}

    open fun setupViewModels() {}

    fun <T : ViewModel> getViewModel(className: Class<T>): T {
        // Scoped to this activity, so the same instance survives configuration changes and is
        // shared with fragments that ask through requireActivity.
        return ViewModelProvider(this).get(className)
    }

    /**
     * Runs func on the main thread after duration ms, unless the activity is destroyed by then.
     */
    fun delay(func: () -> Unit, duration: Long = 2000) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isDestroyed) func()
        }, duration)
    }
}
