/*
 * Binds the views of the row_alpha_balloon_learn layout into one object, so callers reach them
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up imageAlphabet, imageBalloon and lottieEffect beneath the root in that order. An
 * instance is built only when all three are found. Its final fields are set once in the private
 * constructor.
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

public final class RowAlphaBalloonLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAlphabet;

  @NonNull
  public final AppCompatImageView imageBalloon;

  @NonNull
  public final LottieAnimationView lottieEffect;

  private RowAlphaBalloonLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAlphabet, @NonNull AppCompatImageView imageBalloon,
      @NonNull LottieAnimationView lottieEffect) {
    this.rootView = rootView;
    this.imageAlphabet = imageAlphabet;
    this.imageBalloon = imageBalloon;
    this.lottieEffect = lottieEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlphaBalloonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlphaBalloonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the add is done
    // by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_alpha_balloon_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlphaBalloonLearnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that failed. If
    // imageBalloon and lottieEffect are both absent, the message names imageBalloon, the first one
    // checked.
    missingId: {
      id = R.id.imageAlphabet;
      AppCompatImageView imageAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (imageAlphabet == null) {
        break missingId;
      }

      id = R.id.imageBalloon;
      AppCompatImageView imageBalloon = ViewBindings.findChildViewById(rootView, id);
      if (imageBalloon == null) {
        break missingId;
      }

      id = R.id.lottieEffect;
      LottieAnimationView lottieEffect = ViewBindings.findChildViewById(rootView, id);
      if (lottieEffect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even if
      // every child was found.
      return new RowAlphaBalloonLearnBinding((ConstraintLayout) rootView, imageAlphabet,
          imageBalloon, lottieEffect);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
