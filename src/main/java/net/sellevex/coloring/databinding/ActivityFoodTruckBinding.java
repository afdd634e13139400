/*
 * Holds typed references to every required view of the food-truck layout. The two inflate methods
 * build the view tree from R.layout.activity_food_truck and pass its root to bind. bind finds each
 * required view beneath that root and hands them all to the private constructor, which stores them
 * in final fields. Nine of those fields are nested container bindings built from the found
 * sub-views, not raw views. If any required view is absent, bind throws a NullPointerException
 * naming that view's resource, so a returned binding always has every field filled.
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
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class ActivityFoodTruckBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerFood1 through containerFood9 are nested bindings, each wrapping the container view
   * found under its own id, so callers reach a container's children through that binding rather
   * than through this class.
   */
  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood1;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood2;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood3;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood4;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood5;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood6;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood7;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood8;

  @NonNull
  public final LayoutFoodTruckContainerBinding containerFood9;

  /**
   * Held with its project-specific class; the typed assignment in bind checks that class.
   */
  @NonNull
  public final AGDragContainer dragImageFood;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDog;

  @NonNull
  public final AppCompatImageView imageFoodCorrect;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageHayStack;

  @NonNull
  public final AppCompatImageView imageSun;

  @NonNull
  public final AppCompatImageView imageVanShutter;

  @NonNull
  public final AppCompatImageView imageWheel1;

  @NonNull
  public final AppCompatImageView imageWheel2;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutHayStack;

  @NonNull
  public final LinearLayout layoutShelve1;

  @NonNull
  public final LinearLayout layoutShelve2;

  @NonNull
  public final LinearLayout layoutShelve3;

  @NonNull
  public final ConstraintLayout layoutVan;

  @NonNull
  public final ConstraintLayout layoutVanBody;

  @NonNull
  public final FrameLayout layoutVanWindow;

  /**
   * Stored like any other view; nothing here starts or configures an animation.
   */
  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Only stores references. Many parameters share a type, so swapping two arguments in bind's
   * final call would still compile but would wire the wrong views into the fields; the order here
   * and there must match.
   */
  private ActivityFoodTruckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFoodTruckContainerBinding containerFood1,
      @NonNull LayoutFoodTruckContainerBinding containerFood2,
      @NonNull LayoutFoodTruckContainerBinding containerFood3,
      @NonNull LayoutFoodTruckContainerBinding containerFood4,
      @NonNull LayoutFoodTruckContainerBinding containerFood5,
      @NonNull LayoutFoodTruckContainerBinding containerFood6,
      @NonNull LayoutFoodTruckContainerBinding containerFood7,
      @NonNull LayoutFoodTruckContainerBinding containerFood8,
      @NonNull LayoutFoodTruckContainerBinding containerFood9,
      @NonNull AGDragContainer dragImageFood, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageDog, @NonNull AppCompatImageView imageFoodCorrect,
      @NonNull AppCompatImageView imageHand, @NonNull AppCompatImageView imageHayStack,
      @NonNull AppCompatImageView imageSun, @NonNull AppCompatImageView imageVanShutter,
      @NonNull AppCompatImageView imageWheel1, @NonNull AppCompatImageView imageWheel2,
      @NonNull LinearLayout layoutBanner, @NonNull FrameLayout layoutHayStack,
      @NonNull LinearLayout layoutShelve1, @NonNull LinearLayout layoutShelve2,
      @NonNull LinearLayout layoutShelve3, @NonNull ConstraintLayout layoutVan,
      @NonNull ConstraintLayout layoutVanBody, @NonNull FrameLayout layoutVanWindow,
      @NonNull LottieAnimationView lottieColorful) {
    this.rootView = rootView;
    this.containerFood1 = containerFood1;
    this.containerFood2 = containerFood2;
    this.containerFood3 = containerFood3;
    this.containerFood4 = containerFood4;
    this.containerFood5 = containerFood5;
    this.containerFood6 = containerFood6;
    this.containerFood7 = containerFood7;
    this.containerFood8 = containerFood8;
    this.containerFood9 = containerFood9;
    this.dragImageFood = dragImageFood;
    this.imageBack = imageBack;
    this.imageDog = imageDog;
    this.imageFoodCorrect = imageFoodCorrect;
    this.imageHand = imageHand;
    this.imageHayStack = imageHayStack;
    this.imageSun = imageSun;
    this.imageVanShutter = imageVanShutter;
    this.imageWheel1 = imageWheel1;
    this.imageWheel2 = imageWheel2;
    this.layoutBanner = layoutBanner;
    this.layoutHayStack = layoutHayStack;
    this.layoutShelve1 = layoutShelve1;
    this.layoutShelve2 = layoutShelve2;
    this.layoutShelve3 = layoutShelve3;
    this.layoutVan = layoutVan;
    this.layoutVanBody = layoutVanBody;
    this.layoutVanWindow = layoutVanWindow;
    this.lottieColorful = lottieColorful;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityFoodTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams. attachToRoot is
    // false, so inflate returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_food_truck, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    // Runs after any attaching, so if a view is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree. rootView must be a ConstraintLayout for the cast at
   * construction. The lookups search views beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivityFoodTruckBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // Each break skips the return and falls through to the throw below, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.containerFood1;
      // Taken as a plain View because the nested binding's bind receives a View.
      View containerFood1 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood1 == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its container is found, before any later view is
      // checked.
      LayoutFoodTruckContainerBinding binding_containerFood1 = LayoutFoodTruckContainerBinding.bind(containerFood1);

      id = R.id.containerFood2;
      View containerFood2 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood2 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood2 = LayoutFoodTruckContainerBinding.bind(containerFood2);

      id = R.id.containerFood3;
      View containerFood3 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood3 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood3 = LayoutFoodTruckContainerBinding.bind(containerFood3);

      id = R.id.containerFood4;
      View containerFood4 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood4 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood4 = LayoutFoodTruckContainerBinding.bind(containerFood4);

      id = R.id.containerFood5;
      View containerFood5 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood5 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood5 = LayoutFoodTruckContainerBinding.bind(containerFood5);

      id = R.id.containerFood6;
      View containerFood6 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood6 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood6 = LayoutFoodTruckContainerBinding.bind(containerFood6);

      id = R.id.containerFood7;
      View containerFood7 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood7 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood7 = LayoutFoodTruckContainerBinding.bind(containerFood7);

      id = R.id.containerFood8;
      View containerFood8 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood8 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood8 = LayoutFoodTruckContainerBinding.bind(containerFood8);

      id = R.id.containerFood9;
      View containerFood9 = ViewBindings.findChildViewById(rootView, id);
      if (containerFood9 == null) {
        break missingId;
      }
      LayoutFoodTruckContainerBinding binding_containerFood9 = LayoutFoodTruckContainerBinding.bind(containerFood9);

      id = R.id.dragImageFood;
      // The generic lookup is assigned to the declared type, so a view with this id but another
      // class throws ClassCastException here instead of yielding null.
      AGDragContainer dragImageFood = ViewBindings.findChildViewById(rootView, id);
      if (dragImageFood == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDog;
      AppCompatImageView imageDog = ViewBindings.findChildViewById(rootView, id);
      if (imageDog == null) {
        break missingId;
      }

      id = R.id.imageFoodCorrect;
      AppCompatImageView imageFoodCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imageFoodCorrect == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageHayStack;
      AppCompatImageView imageHayStack = ViewBindings.findChildViewById(rootView, id);
      if (imageHayStack == null) {
        break missingId;
      }

      id = R.id.imageSun;
      AppCompatImageView imageSun = ViewBindings.findChildViewById(rootView, id);
      if (imageSun == null) {
        break missingId;
      }

      id = R.id.imageVanShutter;
      AppCompatImageView imageVanShutter = ViewBindings.findChildViewById(rootView, id);
      if (imageVanShutter == null) {
        break missingId;
      }

      id = R.id.imageWheel1;
      AppCompatImageView imageWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (imageWheel1 == null) {
        break missingId;
      }

      id = R.id.imageWheel2;
      AppCompatImageView imageWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (imageWheel2 == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutHayStack;
      FrameLayout layoutHayStack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHayStack == null) {
        break missingId;
      }

      id = R.id.layoutShelve1;
      LinearLayout layoutShelve1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelve1 == null) {
        break missingId;
      }

      id = R.id.layoutShelve2;
      LinearLayout layoutShelve2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelve2 == null) {
        break missingId;
      }

      id = R.id.layoutShelve3;
      LinearLayout layoutShelve3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShelve3 == null) {
        break missingId;
      }

      id = R.id.layoutVan;
      ConstraintLayout layoutVan = ViewBindings.findChildViewById(rootView, id);
      if (layoutVan == null) {
        break missingId;
      }

      id = R.id.layoutVanBody;
      ConstraintLayout layoutVanBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutVanBody == null) {
        break missingId;
      }

      id = R.id.layoutVanWindow;
      FrameLayout layoutVanWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutVanWindow == null) {
        break missingId;
      }

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // All required views were found. The arguments follow the constructor's parameter order
      // exactly.
      return new ActivityFoodTruckBinding((ConstraintLayout) rootView, binding_containerFood1,
          binding_containerFood2, binding_containerFood3, binding_containerFood4,
          binding_containerFood5, binding_containerFood6, binding_containerFood7,
          binding_containerFood8, binding_containerFood9, dragImageFood, imageBack, imageDog,
          imageFoodCorrect, imageHand, imageHayStack, imageSun, imageVanShutter, imageWheel1,
          imageWheel2, layoutBanner, layoutHayStack, layoutShelve1, layoutShelve2, layoutShelve3,
          layoutVan, layoutVanBody, layoutVanWindow, lottieColorful);
    }
    // Example: if layoutVan is absent, every earlier lookup succeeded, id equals R.id.layoutVan,
    // and getResourceName gives the full package:type/entry name ending in id/layoutVan.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
