/*
 * Holds typed references to the views of the activity_num_compare layout, so screen code reads
 * fields instead of repeating id lookups. Callers either call inflate, which builds the view tree
 * and hands its root to bind, or call bind on a root that is already inflated. bind resolves each
 * required child by id in a fixed order and wraps the included star-count view in its own
 * LayoutStarCountBinding. It builds the object only if every lookup succeeds, and otherwise
 * throws, naming the first id that was not found.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and no
 * field changes after construction.
 */
public final class ActivityNumCompareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four AGDragContainer references resolved by id in bind; this class only holds them and
   * adds no behavior of its own.
   */
  @NonNull
  public final AGDragContainer dragMathBigger;

  @NonNull
  public final AGDragContainer dragMathEqual;

  @NonNull
  public final AGDragContainer dragMathQuest;

  @NonNull
  public final AGDragContainer dragMathSmaller;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageMathBigger;

  @NonNull
  public final AppCompatImageView imageMathEqual;

  @NonNull
  public final AppCompatImageView imageMathQuest;

  @NonNull
  public final AppCompatImageView imageMathSmaller;

  @NonNull
  public final AppCompatImageView imageNumber1;

  @NonNull
  public final AppCompatImageView imageNumber2;

  @NonNull
  public final AppCompatImageView imageOwl;

  @NonNull
  public final AppCompatImageView imageStone;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutNumber1;

  @NonNull
  public final ConstraintLayout layoutNumber2;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  /**
   * A nested binding rather than a view: bind finds the included star-count root and passes it to
   * LayoutStarCountBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final LottieAnimationView lottieColorful;

  @NonNull
  public final LottieAnimationView lottieCorrect;

  private ActivityNumCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragMathBigger, @NonNull AGDragContainer dragMathEqual,
      @NonNull AGDragContainer dragMathQuest, @NonNull AGDragContainer dragMathSmaller,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHand,
      @NonNull AppCompatImageView imageMathBigger, @NonNull AppCompatImageView imageMathEqual,
      @NonNull AppCompatImageView imageMathQuest, @NonNull AppCompatImageView imageMathSmaller,
      @NonNull AppCompatImageView imageNumber1, @NonNull AppCompatImageView imageNumber2,
      @NonNull AppCompatImageView imageOwl, @NonNull AppCompatImageView imageStone,
      @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutNumber1,
      @NonNull ConstraintLayout layoutNumber2, @NonNull ConstraintLayout layoutQuestion,
      @NonNull LayoutStarCountBinding layoutStarCount, @NonNull LottieAnimationView lottieColorful,
      @NonNull LottieAnimationView lottieCorrect) {
    this.rootView = rootView;
    this.dragMathBigger = dragMathBigger;
    this.dragMathEqual = dragMathEqual;
    this.dragMathQuest = dragMathQuest;
    this.dragMathSmaller = dragMathSmaller;
    this.imageBack = imageBack;
    this.imageHand = imageHand;
    this.imageMathBigger = imageMathBigger;
    this.imageMathEqual = imageMathEqual;
    this.imageMathQuest = imageMathQuest;
    this.imageMathSmaller = imageMathSmaller;
    this.imageNumber1 = imageNumber1;
    this.imageNumber2 = imageNumber2;
    this.imageOwl = imageOwl;
    this.imageStone = imageStone;
    this.layoutBanner = layoutBanner;
    this.layoutNumber1 = layoutNumber1;
    this.layoutNumber2 = layoutNumber2;
    this.layoutQuestion = layoutQuestion;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
    this.lottieCorrect = lottieCorrect;
  }

  /**
   * Satisfies ViewBinding by returning the root bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityNumCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when attachToParent is true. The parent is supplied
    // only so the root's layout params are resolved. The view is then added by hand, so bind
    // always receives the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_num_compare, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumCompareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the block, it still holds the id
    // that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and reaching
    // the return means every view was found. The order of lookups decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.dragMathBigger;
      AGDragContainer dragMathBigger = ViewBindings.findChildViewById(rootView, id);
      if (dragMathBigger == null) {
        break missingId;
      }

      id = R.id.dragMathEqual;
      AGDragContainer dragMathEqual = ViewBindings.findChildViewById(rootView, id);
      if (dragMathEqual == null) {
        break missingId;
      }

      id = R.id.dragMathQuest;
      AGDragContainer dragMathQuest = ViewBindings.findChildViewById(rootView, id);
      if (dragMathQuest == null) {
        break missingId;
      }

      id = R.id.dragMathSmaller;
      AGDragContainer dragMathSmaller = ViewBindings.findChildViewById(rootView, id);
      if (dragMathSmaller == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageMathBigger;
      AppCompatImageView imageMathBigger = ViewBindings.findChildViewById(rootView, id);
      if (imageMathBigger == null) {
        break missingId;
      }

      id = R.id.imageMathEqual;
      AppCompatImageView imageMathEqual = ViewBindings.findChildViewById(rootView, id);
      if (imageMathEqual == null) {
        break missingId;
      }

      id = R.id.imageMathQuest;
      AppCompatImageView imageMathQuest = ViewBindings.findChildViewById(rootView, id);
      if (imageMathQuest == null) {
        break missingId;
      }

      id = R.id.imageMathSmaller;
      AppCompatImageView imageMathSmaller = ViewBindings.findChildViewById(rootView, id);
      if (imageMathSmaller == null) {
        break missingId;
      }

      id = R.id.imageNumber1;
      AppCompatImageView imageNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber1 == null) {
        break missingId;
      }

      id = R.id.imageNumber2;
      AppCompatImageView imageNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber2 == null) {
        break missingId;
      }

      id = R.id.imageOwl;
      AppCompatImageView imageOwl = ViewBindings.findChildViewById(rootView, id);
      if (imageOwl == null) {
        break missingId;
      }

      id = R.id.imageStone;
      AppCompatImageView imageStone = ViewBindings.findChildViewById(rootView, id);
      if (imageStone == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutNumber1;
      ConstraintLayout layoutNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber1 == null) {
        break missingId;
      }

      id = R.id.layoutNumber2;
      ConstraintLayout layoutNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber2 == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // then resolves that layout's own children and can throw by itself if one of them is absent.
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      id = R.id.lottieCorrect;
      LottieAnimationView lottieCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lottieCorrect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is reached
      // only after every child was found.
      return new ActivityNumCompareBinding((ConstraintLayout) rootView, dragMathBigger,
          dragMathEqual, dragMathQuest, dragMathSmaller, imageBack, imageHand, imageMathBigger,
          imageMathEqual, imageMathQuest, imageMathSmaller, imageNumber1, imageNumber2, imageOwl,
          imageStone, layoutBanner, layoutNumber1, layoutNumber2, layoutQuestion,
          binding_layoutStarCount, lottieColorful, lottieCorrect);
    }
    // Example: if dragMathEqual is absent, the lookup for dragMathBigger succeeds, the break
    // leaves id at R.id.dragMathEqual, and the message ends with that id's full name in
    // package:id/dragMathEqual form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
