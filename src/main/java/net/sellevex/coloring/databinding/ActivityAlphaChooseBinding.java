/*
 * Gives typed access to the activity_alpha_choose layout by resolving twenty required child views
 * by id and keeping them in public final fields. The one exception is the star-count child, which
 * is wrapped in its own LayoutStarCountBinding rather than kept as a raw View. Both inflate
 * overloads inflate the layout detached and then call bind. A binding is therefore built only when
 * every view is present and the root is a ConstraintLayout; otherwise bind throws, naming the
 * first missing id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityAlphaChooseBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout with any other root type fails with a ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBg1;

  @NonNull
  public final AppCompatImageView imageBg2;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView imageObject;

  @NonNull
  public final AppCompatImageView imageShell;

  @NonNull
  public final AppCompatImageView imageShellSink;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutLetter;

  @NonNull
  public final ConstraintLayout layoutShell;

  /**
   * Holds the binding that LayoutStarCountBinding.bind built from the child with id
   * layoutStarCount, not that View itself. Callers reach that subtree through this nested binding.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final LottieAnimationView lottieColorful;

  @NonNull
  public final LottieAnimationView lottieLeo;

  @NonNull
  public final LottieAnimationView lottieTreasure;

  @NonNull
  public final LottieAnimationView lottieTreasureOpen;

  @NonNull
  public final AppCompatTextView textLetter1;

  @NonNull
  public final AppCompatTextView textLetter2;

  @NonNull
  public final AppCompatTextView textLetter3;

  @NonNull
  public final AppCompatTextView textLetter4;

  /**
   * Receives references that bind has already checked for null. Many adjacent parameters share a
   * type (seven image views, four Lottie views, four text views), so the argument order in bind's
   * return must match this order exactly. A swapped pair would still compile and would silently
   * bind the wrong view to a field.
   */
  private ActivityAlphaChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBg1,
      @NonNull AppCompatImageView imageBg2, @NonNull AppCompatImageView imageHint,
      @NonNull AppCompatImageView imageObject, @NonNull AppCompatImageView imageShell,
      @NonNull AppCompatImageView imageShellSink, @NonNull ConstraintLayout layoutBackground,
      @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutLetter,
      @NonNull ConstraintLayout layoutShell, @NonNull LayoutStarCountBinding layoutStarCount,
      @NonNull LottieAnimationView lottieColorful, @NonNull LottieAnimationView lottieLeo,
      @NonNull LottieAnimationView lottieTreasure, @NonNull LottieAnimationView lottieTreasureOpen,
      @NonNull AppCompatTextView textLetter1, @NonNull AppCompatTextView textLetter2,
      @NonNull AppCompatTextView textLetter3, @NonNull AppCompatTextView textLetter4) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageHint = imageHint;
    this.imageObject = imageObject;
    this.imageShell = imageShell;
    this.imageShellSink = imageShellSink;
    this.layoutBackground = layoutBackground;
    this.layoutBanner = layoutBanner;
    this.layoutLetter = layoutLetter;
    this.layoutShell = layoutShell;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
    this.lottieLeo = lottieLeo;
    this.lottieTreasure = lottieTreasure;
    this.lottieTreasureOpen = lottieTreasureOpen;
    this.textLetter1 = textLetter1;
    this.textLetter2 = textLetter2;
    this.textLetter3 = textLetter3;
    this.textLetter4 = textLetter4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlphaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout's root rather than the parent, so
    // bind always receives the view it expects. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_alpha_choose, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, and needs a non-null parent. Passing true with a
      // null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphaChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. Because id is reassigned before every lookup, it holds exactly the id that failed.
    // The lookups run in field order, so with two views missing, the earlier one in that order is
    // reported.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBg1;
      AppCompatImageView imageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.imageBg2;
      AppCompatImageView imageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imageObject;
      AppCompatImageView imageObject = ViewBindings.findChildViewById(rootView, id);
      if (imageObject == null) {
        break missingId;
      }

      id = R.id.imageShell;
      AppCompatImageView imageShell = ViewBindings.findChildViewById(rootView, id);
      if (imageShell == null) {
        break missingId;
      }

      id = R.id.imageShellSink;
      AppCompatImageView imageShellSink = ViewBindings.findChildViewById(rootView, id);
      if (imageShellSink == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutLetter;
      ConstraintLayout layoutLetter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetter == null) {
        break missingId;
      }

      id = R.id.layoutShell;
      ConstraintLayout layoutShell = ViewBindings.findChildViewById(rootView, id);
      if (layoutShell == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      // Typed as a plain View because only its presence is checked here. It is converted into a
      // nested binding on the next line.
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // Runs only after the null check above, so this method never passes null to
      // LayoutStarCountBinding.bind. If that call throws, the exception propagates out of this
      // bind directly rather than through the missingId path.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      id = R.id.lottieLeo;
      LottieAnimationView lottieLeo = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeo == null) {
        break missingId;
      }

      id = R.id.lottieTreasure;
      LottieAnimationView lottieTreasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieTreasure == null) {
        break missingId;
      }

      id = R.id.lottieTreasureOpen;
      LottieAnimationView lottieTreasureOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieTreasureOpen == null) {
        break missingId;
      }

      id = R.id.textLetter1;
      AppCompatTextView textLetter1 = ViewBindings.findChildViewById(rootView, id);
      if (textLetter1 == null) {
        break missingId;
      }

      id = R.id.textLetter2;
      AppCompatTextView textLetter2 = ViewBindings.findChildViewById(rootView, id);
      if (textLetter2 == null) {
        break missingId;
      }

      id = R.id.textLetter3;
      AppCompatTextView textLetter3 = ViewBindings.findChildViewById(rootView, id);
      if (textLetter3 == null) {
        break missingId;
      }

      id = R.id.textLetter4;
      AppCompatTextView textLetter4 = ViewBindings.findChildViewById(rootView, id);
      if (textLetter4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast on rootView is the last
      // check that can still fail.
      return new ActivityAlphaChooseBinding((ConstraintLayout) rootView, imageBack, imageBg1,
          imageBg2, imageHint, imageObject, imageShell, imageShellSink, layoutBackground,
          layoutBanner, layoutLetter, layoutShell, binding_layoutStarCount, lottieColorful,
          lottieLeo, lottieTreasure, lottieTreasureOpen, textLetter1, textLetter2, textLetter3,
          textLetter4);
    }
    // For example, if lottieTreasure is missing, the first fifteen lookups succeed and id still
    // holds R.id.lottieTreasure. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
