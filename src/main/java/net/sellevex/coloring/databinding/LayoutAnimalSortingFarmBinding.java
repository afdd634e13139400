/*
 * Binds the ConstraintLayout root of the layout_animal_sorting_farm layout to its AGDragContainer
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

public final class LayoutAnimalSortingFarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragAnimalFarm;

  @NonNull
  public final AppCompatImageView imageAnimalFarm;

  /**
   * Private; bind calls it only after both views are found, so neither field is null.
   */
  private LayoutAnimalSortingFarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragAnimalFarm, @NonNull AppCompatImageView imageAnimalFarm) {
    this.rootView = rootView;
    this.dragAnimalFarm = dragAnimalFarm;
    this.imageAnimalFarm = imageAnimalFarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimalSortingFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimalSortingFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_animal_sorting_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimalSortingFarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // If dragAnimalFarm is missing, id is R.id.dragAnimalFarm at the break and imageAnimalFarm is
    // never looked up; if only imageAnimalFarm is missing, the message names it instead.
    missingId: {
      id = R.id.dragAnimalFarm;
      AGDragContainer dragAnimalFarm = ViewBindings.findChildViewById(rootView, id);
      if (dragAnimalFarm == null) {
        break missingId;
      }

      id = R.id.imageAnimalFarm;
      AppCompatImageView imageAnimalFarm = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimalFarm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutAnimalSortingFarmBinding((ConstraintLayout) rootView, dragAnimalFarm,
          imageAnimalFarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
