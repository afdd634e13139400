/*
 * Turns taps on the glow drawing toolbar into MenuToolType values passed to a single callback. The
 * fragment holds no drawing state of its own. A host assigns onMenuToolListener, and setupActions
 * wires each button in the inflated binding to report its own tool type, so nothing is reported
 * until a listener is set. The undo, save, clear and back buttons also get applyShrink before
 * their click handler.
 */
package net.sellevex.coloring.kids.ui.glow

import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentGlowMenuToolsBinding
import net.sellevex.coloring.kids.type.MenuToolType

class GlowMenuToolsFragment :
    BaseBindingFragment<FragmentGlowMenuToolsBinding>(FragmentGlowMenuToolsBinding::inflate) {

    /**
     * Nullable callback: while it is null, clicks are dropped by the safe call. Each click reads
     * the current value, so the host can replace it at any time.
     */
    var onMenuToolListener: ((MenuToolType) -> Unit)? = null

    override fun setupViews() {
        super.setupViews()
    }

    override fun setupActions() {
        super.setupActions()
        binding.apply {
            radioPenPlain.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.PEN_PLAIN)
            }
            radioPenDashed.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.PEN_DASHED)
            }
            radioPenDotted.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.PEN_DOTTED)
            }
            radioPenLine.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.PEN_LINE)
            }
            radioRainBow.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.RAINBOW)
            }
            radioRainBowGlow.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.RAINBOW_GLOW)
            }
            radioBrush.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.BRUSH)
            }
            radioShape.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.SHAPE)
            }
            radioShapeImage.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.SHAPE_IMAGE)
            }
            // Only these four action buttons get applyShrink; the tool choices above do not.
            radioUndo.applyShrink()
            radioUndo.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.UNDO)
            }
            radioSave.applyShrink()
            radioSave.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.SAVE)
            }
            radioClear.applyShrink()
            radioClear.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.CLEAR)
            }
            // Back reports EXIT instead of closing anything itself, so the host decides how to
            // leave the screen.
            radioBack.applyShrink()
            radioBack.setOnClickListener {
                onMenuToolListener?.invoke(MenuToolType.EXIT)
            }
        }
    }
}
