/*
 * Binds the root ConstraintLayout of the activity_diamond_reward layout to twelve typed, non-null
 * references. These are two ConstraintLayout children, four AppCompatImageView items, two
 * LottieAnimationView items and four AppCompatTextView items. inflate creates the tree from the
 * layout and then calls bind on its root. bind looks up each child by id in field order and
 * returns a new binding only if none is missing; otherwise it throws with the name of the first
 * missing id. Every field is final and assigned once in the private constructor.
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

public final class ActivityDiamondRewardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the view it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonClose and buttonCollect are typed as ConstraintLayout, not as a button class, so they
   * are plain containers found by id.
   */
  @NonNull
  public final ConstraintLayout buttonClose;

  @NonNull
  public final ConstraintLayout buttonCollect;

  @NonNull
  public final AppCompatImageView imageDiamondMove;

  @NonNull
  public final AppCompatImageView imageEmptyBox;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageOpenBoxLid;

  /**
   * lottieAnimation and lottieBox are both LottieAnimationView instances, resolved by separate
   * ids.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textCollect;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTotalDiamond;

  /**
   * Private, so instances come only from bind, and only after all twelve views have been found.
   */
  private ActivityDiamondRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonClose, @NonNull ConstraintLayout buttonCollect,
      @NonNull AppCompatImageView imageDiamondMove, @NonNull AppCompatImageView imageEmptyBox,
      @NonNull AppCompatImageView imageHand, @NonNull AppCompatImageView imageOpenBoxLid,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LottieAnimationView lottieBox,
      @NonNull AppCompatTextView textClose, @NonNull AppCompatTextView textCollect,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textTotalDiamond) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCollect = buttonCollect;
    this.imageDiamondMove = imageDiamondMove;
    this.imageEmptyBox = imageEmptyBox;
    this.imageHand = imageHand;
    this.imageOpenBoxLid = imageOpenBoxLid;
    this.lottieAnimation = lottieAnimation;
    this.lottieBox = lottieBox;
    this.textClose = textClose;
    this.textCollect = textCollect;
    this.textCount = textCount;
    this.textTotalDiamond = textTotalDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false; the root then keeps no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityDiamondRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_reward, parent, false);
    // parent goes to inflate only for building the layout params, and addView attaches the view
    // here. This keeps root as the inflated view, which is what bind needs. parent must not be
    // null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in field order ends the search. For example, if lottieBox is absent,
   * the six lookups before it succeed and the exception names lottieBox, while the text views are
   * never looked up. rootView must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDiamondRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.buttonClose;
      ConstraintLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCollect;
      ConstraintLayout buttonCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.imageDiamondMove;
      AppCompatImageView imageDiamondMove = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamondMove == null) {
        break missingId;
      }

      id = R.id.imageEmptyBox;
      AppCompatImageView imageEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyBox == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageOpenBoxLid;
      AppCompatImageView imageOpenBoxLid = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenBoxLid == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottieBox;
      LottieAnimationView lottieBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieBox == null) {
        break missingId;
      }

      id = R.id.textClose;
      AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textCollect;
      AppCompatTextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textTotalDiamond;
      AppCompatTextView textTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDiamond == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned a view.
      return new ActivityDiamondRewardBinding((ConstraintLayout) rootView, buttonClose,
          buttonCollect, imageDiamondMove, imageEmptyBox, imageHand, imageOpenBoxLid,
          lottieAnimation, lottieBox, textClose, textCollect, textCount, textTotalDiamond);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
