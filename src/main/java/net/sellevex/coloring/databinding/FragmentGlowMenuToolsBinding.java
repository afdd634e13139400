/*
 * Gives direct, typed references to the views of the glow menu tools layout, so callers can reach
 * them without repeated lookups. Callers use one of the two inflate methods to build the tree, or
 * pass an existing tree to bind. Both paths end in bind. It finds each required child in a fixed
 * order and throws on the first one that is absent. Only when every view is found does it call the
 * private constructor, so a returned binding never holds a null view.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentGlowMenuToolsBinding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and exposed only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBack;

  @NonNull
  public final AppCompatRadioButton radioBrush;

  @NonNull
  public final AppCompatRadioButton radioClear;

  @NonNull
  public final AppCompatRadioButton radioPenDashed;

  @NonNull
  public final AppCompatRadioButton radioPenDotted;

  @NonNull
  public final AppCompatRadioButton radioPenLine;

  @NonNull
  public final AppCompatRadioButton radioPenPlain;

  @NonNull
  public final AppCompatRadioButton radioRainBow;

  @NonNull
  public final AppCompatRadioButton radioRainBowGlow;

  @NonNull
  public final AppCompatRadioButton radioSave;

  @NonNull
  public final AppCompatRadioButton radioShape;

  @NonNull
  public final AppCompatRadioButton radioShapeImage;

  @NonNull
  public final AppCompatRadioButton radioUndo;

  /**
   * Looked up by its own id against the root, like each radio button, rather than reached through
   * the buttons.
   */
  @NonNull
  public final RadioGroup rgTools;

  @NonNull
  public final NestedScrollView scrollTools;

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * arguments and does no checking of its own.
   */
  private FragmentGlowMenuToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBack, @NonNull AppCompatRadioButton radioBrush,
      @NonNull AppCompatRadioButton radioClear, @NonNull AppCompatRadioButton radioPenDashed,
      @NonNull AppCompatRadioButton radioPenDotted, @NonNull AppCompatRadioButton radioPenLine,
      @NonNull AppCompatRadioButton radioPenPlain, @NonNull AppCompatRadioButton radioRainBow,
      @NonNull AppCompatRadioButton radioRainBowGlow, @NonNull AppCompatRadioButton radioSave,
      @NonNull AppCompatRadioButton radioShape, @NonNull AppCompatRadioButton radioShapeImage,
      @NonNull AppCompatRadioButton radioUndo, @NonNull RadioGroup rgTools,
      @NonNull NestedScrollView scrollTools) {
    this.rootView = rootView;
    this.radioBack = radioBack;
    this.radioBrush = radioBrush;
    this.radioClear = radioClear;
    this.radioPenDashed = radioPenDashed;
    this.radioPenDotted = radioPenDotted;
    this.radioPenLine = radioPenLine;
    this.radioPenPlain = radioPenPlain;
    this.radioRainBow = radioRainBow;
    this.radioRainBowGlow = radioRainBowGlow;
    this.radioSave = radioSave;
    this.radioShape = radioShape;
    this.radioShapeImage = radioShapeImage;
    this.radioUndo = radioUndo;
    this.rgTools = rgTools;
    this.scrollTools = scrollTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, the root's own layout
   * attributes have no container to apply to, and the view is left unattached.
   */
  @NonNull
  public static FragmentGlowMenuToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards. Passing
   * parent still lets the root's layout parameters be built from it. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGlowMenuToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_glow_menu_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fifteen views by id inside the labelled block. The first lookup that returns null
   * breaks out, with id still holding that view's id. If all succeed, the root is cast to
   * ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static FragmentGlowMenuToolsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.radioBack;
      // findChildViewById searches the root's descendants, not the root view itself.
      AppCompatRadioButton radioBack = ViewBindings.findChildViewById(rootView, id);
      if (radioBack == null) {
        break missingId;
      }

      id = R.id.radioBrush;
      AppCompatRadioButton radioBrush = ViewBindings.findChildViewById(rootView, id);
      if (radioBrush == null) {
        break missingId;
      }

      id = R.id.radioClear;
      AppCompatRadioButton radioClear = ViewBindings.findChildViewById(rootView, id);
      if (radioClear == null) {
        break missingId;
      }

      id = R.id.radioPenDashed;
      AppCompatRadioButton radioPenDashed = ViewBindings.findChildViewById(rootView, id);
      if (radioPenDashed == null) {
        break missingId;
      }

      id = R.id.radioPenDotted;
      AppCompatRadioButton radioPenDotted = ViewBindings.findChildViewById(rootView, id);
      if (radioPenDotted == null) {
        break missingId;
      }

      id = R.id.radioPenLine;
      AppCompatRadioButton radioPenLine = ViewBindings.findChildViewById(rootView, id);
      if (radioPenLine == null) {
        break missingId;
      }

      id = R.id.radioPenPlain;
      AppCompatRadioButton radioPenPlain = ViewBindings.findChildViewById(rootView, id);
      if (radioPenPlain == null) {
        break missingId;
      }

      id = R.id.radioRainBow;
      AppCompatRadioButton radioRainBow = ViewBindings.findChildViewById(rootView, id);
      if (radioRainBow == null) {
        break missingId;
      }

      id = R.id.radioRainBowGlow;
      AppCompatRadioButton radioRainBowGlow = ViewBindings.findChildViewById(rootView, id);
      if (radioRainBowGlow == null) {
        break missingId;
      }

      id = R.id.radioSave;
      AppCompatRadioButton radioSave = ViewBindings.findChildViewById(rootView, id);
      if (radioSave == null) {
        break missingId;
      }

      id = R.id.radioShape;
      AppCompatRadioButton radioShape = ViewBindings.findChildViewById(rootView, id);
      if (radioShape == null) {
        break missingId;
      }

      id = R.id.radioShapeImage;
      AppCompatRadioButton radioShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (radioShapeImage == null) {
        break missingId;
      }

      id = R.id.radioUndo;
      AppCompatRadioButton radioUndo = ViewBindings.findChildViewById(rootView, id);
      if (radioUndo == null) {
        break missingId;
      }

      id = R.id.rgTools;
      RadioGroup rgTools = ViewBindings.findChildViewById(rootView, id);
      if (rgTools == null) {
        break missingId;
      }

      id = R.id.scrollTools;
      NestedScrollView scrollTools = ViewBindings.findChildViewById(rootView, id);
      if (scrollTools == null) {
        break missingId;
      }

      // Reached only when all thirteen radio buttons, the radio group and the scroll view were
      // found.
      return new FragmentGlowMenuToolsBinding((ConstraintLayout) rootView, radioBack, radioBrush,
          radioClear, radioPenDashed, radioPenDotted, radioPenLine, radioPenPlain, radioRainBow,
          radioRainBowGlow, radioSave, radioShape, radioShapeImage, radioUndo, rgTools,
          scrollTools);
    }
    // Turns the numeric id into its full resource name for the message. For example, if every view
    // is present except radioSave, the lookups stop at radioSave and the exception names that id.
    // Later views are never searched, so any that are also missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
