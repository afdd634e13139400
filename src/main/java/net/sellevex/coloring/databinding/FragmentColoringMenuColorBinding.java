/*
 * Gives typed, non-null access to the views of the fragment_coloring_menu_color layout. Both
 * inflate overloads build that layout and pass its root to bind, and bind can also be used on its
 * own with a root inflated elsewhere. bind finds every required child by id before it calls the
 * private constructor, so a binding either holds all its views or is not created at all.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentColoringMenuColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageColor;

  @NonNull
  public final AppCompatImageView imageColorPicker;

  @NonNull
  public final AppCompatRadioButton radioEraser;

  @NonNull
  public final RecyclerView recyclerColor;

  private FragmentColoringMenuColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageColor, @NonNull AppCompatImageView imageColorPicker,
      @NonNull AppCompatRadioButton radioEraser, @NonNull RecyclerView recyclerColor) {
    this.rootView = rootView;
    this.imageColor = imageColor;
    this.imageColorPicker = imageColorPicker;
    this.radioEraser = radioEraser;
    this.recyclerColor = recyclerColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColoringMenuColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColoringMenuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root, and false keeps the root detached
    // so that attaching happens only in the addView below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coloring_menu_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColoringMenuColorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches, so breaking out leaves id naming the first child
    // that was not found. For example, with imageColor present and radioEraser missing, id ends as
    // R.id.radioEraser and recyclerColor is never searched.
    missingId: {
      id = R.id.imageColor;
      AppCompatImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.imageColorPicker;
      AppCompatImageView imageColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageColorPicker == null) {
        break missingId;
      }

      id = R.id.radioEraser;
      AppCompatRadioButton radioEraser = ViewBindings.findChildViewById(rootView, id);
      if (radioEraser == null) {
        break missingId;
      }

      id = R.id.recyclerColor;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentColoringMenuColorBinding((ConstraintLayout) rootView, imageColor,
          imageColorPicker, radioEraser, recyclerColor);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
