/*
 * Gives typed, non-null access to the tool radio buttons, their RadioGroup and the
 * NestedScrollView of the fragment_coloring_menu_tools layout. inflate builds the layout from
 * resources and hands its root to bind. bind searches for each of the eleven required children in
 * a fixed order and constructs the holder only when all of them are found; otherwise it throws,
 * naming the first missing id. Fields are final and set once, so the binding stays tied to the
 * view tree it was made from.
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

public final class FragmentColoringMenuToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBack;

  @NonNull
  public final AppCompatRadioButton radioBucket;

  @NonNull
  public final AppCompatRadioButton radioClear;

  @NonNull
  public final AppCompatRadioButton radioGlitter;

  @NonNull
  public final AppCompatRadioButton radioPattern;

  @NonNull
  public final AppCompatRadioButton radioPencil;

  @NonNull
  public final AppCompatRadioButton radioSave;

  @NonNull
  public final AppCompatRadioButton radioUndo;

  @NonNull
  public final AppCompatRadioButton radioZoom;

  @NonNull
  public final RadioGroup rgTools;

  @NonNull
  public final NestedScrollView scrollTools;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so every field it sets is
   * non-null.
   */
  private FragmentColoringMenuToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBack, @NonNull AppCompatRadioButton radioBucket,
      @NonNull AppCompatRadioButton radioClear, @NonNull AppCompatRadioButton radioGlitter,
      @NonNull AppCompatRadioButton radioPattern, @NonNull AppCompatRadioButton radioPencil,
      @NonNull AppCompatRadioButton radioSave, @NonNull AppCompatRadioButton radioUndo,
      @NonNull AppCompatRadioButton radioZoom, @NonNull RadioGroup rgTools,
      @NonNull NestedScrollView scrollTools) {
    this.rootView = rootView;
    this.radioBack = radioBack;
    this.radioBucket = radioBucket;
    this.radioClear = radioClear;
    this.radioGlitter = radioGlitter;
    this.radioPattern = radioPattern;
    this.radioPencil = radioPencil;
    this.radioSave = radioSave;
    this.radioUndo = radioUndo;
    this.radioZoom = radioZoom;
    this.rgTools = rgTools;
    this.scrollTools = scrollTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColoringMenuToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColoringMenuToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is left to addView so
    // the root is added at most once. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coloring_menu_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColoringMenuToolsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that failed.
    // ViewBindings.findChildViewById searches below rootView and skips rootView itself.
    missingId: {
      id = R.id.radioBack;
      // The assignment casts the found view to AppCompatRadioButton, so a layout element of
      // another type with this id throws ClassCastException instead of breaking out.
      AppCompatRadioButton radioBack = ViewBindings.findChildViewById(rootView, id);
      if (radioBack == null) {
        break missingId;
      }

      id = R.id.radioBucket;
      AppCompatRadioButton radioBucket = ViewBindings.findChildViewById(rootView, id);
      if (radioBucket == null) {
        break missingId;
      }

      id = R.id.radioClear;
      AppCompatRadioButton radioClear = ViewBindings.findChildViewById(rootView, id);
      if (radioClear == null) {
        break missingId;
      }

      id = R.id.radioGlitter;
      AppCompatRadioButton radioGlitter = ViewBindings.findChildViewById(rootView, id);
      if (radioGlitter == null) {
        break missingId;
      }

      id = R.id.radioPattern;
      AppCompatRadioButton radioPattern = ViewBindings.findChildViewById(rootView, id);
      if (radioPattern == null) {
        break missingId;
      }

      id = R.id.radioPencil;
      AppCompatRadioButton radioPencil = ViewBindings.findChildViewById(rootView, id);
      if (radioPencil == null) {
        break missingId;
      }

      id = R.id.radioSave;
      AppCompatRadioButton radioSave = ViewBindings.findChildViewById(rootView, id);
      if (radioSave == null) {
        break missingId;
      }

      id = R.id.radioUndo;
      AppCompatRadioButton radioUndo = ViewBindings.findChildViewById(rootView, id);
      if (radioUndo == null) {
        break missingId;
      }

      id = R.id.radioZoom;
      AppCompatRadioButton radioZoom = ViewBindings.findChildViewById(rootView, id);
      if (radioZoom == null) {
        break missingId;
      }

      // The group and the scroll view are checked after the nine buttons, so a layout missing both
      // radioZoom and rgTools reports radioZoom.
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

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new FragmentColoringMenuToolsBinding((ConstraintLayout) rootView, radioBack,
          radioBucket, radioClear, radioGlitter, radioPattern, radioPencil, radioSave, radioUndo,
          radioZoom, rgTools, scrollTools);
    }
    // getResourceName converts the numeric id into its package:id/name form, which gives a
    // readable message, for example one ending in id/radioUndo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
