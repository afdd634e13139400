/*
 * Gives typed access to the row_num_count layout: a ConstraintLayout root with an image view, a
 * LottieAnimationView and a text view, each held in a final field. The inflate overloads create
 * the row from the layout resource and pass it to bind. bind looks up imageObject, lottieEffect
 * and textNumber in that order and calls the private constructor only when all three are present.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class RowNumCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageObject;

  @NonNull
  public final LottieAnimationView lottieEffect;

  @NonNull
  public final AppCompatTextView textNumber;

  private RowNumCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageObject, @NonNull LottieAnimationView lottieEffect,
      @NonNull AppCompatTextView textNumber) {
    this.rootView = rootView;
    this.imageObject = imageObject;
    this.lottieEffect = lottieEffect;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true to the inflater would make it
    // return the parent rather than the row, so attaching happens separately.
    View root = inflater.inflate(R.layout.row_num_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumCountBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageObject;
      AppCompatImageView imageObject = ViewBindings.findChildViewById(rootView, id);
      if (imageObject == null) {
        break missingId;
      }

      id = R.id.lottieEffect;
      LottieAnimationView lottieEffect = ViewBindings.findChildViewById(rootView, id);
      if (lottieEffect == null) {
        break missingId;
      }

      id = R.id.textNumber;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new RowNumCountBinding((ConstraintLayout) rootView, imageObject, lottieEffect,
          textNumber);
    }
    // Runs only after a break, with id set to the first child not found; for example, a missing
    // textNumber gives a message ending in id/textNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
