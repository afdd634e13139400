/*
 * Gives dialog fragments a binding inflated in onCreateView, then runs initData, setupViews and
 * setupActions in that order from onViewCreated. Unlike the fragment version, it has no
 * setupViewModels or getViewModel.
 */
package net.sellevex.appbase.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment counterpart of BaseBindingFragment.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    /**
     * Valid from onCreateView on, so every hook can rely on it.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself;
        // passing true would add it twice.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupViews()
        setupActions()
    }

    open fun initData() {}

    open fun setupViews() {}

    open fun setupActions() {}

    /**
     * Skipped when the dialog is no longer added by the time duration ms have passed.
     */
    fun delay(func: () -> Unit, duration: Long = 2000) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) func()
        }, duration)
    }
}
