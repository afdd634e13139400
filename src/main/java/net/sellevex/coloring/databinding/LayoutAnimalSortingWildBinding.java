/*
 * Binds the ConstraintLayout root of the layout_animal_sorting_wild layout to its AGDragContainer
 * child and an AppCompatImageView child. The inflate methods build the tree and hand it to bind,
 * which resolves both ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutAnimalSortingWildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragAnimalWild;

  @NonNull
  public final AppCompatImageView imageAnimalWild;

  /**
   * Private; bind calls it only after both views are found, so neither field is null.
   */
  private LayoutAnimalSortingWildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragAnimalWild, @NonNull AppCompatImageView imageAnimalWild) {
    this.rootView = rootView;
    this.dragAnimalWild = dragAnimalWild;
    this.imageAnimalWild = imageAnimalWild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimalSortingWildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimalSortingWildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_animal_sorting_wild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimalSortingWildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // If dragAnimalWild is missing, id is R.id.dragAnimalWild at the break and imageAnimalWild is
    // never looked up; if only imageAnimalWild is missing, the message names it instead.
    missingId: {
      id = R.id.dragAnimalWild;
      AGDragContainer dragAnimalWild = ViewBindings.findChildViewById(rootView, id);
      if (dragAnimalWild == null) {
        break missingId;
      }

      id = R.id.imageAnimalWild;
      AppCompatImageView imageAnimalWild = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimalWild == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutAnimalSortingWildBinding((ConstraintLayout) rootView, dragAnimalWild,
          imageAnimalWild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
