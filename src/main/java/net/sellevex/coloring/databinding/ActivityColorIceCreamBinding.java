/*
 * Binds the activity_color_ice_cream layout to typed fields. inflate builds the view tree from
 * that resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twenty-eight child views by id in a fixed order and calls the private constructor only when
 * every lookup succeeds, so a returned binding never holds a null field. One child,
 * layoutStarCount, is wrapped in its own LayoutStarCountBinding rather than kept as a raw view. A
 * missing id ends the lookups at once and surfaces as a NullPointerException naming that id.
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

public final class ActivityColorIceCreamBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three drag fields and layoutDragContain share the AGDragContainer type, so the layout must
   * declare those ids with that class or a subclass, or the typed assignment in bind fails at
   * runtime.
   */
  @NonNull
  public final AGDragContainer dragCream1;

  @NonNull
  public final AGDragContainer dragCream2;

  @NonNull
  public final AGDragContainer dragCream3;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageCone;

  @NonNull
  public final AppCompatImageView imageCream1;

  @NonNull
  public final AppCompatImageView imageCream2;

  @NonNull
  public final AppCompatImageView imageCream3;

  @NonNull
  public final AppCompatImageView imageDragCream1;

  @NonNull
  public final AppCompatImageView imageDragCream2;

  @NonNull
  public final AppCompatImageView imageDragCream3;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imagePlate1;

  @NonNull
  public final AppCompatImageView imagePlate2;

  @NonNull
  public final AppCompatImageView imagePlate3;

  @NonNull
  public final AppCompatImageView imageThoughtCone;

  @NonNull
  public final AppCompatImageView imageThoughtCream1;

  @NonNull
  public final AppCompatImageView imageThoughtCream2;

  @NonNull
  public final AppCompatImageView imageThoughtCream3;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutCone;

  @NonNull
  public final AGDragContainer layoutDragContain;

  @NonNull
  public final ConstraintLayout layoutPlate;

  /**
   * Holds a nested binding, not a view: bind finds the layoutStarCount view and passes it to
   * LayoutStarCountBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final ConstraintLayout layoutThought;

  @NonNull
  public final ConstraintLayout layoutThoughtCream;

  @NonNull
  public final LottieAnimationView lottieCharacter;

  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Only bind calls this, after every lookup has returned non-null. Many parameters share the
   * AppCompatImageView type, so a swapped argument would still compile; the order here must match
   * the call in bind.
   */
  private ActivityColorIceCreamBinding(@NonNull ConstraintLayout rootView, @NonNull AGDragContainer dragCream1,
      @NonNull AGDragContainer dragCream2, @NonNull AGDragContainer dragCream3,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageCone,
      @NonNull AppCompatImageView imageCream1, @NonNull AppCompatImageView imageCream2,
      @NonNull AppCompatImageView imageCream3, @NonNull AppCompatImageView imageDragCream1,
      @NonNull AppCompatImageView imageDragCream2, @NonNull AppCompatImageView imageDragCream3,
      @NonNull AppCompatImageView imageHand, @NonNull AppCompatImageView imagePlate1,
      @NonNull AppCompatImageView imagePlate2, @NonNull AppCompatImageView imagePlate3,
      @NonNull AppCompatImageView imageThoughtCone, @NonNull AppCompatImageView imageThoughtCream1,
      @NonNull AppCompatImageView imageThoughtCream2, @NonNull AppCompatImageView imageThoughtCream3,
      @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutCone,
      @NonNull AGDragContainer layoutDragContain, @NonNull ConstraintLayout layoutPlate,
      @NonNull LayoutStarCountBinding layoutStarCount, @NonNull ConstraintLayout layoutThought,
      @NonNull ConstraintLayout layoutThoughtCream, @NonNull LottieAnimationView lottieCharacter,
      @NonNull LottieAnimationView lottieColorful) {
    this.rootView = rootView;
    this.dragCream1 = dragCream1;
    this.dragCream2 = dragCream2;
    this.dragCream3 = dragCream3;
    this.imageBack = imageBack;
    this.imageCone = imageCone;
    this.imageCream1 = imageCream1;
    this.imageCream2 = imageCream2;
    this.imageCream3 = imageCream3;
    this.imageDragCream1 = imageDragCream1;
    this.imageDragCream2 = imageDragCream2;
    this.imageDragCream3 = imageDragCream3;
    this.imageHand = imageHand;
    this.imagePlate1 = imagePlate1;
    this.imagePlate2 = imagePlate2;
    this.imagePlate3 = imagePlate3;
    this.imageThoughtCone = imageThoughtCone;
    this.imageThoughtCream1 = imageThoughtCream1;
    this.imageThoughtCream2 = imageThoughtCream2;
    this.imageThoughtCream3 = imageThoughtCream3;
    this.layoutBanner = layoutBanner;
    this.layoutCone = layoutCone;
    this.layoutDragContain = layoutDragContain;
    this.layoutPlate = layoutPlate;
    this.layoutStarCount = layoutStarCount;
    this.layoutThought = layoutThought;
    this.layoutThoughtCream = layoutThoughtCream;
    this.lottieCharacter = lottieCharacter;
    this.lottieColorful = lottieColorful;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the exact root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; the caller must add getRoot() somewhere for it to show.
   */
  @NonNull
  public static ActivityColorIceCreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when asked, so bind always receives
   * the inflated root rather than the parent that inflate returns when attachToRoot is true. A
   * non-null parent still supplies layout parameters to the root. attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityColorIceCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_color_ice_cream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when any required view is absent. rootView must be a
   * ConstraintLayout, but that cast is checked only after all lookups pass.
   */
  @NonNull
  public static ActivityColorIceCreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labelled block lets each failed lookup skip the constructor call with break. The success
    // path returns from inside the block, so the code after it runs only after a break, with id
    // still holding the failed lookup's resource id.
    missingId: {
      id = R.id.dragCream1;
      // findChildViewById searches rootView's descendants for the id. The generic result is cast
      // to the declared type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AGDragContainer dragCream1 = ViewBindings.findChildViewById(rootView, id);
      if (dragCream1 == null) {
        break missingId;
      }

      id = R.id.dragCream2;
      AGDragContainer dragCream2 = ViewBindings.findChildViewById(rootView, id);
      if (dragCream2 == null) {
        break missingId;
      }

      id = R.id.dragCream3;
      AGDragContainer dragCream3 = ViewBindings.findChildViewById(rootView, id);
      if (dragCream3 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCone;
      AppCompatImageView imageCone = ViewBindings.findChildViewById(rootView, id);
      if (imageCone == null) {
        break missingId;
      }

      id = R.id.imageCream1;
      AppCompatImageView imageCream1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCream1 == null) {
        break missingId;
      }

      id = R.id.imageCream2;
      AppCompatImageView imageCream2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCream2 == null) {
        break missingId;
      }

      id = R.id.imageCream3;
      AppCompatImageView imageCream3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCream3 == null) {
        break missingId;
      }

      id = R.id.imageDragCream1;
      AppCompatImageView imageDragCream1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDragCream1 == null) {
        break missingId;
      }

      id = R.id.imageDragCream2;
      AppCompatImageView imageDragCream2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDragCream2 == null) {
        break missingId;
      }

      id = R.id.imageDragCream3;
      AppCompatImageView imageDragCream3 = ViewBindings.findChildViewById(rootView, id);
      if (imageDragCream3 == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imagePlate1;
      AppCompatImageView imagePlate1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlate1 == null) {
        break missingId;
      }

      id = R.id.imagePlate2;
      AppCompatImageView imagePlate2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlate2 == null) {
        break missingId;
      }

      id = R.id.imagePlate3;
      AppCompatImageView imagePlate3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlate3 == null) {
        break missingId;
      }

      id = R.id.imageThoughtCone;
      AppCompatImageView imageThoughtCone = ViewBindings.findChildViewById(rootView, id);
      if (imageThoughtCone == null) {
        break missingId;
      }

      id = R.id.imageThoughtCream1;
      AppCompatImageView imageThoughtCream1 = ViewBindings.findChildViewById(rootView, id);
      if (imageThoughtCream1 == null) {
        break missingId;
      }

      id = R.id.imageThoughtCream2;
      AppCompatImageView imageThoughtCream2 = ViewBindings.findChildViewById(rootView, id);
      if (imageThoughtCream2 == null) {
        break missingId;
      }

      id = R.id.imageThoughtCream3;
      AppCompatImageView imageThoughtCream3 = ViewBindings.findChildViewById(rootView, id);
      if (imageThoughtCream3 == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutCone;
      ConstraintLayout layoutCone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCone == null) {
        break missingId;
      }

      id = R.id.layoutDragContain;
      AGDragContainer layoutDragContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragContain == null) {
        break missingId;
      }

      id = R.id.layoutPlate;
      ConstraintLayout layoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlate == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      // Looked up as a plain View, because only the nested binding needs a concrete type; a null
      // here breaks out before that nested bind runs.
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // No try surrounds this call, so any exception from LayoutStarCountBinding.bind propagates
      // straight out of this bind instead of reaching the missing-id message below.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.layoutThought;
      ConstraintLayout layoutThought = ViewBindings.findChildViewById(rootView, id);
      if (layoutThought == null) {
        break missingId;
      }

      id = R.id.layoutThoughtCream;
      ConstraintLayout layoutThoughtCream = ViewBindings.findChildViewById(rootView, id);
      if (layoutThoughtCream == null) {
        break missingId;
      }

      // The two Lottie views are checked last. When several ids are absent only the earliest in
      // this order is reported, so fixing one can reveal the next.
      id = R.id.lottieCharacter;
      LottieAnimationView lottieCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lottieCharacter == null) {
        break missingId;
      }

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // This cast runs only after all twenty-eight lookups succeed. Arguments follow constructor
      // order, with the nested binding in place of the raw layoutStarCount view.
      return new ActivityColorIceCreamBinding((ConstraintLayout) rootView, dragCream1, dragCream2,
          dragCream3, imageBack, imageCone, imageCream1, imageCream2, imageCream3, imageDragCream1,
          imageDragCream2, imageDragCream3, imageHand, imagePlate1, imagePlate2, imagePlate3,
          imageThoughtCone, imageThoughtCream1, imageThoughtCream2, imageThoughtCream3, layoutBanner,
          layoutCone, layoutDragContain, layoutPlate, binding_layoutStarCount, layoutThought,
          layoutThoughtCream, lottieCharacter, lottieColorful);
    }
    // getResourceName gives the full name. For example, when imageHand is absent this is
    // "net.sellevex.coloring:id/imageHand".
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type covers every absent view, so the message is the only place that says
    // which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
