/*
 * Binds the activity_num_submarine layout: inflate produces the view tree, and bind resolves every
 * required child by id into typed fields. The three included number-bubble layouts and the
 * star-count layout are each wrapped in a nested binding, so callers reach their children through
 * LayoutNumberBubbleBinding and LayoutStarCountBinding rather than through this class. bind runs
 * 23 lookups in a fixed sequence and builds the object only when all of them succeed. Otherwise
 * the first missing id is reported in a NullPointerException.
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
 * An instance can only come from bind, through the private constructor; none of its references are
 * reassigned afterwards.
 */
public final class ActivityNumSubmarineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its drag prefix, this field and the next two hold bindings, not views. Each wraps the
   * root of an included bubble layout, and that root view is reachable through the binding's
   * getRoot.
   */
  @NonNull
  public final LayoutNumberBubbleBinding dragNumber3;

  @NonNull
  public final LayoutNumberBubbleBinding dragNumber4;

  @NonNull
  public final LayoutNumberBubbleBinding dragNumber5;

  /**
   * Unlike the three bubbles, the answer target is a bare AGDragContainer with no nested binding
   * around it.
   */
  @NonNull
  public final AGDragContainer dragNumberAns;

  @NonNull
  public final AppCompatImageView imageAns;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBg1;

  @NonNull
  public final AppCompatImageView imageBg2;

  @NonNull
  public final AppCompatImageView imageCalculator;

  @NonNull
  public final AppCompatImageView imageEquals;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageNumber1;

  @NonNull
  public final AppCompatImageView imageNumber2;

  @NonNull
  public final AppCompatImageView imageSubmarine;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBubble;

  @NonNull
  public final ConstraintLayout layoutComplete;

  @NonNull
  public final ConstraintLayout layoutNumber1;

  @NonNull
  public final ConstraintLayout layoutNumber2;

  /**
   * Holds a binding for the included star-count layout rather than the view itself; its children
   * are read through this object.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final ConstraintLayout layoutSubmarine;

  @NonNull
  public final LottieAnimationView lottieLeo;

  /**
   * Parameter order must match the argument order at the end of bind. Many neighbouring parameters
   * share a type, so a swap would still compile but wire the wrong view into a field.
   */
  private ActivityNumSubmarineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNumberBubbleBinding dragNumber3,
      @NonNull LayoutNumberBubbleBinding dragNumber4,
      @NonNull LayoutNumberBubbleBinding dragNumber5, @NonNull AGDragContainer dragNumberAns,
      @NonNull AppCompatImageView imageAns, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageBg1, @NonNull AppCompatImageView imageBg2,
      @NonNull AppCompatImageView imageCalculator, @NonNull AppCompatImageView imageEquals,
      @NonNull AppCompatImageView imageHand, @NonNull AppCompatImageView imageNumber1,
      @NonNull AppCompatImageView imageNumber2, @NonNull AppCompatImageView imageSubmarine,
      @NonNull ConstraintLayout layoutBackground, @NonNull LinearLayout layoutBanner,
      @NonNull ConstraintLayout layoutBubble, @NonNull ConstraintLayout layoutComplete,
      @NonNull ConstraintLayout layoutNumber1, @NonNull ConstraintLayout layoutNumber2,
      @NonNull LayoutStarCountBinding layoutStarCount, @NonNull ConstraintLayout layoutSubmarine,
      @NonNull LottieAnimationView lottieLeo) {
    this.rootView = rootView;
    this.dragNumber3 = dragNumber3;
    this.dragNumber4 = dragNumber4;
    this.dragNumber5 = dragNumber5;
    this.dragNumberAns = dragNumberAns;
    this.imageAns = imageAns;
    this.imageBack = imageBack;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageCalculator = imageCalculator;
    this.imageEquals = imageEquals;
    this.imageHand = imageHand;
    this.imageNumber1 = imageNumber1;
    this.imageNumber2 = imageNumber2;
    this.imageSubmarine = imageSubmarine;
    this.layoutBackground = layoutBackground;
    this.layoutBanner = layoutBanner;
    this.layoutBubble = layoutBubble;
    this.layoutComplete = layoutComplete;
    this.layoutNumber1 = layoutNumber1;
    this.layoutNumber2 = layoutNumber2;
    this.layoutStarCount = layoutStarCount;
    this.layoutSubmarine = layoutSubmarine;
    this.lottieLeo = lottieLeo;
  }

  /**
   * Gives ViewBinding callers the whole tree; it returns the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The returned root is unattached, and its layout_
   * attributes are not applied as layout params.
   */
  @NonNull
  public static ActivityNumSubmarineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumSubmarineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachment lets the inflater build matching layout params while
    // returning the layout's top view. With true it would return parent instead, and bind would
    // receive the parent.
    View root = inflater.inflate(R.layout.activity_num_submarine, parent, false);
    // Adding by hand keeps the caller's attach request. A null parent combined with attachToParent
    // true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumSubmarineBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; it is read after the block only when a lookup failed.
    int id;
    // Any break skips the return and falls to the throw after the block, so a partly filled
    // binding is never returned.
    missingId: {
      id = R.id.dragNumber3;
      // Found as a plain View and bound immediately, so any failure inside the bubble's own bind
      // surfaces before later ids here are checked.
      View dragNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (dragNumber3 == null) {
        break missingId;
      }
      LayoutNumberBubbleBinding binding_dragNumber3 = LayoutNumberBubbleBinding.bind(dragNumber3);

      id = R.id.dragNumber4;
      View dragNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (dragNumber4 == null) {
        break missingId;
      }
      LayoutNumberBubbleBinding binding_dragNumber4 = LayoutNumberBubbleBinding.bind(dragNumber4);

      id = R.id.dragNumber5;
      View dragNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (dragNumber5 == null) {
        break missingId;
      }
      LayoutNumberBubbleBinding binding_dragNumber5 = LayoutNumberBubbleBinding.bind(dragNumber5);

      id = R.id.dragNumberAns;
      AGDragContainer dragNumberAns = ViewBindings.findChildViewById(rootView, id);
      if (dragNumberAns == null) {
        break missingId;
      }

      id = R.id.imageAns;
      AppCompatImageView imageAns = ViewBindings.findChildViewById(rootView, id);
      if (imageAns == null) {
        break missingId;
      }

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

      id = R.id.imageCalculator;
      AppCompatImageView imageCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imageCalculator == null) {
        break missingId;
      }

      id = R.id.imageEquals;
      AppCompatImageView imageEquals = ViewBindings.findChildViewById(rootView, id);
      if (imageEquals == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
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

      id = R.id.imageSubmarine;
      AppCompatImageView imageSubmarine = ViewBindings.findChildViewById(rootView, id);
      if (imageSubmarine == null) {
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

      id = R.id.layoutBubble;
      ConstraintLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      ConstraintLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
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

      id = R.id.layoutStarCount;
      // Same nested pattern as the bubbles, applied to the star-count include.
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.layoutSubmarine;
      ConstraintLayout layoutSubmarine = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmarine == null) {
        break missingId;
      }

      id = R.id.lottieLeo;
      LottieAnimationView lottieLeo = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeo == null) {
        break missingId;
      }

      // The nested bindings are passed here, not the views found for them. The root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new ActivityNumSubmarineBinding((ConstraintLayout) rootView, binding_dragNumber3,
          binding_dragNumber4, binding_dragNumber5, dragNumberAns, imageAns, imageBack, imageBg1,
          imageBg2, imageCalculator, imageEquals, imageHand, imageNumber1, imageNumber2,
          imageSubmarine, layoutBackground, layoutBanner, layoutBubble, layoutComplete,
          layoutNumber1, layoutNumber2, binding_layoutStarCount, layoutSubmarine, lottieLeo);
    }
    // Example: with imageBg2 absent, the lookups through imageBg1 succeed, and the break leaves id
    // at R.id.imageBg2. The message then reads Missing required view with ID: followed by that
    // id's full package:id/imageBg2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
