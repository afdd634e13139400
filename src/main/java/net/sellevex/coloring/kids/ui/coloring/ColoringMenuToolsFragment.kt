/*
 * A fragment that shows the coloring screen's tool buttons and turns each tap into a MenuToolType
 * event sent through onMenuToolListener, which the host must assign. The game type travels in the
 * arguments bundle built by newInstance and is read back in initData. setupViews then uses it to
 * hide some buttons or preselect one. setupViewModels fetches ColoringBookViewModel, whose
 * menuToolType value setMenuToolSelected reads to check the matching tool and replay its click.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.os.Bundle
import android.view.View

import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentColoringMenuToolsBinding
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.viewmodel.ColoringBookViewModel

class ColoringMenuToolsFragment : BaseBindingFragment<FragmentColoringMenuToolsBinding>(FragmentColoringMenuToolsBinding::inflate) {
    /**
     * This default applies only until initData reads the arguments.
     */
    private var coloringGameType: Int = ColoringGameType.GAME_COLORING.type
    /**
     * While this is null, every button tap does nothing, so the host must set it to receive tool
     * events.
     */
    var onMenuToolListener: ((MenuToolType) -> Unit)? = null
    private var coloringBookViewModel: ColoringBookViewModel? = null

    companion object {
        fun newInstance(gameType: Int = ColoringGameType.GAME_COLORING.type): ColoringMenuToolsFragment {
            val bundle = Bundle()
            // This key must match the one read in initData, or the game type is lost.
            bundle.putInt("coloring_game_type", gameType)
            val menuToolsFragment = ColoringMenuToolsFragment()
            menuToolsFragment.arguments = bundle
            return menuToolsFragment
        }

    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // If the bundle lacks the key, getInt returns 0, not the GAME_COLORING default set on
            // the field.
            coloringGameType = it.getInt("coloring_game_type")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Any other game type leaves every button visible with nothing preselected.
        when (coloringGameType) {
            ColoringGameType.GAME_COLOR_BY_NUMBER.type -> {
                binding.radioPencil.visibility = View.GONE
                binding.radioGlitter.visibility = View.GONE
                binding.radioPattern.visibility = View.GONE
                binding.radioZoom.visibility = View.GONE
            }

            ColoringGameType.GAME_COLORING_CONNECT.type -> {
                binding.radioPencil.isChecked = true
                binding.radioBucket.visibility = View.GONE
                delay({ onMenuToolListener?.invoke(MenuToolType.PENCIL) }, 1000)
            }

            else -> {}
        }
    }

    override fun setupViewModels() {
        super.setupViewModels()
        coloringBookViewModel = getViewModel(ColoringBookViewModel::class.java)
    }

    override fun setupActions() {
        super.setupActions()
        binding.radioBucket.setOnClickListener {
            onMenuToolListener?.invoke(MenuToolType.BUCKET)
        }
        binding.radioPencil.setOnClickListener {

            onMenuToolListener?.invoke(MenuToolType.PENCIL)
        }
        binding.radioGlitter.setOnClickListener {

            onMenuToolListener?.invoke(MenuToolType.GLITTER)
        }
        binding.radioPattern.setOnClickListener {
            onMenuToolListener?.invoke(MenuToolType.PATTERN)
        }

        binding.radioZoom.setOnClickListener {
            onMenuToolListener?.invoke(MenuToolType.ZOOM)
        }

        // applyShrink is applied only to the undo, save, clear and back buttons, not to the tool
        // radios.
        binding.radioUndo.applyShrink()
        binding.radioUndo.setOnClickListener {
            onMenuToolListener?.invoke(MenuToolType.UNDO)
        }
        binding.radioSave.applyShrink()
        binding.radioSave.setOnClickListener {

            onMenuToolListener?.invoke(MenuToolType.SAVE)
        }

        binding.radioClear.applyShrink()
        binding.radioClear.setOnClickListener {

            onMenuToolListener?.invoke(MenuToolType.CLEAR)
        }

        binding.radioBack.applyShrink()
        binding.radioBack.setOnClickListener {

            onMenuToolListener?.invoke(MenuToolType.EXIT)
        }

    }

    fun setMenuToolSelected() {

        // The stored value is compared with each MenuToolType's type. A missing view model or null
        // value matches no branch, so nothing is checked.
        coloringBookViewModel?.menuToolType?.value.run {
            when (this) {
                MenuToolType.BUCKET.type -> {
                    binding.radioBucket.isChecked = true
                    // performClick runs the listener from setupActions, so the host also receives
                    // the tool event, not just the checked state.
                    binding.radioBucket.performClick()
                }

                MenuToolType.PENCIL.type -> {
                    binding.radioPencil.isChecked = true
                    binding.radioPencil.performClick()
                }

                MenuToolType.GLITTER.type -> {
                    binding.radioGlitter.isChecked = true
                    binding.radioGlitter.performClick()
                }

                MenuToolType.PATTERN.type -> {
                    binding.radioPattern.isChecked = true
                    binding.radioPattern.performClick()
                }
                else -> {}
            }
        }


    }

    /**
     * Unchecks the four drawing tools and checks radioSave instead. No listener runs, so the host
     * is not told of the change.
     */
    fun setMenuToolUnSelected() {
        binding.radioBucket.isChecked = false
        binding.radioPencil.isChecked = false
        binding.radioGlitter.isChecked = false
        binding.radioPattern.isChecked = false
        binding.radioSave.isChecked = true
    }

}
