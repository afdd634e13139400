/*
 * Binds the ConstraintLayout root of the layout_food_truck_container layout to three children: an
 * AGDragContainer, an AppCompatImageView and a LottieAnimationView from the Lottie library. The
 * inflate methods build the tree and hand it to bind, and bind also accepts a tree inflated
 * elsewhere. It resolves the three ids in order and throws a NullPointerException naming the first
 * one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutFoodTruckContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragContainerFood;

  @NonNull
  public final AppCompatImageView imageFood;

  @NonNull
  public final LottieAnimationView lottieCorrect;

  /**
   * Private; bind calls it only after all three views are found, so no field is null.
   */
  private LayoutFoodTruckContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragContainerFood, @NonNull AppCompatImageView imageFood,
      @NonNull LottieAnimationView lottieCorrect) {
    this.rootView = rootView;
    this.dragContainerFood = dragContainerFood;
    this.imageFood = imageFood;
    this.lottieCorrect = lottieCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodTruckContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodTruckContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, while attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_food_truck_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodTruckContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // For example, if dragContainerFood and imageFood resolve but lottieCorrect does not, id is
    // R.id.lottieCorrect at the break and the message names it.
    missingId: {
      id = R.id.dragContainerFood;
      AGDragContainer dragContainerFood = ViewBindings.findChildViewById(rootView, id);
      if (dragContainerFood == null) {
        break missingId;
      }

      id = R.id.imageFood;
      AppCompatImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.lottieCorrect;
      LottieAnimationView lottieCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lottieCorrect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutFoodTruckContainerBinding((ConstraintLayout) rootView, dragContainerFood,
          imageFood, lottieCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
