/*
 * Holds typed references to the fruit-ninja layout's required views. inflate builds
 * R.layout.activity_fruit_ninja and hands the root to bind. bind finds each view beneath the root,
 * in field order, and passes them to the private constructor. A missing view makes bind throw a
 * NullPointerException carrying the view's resource name. A returned binding therefore has every
 * field set.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.fruitninja.FruitNinjaView;

/**
 * Only bind creates instances, and each field is assigned once in the constructor.
 */
public final class ActivityFruitNinjaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held with its own class from a separate package; nothing is configured on it here.
   */
  @NonNull
  public final FruitNinjaView fruitNinjaView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHeart1;

  @NonNull
  public final AppCompatImageView imageHeart2;

  @NonNull
  public final AppCompatImageView imageHeart3;

  @NonNull
  public final AppCompatImageView imagePrScore;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final AppCompatTextView textBestScore;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textScoreBoom;

  /**
   * Typed as plain TextView, unlike the other text fields. An AppCompatTextView also satisfies the
   * typed assignment in bind, because it extends TextView.
   */
  @NonNull
  public final TextView textStarCount;

  @NonNull
  public final AppCompatTextView textTimer;

  /**
   * Parameter order must match the argument order of bind's final call, because many parameters
   * share a type and a swap would compile silently.
   */
  private ActivityFruitNinjaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FruitNinjaView fruitNinjaView, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageHeart1, @NonNull AppCompatImageView imageHeart2,
      @NonNull AppCompatImageView imageHeart3, @NonNull AppCompatImageView imagePrScore,
      @NonNull LinearLayout layoutBanner, @NonNull LottieAnimationView lottieConfetti,
      @NonNull AppCompatTextView textBestScore, @NonNull AppCompatTextView textScore,
      @NonNull AppCompatTextView textScoreBoom, @NonNull TextView textStarCount,
      @NonNull AppCompatTextView textTimer) {
    this.rootView = rootView;
    this.fruitNinjaView = fruitNinjaView;
    this.imageBack = imageBack;
    this.imageHeart1 = imageHeart1;
    this.imageHeart2 = imageHeart2;
    this.imageHeart3 = imageHeart3;
    this.imagePrScore = imagePrScore;
    this.layoutBanner = layoutBanner;
    this.lottieConfetti = lottieConfetti;
    this.textBestScore = textBestScore;
    this.textScore = textScore;
    this.textScoreBoom = textScoreBoom;
    this.textStarCount = textStarCount;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFruitNinjaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitNinjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching is done separately so the returned
    // view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_fruit_ninja, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFruitNinjaBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.fruitNinjaView;
      // The typed assignment throws ClassCastException when the view with this id has another
      // class.
      FruitNinjaView fruitNinjaView = ViewBindings.findChildViewById(rootView, id);
      if (fruitNinjaView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHeart1;
      AppCompatImageView imageHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart1 == null) {
        break missingId;
      }

      id = R.id.imageHeart2;
      AppCompatImageView imageHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart2 == null) {
        break missingId;
      }

      id = R.id.imageHeart3;
      AppCompatImageView imageHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart3 == null) {
        break missingId;
      }

      id = R.id.imagePrScore;
      AppCompatImageView imagePrScore = ViewBindings.findChildViewById(rootView, id);
      if (imagePrScore == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.lottieConfetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.textBestScore;
      AppCompatTextView textBestScore = ViewBindings.findChildViewById(rootView, id);
      if (textBestScore == null) {
        break missingId;
      }

      id = R.id.textScore;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textScoreBoom;
      AppCompatTextView textScoreBoom = ViewBindings.findChildViewById(rootView, id);
      if (textScoreBoom == null) {
        break missingId;
      }

      id = R.id.textStarCount;
      TextView textStarCount = ViewBindings.findChildViewById(rootView, id);
      if (textStarCount == null) {
        break missingId;
      }

      id = R.id.textTimer;
      AppCompatTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFruitNinjaBinding((ConstraintLayout) rootView, fruitNinjaView, imageBack,
          imageHeart1, imageHeart2, imageHeart3, imagePrScore, layoutBanner, lottieConfetti,
          textBestScore, textScore, textScoreBoom, textStarCount, textTimer);
    }
    // Example: if only textTimer is absent, the twelve earlier lookups succeed, id is
    // R.id.textTimer, and the message ends in id/textTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
