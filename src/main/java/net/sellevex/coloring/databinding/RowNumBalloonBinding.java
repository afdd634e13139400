/*
 * Gives typed access to the row_num_balloon layout: a ConstraintLayout root, two image views and a
 * LottieAnimationView, held in final fields. Callers either inflate the layout, which runs bind on
 * the new tree, or call bind directly on a tree they already have. In both cases bind resolves the
 * three children in order and throws on the first one missing.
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

public final class RowNumBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBalloon;

  @NonNull
  public final AppCompatImageView imageNumber;

  /**
   * Typed as LottieAnimationView from the Lottie library; if a view with this id is of another
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieEffect;

  private RowNumBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBalloon, @NonNull AppCompatImageView imageNumber,
      @NonNull LottieAnimationView lottieEffect) {
    this.rootView = rootView;
    this.imageBalloon = imageBalloon;
    this.imageNumber = imageNumber;
    this.lottieEffect = lottieEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and kept as the row itself, then added to parent only
    // when asked.
    View root = inflater.inflate(R.layout.row_num_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumBalloonBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageBalloon;
      AppCompatImageView imageBalloon = ViewBindings.findChildViewById(rootView, id);
      if (imageBalloon == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      AppCompatImageView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.lottieEffect;
      LottieAnimationView lottieEffect = ViewBindings.findChildViewById(rootView, id);
      if (lottieEffect == null) {
        break missingId;
      }

      return new RowNumBalloonBinding((ConstraintLayout) rootView, imageBalloon, imageNumber,
          lottieEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a caller never gets a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
