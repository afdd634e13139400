/*
 * Binds the ConstraintLayout root of the layout_image_drag layout to three children: an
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

public final class LayoutImageDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragContainer;

  @NonNull
  public final AppCompatImageView imageDrag;

  @NonNull
  public final LottieAnimationView lottieCorrect;

  /**
   * Private; bind calls it only after all three views are found, so no field is null.
   */
  private LayoutImageDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragContainer, @NonNull AppCompatImageView imageDrag,
      @NonNull LottieAnimationView lottieCorrect) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.imageDrag = imageDrag;
    this.lottieCorrect = lottieCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, while attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageDragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // For example, if dragContainer is missing, id is R.id.dragContainer at the break, so the
    // message names it and imageDrag and lottieCorrect are never looked up.
    missingId: {
      id = R.id.dragContainer;
      AGDragContainer dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.imageDrag;
      AppCompatImageView imageDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageDrag == null) {
        break missingId;
      }

      id = R.id.lottieCorrect;
      LottieAnimationView lottieCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lottieCorrect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutImageDragBinding((ConstraintLayout) rootView, dragContainer, imageDrag,
          lottieCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
