/*
 * Gives typed access to the activity_alpha_gift_box layout by resolving thirteen required child
 * views by id into public final fields. The star-count child is kept as a nested
 * LayoutStarCountBinding instead of a raw View. Both inflate overloads inflate detached, attach
 * only on request, and then hand the root to bind. bind either returns a fully populated binding
 * or throws, naming the first id in field order that it could not find.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityAlphaGiftBoxBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. It comes from a ConstraintLayout cast in bind, so a
   * different root type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBoxBack;

  @NonNull
  public final AppCompatImageView imageBoxFront;

  @NonNull
  public final AppCompatImageView imageBoxLid;

  @NonNull
  public final AppCompatImageView imageHandGuide;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final LinearLayout layoutAlphabet;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutDragContainer;

  @NonNull
  public final FrameLayout layoutGiftBox;

  /**
   * Holds the binding built from the child with id layoutStarCount, not the raw View found for
   * that id.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Called only from bind, after every reference has been checked non-null. Seven parameters are
   * AppCompatImageView and three are LinearLayout, so the argument order in bind's return must
   * match this order or views land in the wrong fields without a compile error.
   */
  private ActivityAlphaGiftBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBoxBack,
      @NonNull AppCompatImageView imageBoxFront, @NonNull AppCompatImageView imageBoxLid,
      @NonNull AppCompatImageView imageHandGuide, @NonNull AppCompatImageView imageHint,
      @NonNull AppCompatImageView imagePicture, @NonNull LinearLayout layoutAlphabet,
      @NonNull LinearLayout layoutBanner, @NonNull LinearLayout layoutDragContainer,
      @NonNull FrameLayout layoutGiftBox, @NonNull LayoutStarCountBinding layoutStarCount,
      @NonNull LottieAnimationView lottieColorful) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageBoxBack = imageBoxBack;
    this.imageBoxFront = imageBoxFront;
    this.imageBoxLid = imageBoxLid;
    this.imageHandGuide = imageHandGuide;
    this.imageHint = imageHint;
    this.imagePicture = imagePicture;
    this.layoutAlphabet = layoutAlphabet;
    this.layoutBanner = layoutBanner;
    this.layoutDragContainer = layoutDragContainer;
    this.layoutGiftBox = layoutGiftBox;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlphaGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphaGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind requires.
    // Returning the parent instead would make every lookup search the wrong tree.
    View root = inflater.inflate(R.layout.activity_alpha_gift_box, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; passing true with null throws a NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphaGiftBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. id is assigned before each lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBoxBack;
      AppCompatImageView imageBoxBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBoxBack == null) {
        break missingId;
      }

      id = R.id.imageBoxFront;
      AppCompatImageView imageBoxFront = ViewBindings.findChildViewById(rootView, id);
      if (imageBoxFront == null) {
        break missingId;
      }

      id = R.id.imageBoxLid;
      AppCompatImageView imageBoxLid = ViewBindings.findChildViewById(rootView, id);
      if (imageBoxLid == null) {
        break missingId;
      }

      id = R.id.imageHandGuide;
      AppCompatImageView imageHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageHandGuide == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.layoutAlphabet;
      LinearLayout layoutAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlphabet == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutDragContainer;
      LinearLayout layoutDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragContainer == null) {
        break missingId;
      }

      id = R.id.layoutGiftBox;
      FrameLayout layoutGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftBox == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // Reached only when the view was found, so this method never passes null to
      // LayoutStarCountBinding.bind. If that call throws, the exception passes straight out of
      // this method and does not go through the missingId message.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The ConstraintLayout cast is the one
      // check that can still fail at this point.
      return new ActivityAlphaGiftBoxBinding((ConstraintLayout) rootView, imageBack, imageBoxBack,
          imageBoxFront, imageBoxLid, imageHandGuide, imageHint, imagePicture, layoutAlphabet,
          layoutBanner, layoutDragContainer, layoutGiftBox, binding_layoutStarCount,
          lottieColorful);
    }
    // For example, if layoutDragContainer is missing, the nine earlier lookups succeed and id
    // still holds R.id.layoutDragContainer. The exception message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
