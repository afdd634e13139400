/*
 * Inflates the fragment's binding in onCreateView and, once the view exists, runs initData,
 * setupViews, setupActions and setupViewModels in that order. getViewModel and delay follow the
 * activity's versions, but delay checks isAdded, so a callback that fires after the fragment is
 * removed does nothing.
 */
package net.sellevex.appbase.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Fragment counterpart of BaseBindingActivity: the hooks run in the same order once the view
 * exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the FragmentManager adds the returned root to container.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupViews()
        setupActions()
        setupViewModels()
    }

    open fun initData() {}

    open fun setupViews() {}

    open fun setupActions() {}

    open fun setupViewModels() {}

    /**
     * Scoped to the host activity, so the fragment shares the activity's instance.
     */
    fun <T : ViewModel> getViewModel(className: Class<T>): T {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only from onAttach onwards.
        return ViewModelProvider(requireActivity()).get(className)
    }

    fun delay(func: () -> Unit, duration: Long = 2000) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) func()
        }, duration)
    }
}
