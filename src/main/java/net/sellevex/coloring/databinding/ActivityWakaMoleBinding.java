/*
 * Holds typed references to the views of the activity_waka_mole layout, so callers reach them
 * through fields rather than repeated id lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each required child by id, stops at the first absent one and
 * throws naming it, and otherwise passes all of them to the private constructor. The instance
 * keeps the root and 36 child references in final fields, so its set of views is fixed for its
 * lifetime and a re-inflated layout needs a new binding.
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

/**
 * Implements ViewBinding so that getRoot returns the layout's top view. Because the constructor is
 * private, instances come only from bind, called directly or through inflate.
 */
public final class ActivityWakaMoleBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind; it is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight hole containers are declared in alphabetical field order (eighth, fifth, first,
   * fourth and so on), not numeric order, so code that works by index must map each name to its
   * position itself.
   */
  @NonNull
  public final ConstraintLayout eighthHole;

  @NonNull
  public final ConstraintLayout fifthHole;

  @NonNull
  public final ConstraintLayout firstHole;

  @NonNull
  public final ConstraintLayout fourthHole;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * imageHam1 to imageHam8 and imageHit1 to imageHit8 are two sets of eight images with matching
   * numeric suffixes; nothing in the binding ties either set to a particular hole container.
   */
  @NonNull
  public final AppCompatImageView imageHam1;

  @NonNull
  public final AppCompatImageView imageHam2;

  @NonNull
  public final AppCompatImageView imageHam3;

  @NonNull
  public final AppCompatImageView imageHam4;

  @NonNull
  public final AppCompatImageView imageHam5;

  @NonNull
  public final AppCompatImageView imageHam6;

  @NonNull
  public final AppCompatImageView imageHam7;

  @NonNull
  public final AppCompatImageView imageHam8;

  /**
   * Exactly three heart images are bound, so showing a different number needs the layout and this
   * class to change together.
   */
  @NonNull
  public final AppCompatImageView imageHeart1;

  @NonNull
  public final AppCompatImageView imageHeart2;

  @NonNull
  public final AppCompatImageView imageHeart3;

  @NonNull
  public final AppCompatImageView imageHit1;

  @NonNull
  public final AppCompatImageView imageHit2;

  @NonNull
  public final AppCompatImageView imageHit3;

  @NonNull
  public final AppCompatImageView imageHit4;

  @NonNull
  public final AppCompatImageView imageHit5;

  @NonNull
  public final AppCompatImageView imageHit6;

  @NonNull
  public final AppCompatImageView imageHit7;

  @NonNull
  public final AppCompatImageView imageHit8;

  @NonNull
  public final AppCompatImageView imagePrScore;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final ConstraintLayout secondHole;

  @NonNull
  public final ConstraintLayout seventhHole;

  @NonNull
  public final ConstraintLayout sixthHole;

  @NonNull
  public final AppCompatTextView textBestScore;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textScoreWrong;

  /**
   * Typed as plain TextView, unlike the other text fields, which are AppCompatTextView. bind
   * assigns the lookup result to this type, so the view with this id must be a TextView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView textStarCount;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final ConstraintLayout thirdHole;

  /**
   * Stores each reference as given, without checks; values are non-null because bind calls this
   * only after every lookup has succeeded. The argument order in bind must match this parameter
   * list: many parameters share a type, so two swapped arguments would compile and quietly bind
   * the wrong view.
   */
  private ActivityWakaMoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eighthHole, @NonNull ConstraintLayout fifthHole,
      @NonNull ConstraintLayout firstHole, @NonNull ConstraintLayout fourthHole,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHam1,
      @NonNull AppCompatImageView imageHam2, @NonNull AppCompatImageView imageHam3,
      @NonNull AppCompatImageView imageHam4, @NonNull AppCompatImageView imageHam5,
      @NonNull AppCompatImageView imageHam6, @NonNull AppCompatImageView imageHam7,
      @NonNull AppCompatImageView imageHam8, @NonNull AppCompatImageView imageHeart1,
      @NonNull AppCompatImageView imageHeart2, @NonNull AppCompatImageView imageHeart3,
      @NonNull AppCompatImageView imageHit1, @NonNull AppCompatImageView imageHit2,
      @NonNull AppCompatImageView imageHit3, @NonNull AppCompatImageView imageHit4,
      @NonNull AppCompatImageView imageHit5, @NonNull AppCompatImageView imageHit6,
      @NonNull AppCompatImageView imageHit7, @NonNull AppCompatImageView imageHit8,
      @NonNull AppCompatImageView imagePrScore, @NonNull LinearLayout layoutBanner,
      @NonNull LottieAnimationView lottieConfetti, @NonNull ConstraintLayout secondHole,
      @NonNull ConstraintLayout seventhHole, @NonNull ConstraintLayout sixthHole,
      @NonNull AppCompatTextView textBestScore, @NonNull AppCompatTextView textScore,
      @NonNull AppCompatTextView textScoreWrong, @NonNull TextView textStarCount,
      @NonNull AppCompatTextView textTimer, @NonNull ConstraintLayout thirdHole) {
    this.rootView = rootView;
    this.eighthHole = eighthHole;
    this.fifthHole = fifthHole;
    this.firstHole = firstHole;
    this.fourthHole = fourthHole;
    this.imageBack = imageBack;
    this.imageHam1 = imageHam1;
    this.imageHam2 = imageHam2;
    this.imageHam3 = imageHam3;
    this.imageHam4 = imageHam4;
    this.imageHam5 = imageHam5;
    this.imageHam6 = imageHam6;
    this.imageHam7 = imageHam7;
    this.imageHam8 = imageHam8;
    this.imageHeart1 = imageHeart1;
    this.imageHeart2 = imageHeart2;
    this.imageHeart3 = imageHeart3;
    this.imageHit1 = imageHit1;
    this.imageHit2 = imageHit2;
    this.imageHit3 = imageHit3;
    this.imageHit4 = imageHit4;
    this.imageHit5 = imageHit5;
    this.imageHit6 = imageHit6;
    this.imageHit7 = imageHit7;
    this.imageHit8 = imageHit8;
    this.imagePrScore = imagePrScore;
    this.layoutBanner = layoutBanner;
    this.lottieConfetti = lottieConfetti;
    this.secondHole = secondHole;
    this.seventhHole = seventhHole;
    this.sixthHole = sixthHole;
    this.textBestScore = textBestScore;
    this.textScore = textScore;
    this.textScoreWrong = textScoreWrong;
    this.textStarCount = textStarCount;
    this.textTimer = textTimer;
    this.thirdHole = thirdHole;
  }

  /**
   * Returns the same view that bind received, so this is the view to attach or display once the
   * binding exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add it to the screen afterwards.
   */
  @NonNull
  public static ActivityWakaMoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so that the root receives layout parameters generated
   * by that parent; the inflater never attaches the view. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException; with false, parent may be null.
   */
  @NonNull
  public static ActivityWakaMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_waka_mole, parent, false);
    // Attaching after inflation keeps root as the layout's own top view. When LayoutInflater
    // attaches, it returns the parent instead, and bind would then search from the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, whether it came from inflate or elsewhere.
   * It throws NullPointerException for the first absent id, and ClassCastException if a found view
   * or rootView itself is not of the expected type.
   */
  @NonNull
  public static ActivityWakaMoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is a single failure exit. Each lookup writes its id into the shared
    // variable first, so after a break the variable still holds the id that failed, and no
    // separate error code is needed for each view.
    missingId: {
      // Lookups run in the field order above. If several views are absent, only the first in this
      // order is reported; for example, eighthHole is reported before fifthHole.
      id = R.id.eighthHole;
      // The lookup searches the views beneath rootView for this id and returns null when none
      // matches, which triggers the break below.
      ConstraintLayout eighthHole = ViewBindings.findChildViewById(rootView, id);
      if (eighthHole == null) {
        break missingId;
      }

      id = R.id.fifthHole;
      ConstraintLayout fifthHole = ViewBindings.findChildViewById(rootView, id);
      if (fifthHole == null) {
        break missingId;
      }

      id = R.id.firstHole;
      ConstraintLayout firstHole = ViewBindings.findChildViewById(rootView, id);
      if (firstHole == null) {
        break missingId;
      }

      id = R.id.fourthHole;
      ConstraintLayout fourthHole = ViewBindings.findChildViewById(rootView, id);
      if (fourthHole == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHam1;
      AppCompatImageView imageHam1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam1 == null) {
        break missingId;
      }

      id = R.id.imageHam2;
      AppCompatImageView imageHam2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam2 == null) {
        break missingId;
      }

      id = R.id.imageHam3;
      AppCompatImageView imageHam3 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam3 == null) {
        break missingId;
      }

      id = R.id.imageHam4;
      AppCompatImageView imageHam4 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam4 == null) {
        break missingId;
      }

      id = R.id.imageHam5;
      AppCompatImageView imageHam5 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam5 == null) {
        break missingId;
      }

      id = R.id.imageHam6;
      AppCompatImageView imageHam6 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam6 == null) {
        break missingId;
      }

      id = R.id.imageHam7;
      AppCompatImageView imageHam7 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam7 == null) {
        break missingId;
      }

      id = R.id.imageHam8;
      AppCompatImageView imageHam8 = ViewBindings.findChildViewById(rootView, id);
      if (imageHam8 == null) {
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

      id = R.id.imageHit1;
      AppCompatImageView imageHit1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit1 == null) {
        break missingId;
      }

      id = R.id.imageHit2;
      AppCompatImageView imageHit2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit2 == null) {
        break missingId;
      }

      id = R.id.imageHit3;
      AppCompatImageView imageHit3 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit3 == null) {
        break missingId;
      }

      id = R.id.imageHit4;
      AppCompatImageView imageHit4 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit4 == null) {
        break missingId;
      }

      id = R.id.imageHit5;
      AppCompatImageView imageHit5 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit5 == null) {
        break missingId;
      }

      id = R.id.imageHit6;
      AppCompatImageView imageHit6 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit6 == null) {
        break missingId;
      }

      id = R.id.imageHit7;
      AppCompatImageView imageHit7 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit7 == null) {
        break missingId;
      }

      id = R.id.imageHit8;
      AppCompatImageView imageHit8 = ViewBindings.findChildViewById(rootView, id);
      if (imageHit8 == null) {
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

      id = R.id.secondHole;
      ConstraintLayout secondHole = ViewBindings.findChildViewById(rootView, id);
      if (secondHole == null) {
        break missingId;
      }

      id = R.id.seventhHole;
      ConstraintLayout seventhHole = ViewBindings.findChildViewById(rootView, id);
      if (seventhHole == null) {
        break missingId;
      }

      id = R.id.sixthHole;
      ConstraintLayout sixthHole = ViewBindings.findChildViewById(rootView, id);
      if (sixthHole == null) {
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

      id = R.id.textScoreWrong;
      AppCompatTextView textScoreWrong = ViewBindings.findChildViewById(rootView, id);
      if (textScoreWrong == null) {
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

      id = R.id.thirdHole;
      ConstraintLayout thirdHole = ViewBindings.findChildViewById(rootView, id);
      if (thirdHole == null) {
        break missingId;
      }

      // The root is cast only after all 36 lookups succeed, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-id message.
      return new ActivityWakaMoleBinding((ConstraintLayout) rootView, eighthHole, fifthHole,
          firstHole, fourthHole, imageBack, imageHam1, imageHam2, imageHam3, imageHam4, imageHam5,
          imageHam6, imageHam7, imageHam8, imageHeart1, imageHeart2, imageHeart3, imageHit1,
          imageHit2, imageHit3, imageHit4, imageHit5, imageHit6, imageHit7, imageHit8, imagePrScore,
          layoutBanner, lottieConfetti, secondHole, seventhHole, sixthHole, textBestScore,
          textScore, textScoreWrong, textStarCount, textTimer, thirdHole);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent textTimer is reported with a name ending in id/textTimer, which matches the layout
    // far more easily than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers that want to handle a missing view must
    // catch that type; the message names only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
