/*
 * Inflates the activity_shape_ship_building layout, or takes a root that was already inflated, and
 * resolves thirty views beneath it into final fields so callers can reach them without their own
 * id lookups. Both inflate overloads end in bind. bind looks up each id in a fixed order, wraps
 * the fourteen included sub-layouts in their own binding objects, and hands everything to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partial
 * object, so no field of a constructed instance is null. An instance shares no state and only
 * keeps the references it was built with.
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

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class ActivityShapeShipBuildingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dragGem1 to dragGem5 are binding objects, not views: bind finds each included sub-layout by id
   * and passes it to LayoutImageDragBinding.bind, and callers reach the inner views through these
   * objects.
   */
  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragGem1;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragGem2;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragGem3;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragGem4;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragGem5;

  /**
   * dragOpt1 to dragOpt8 are eight more included sub-layouts of the same binding type, looked up
   * after the five gem entries.
   */
  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt1;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt2;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt3;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt4;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt5;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt6;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt7;

  @NonNull
  public final net.sellevex.coloring.databinding.LayoutImageDragBinding dragOpt8;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHandGuide;

  @NonNull
  public final AppCompatImageView imageShip1;

  @NonNull
  public final AppCompatImageView imageShip1Gem1;

  @NonNull
  public final AppCompatImageView imageShip1Gem2;

  @NonNull
  public final AppCompatImageView imageShip1Gem3;

  @NonNull
  public final AppCompatImageView imageShip1Gem4;

  @NonNull
  public final AppCompatImageView imageShip1Gem5;

  @NonNull
  public final AppCompatImageView imageShip2;

  @NonNull
  public final AppCompatImageView imageWave1;

  @NonNull
  public final AppCompatImageView imageWave2;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final ConstraintLayout layoutShip1;

  @NonNull
  public final ConstraintLayout layoutShip2;

  /**
   * This is a LayoutStarCountBinding rather than a view; bind finds the view under
   * R.id.layoutStarCount and wraps it.
   */
  @NonNull
  public final net.sellevex.coloring.databinding.LayoutStarCountBinding layoutStarCount;

  /**
   * This is the last id checked in bind, so it is only reached after all twenty-nine earlier
   * lookups succeed.
   */
  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Only stores the references and performs no null checks itself; it relies on bind having
   * rejected any missing view first.
   */
  private ActivityShapeShipBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutImageDragBinding dragGem1, @NonNull LayoutImageDragBinding dragGem2,
      @NonNull LayoutImageDragBinding dragGem3, @NonNull LayoutImageDragBinding dragGem4,
      @NonNull LayoutImageDragBinding dragGem5, @NonNull LayoutImageDragBinding dragOpt1,
      @NonNull LayoutImageDragBinding dragOpt2, @NonNull LayoutImageDragBinding dragOpt3,
      @NonNull LayoutImageDragBinding dragOpt4, @NonNull LayoutImageDragBinding dragOpt5,
      @NonNull LayoutImageDragBinding dragOpt6, @NonNull LayoutImageDragBinding dragOpt7,
      @NonNull LayoutImageDragBinding dragOpt8, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageHandGuide, @NonNull AppCompatImageView imageShip1,
      @NonNull AppCompatImageView imageShip1Gem1, @NonNull AppCompatImageView imageShip1Gem2,
      @NonNull AppCompatImageView imageShip1Gem3, @NonNull AppCompatImageView imageShip1Gem4,
      @NonNull AppCompatImageView imageShip1Gem5, @NonNull AppCompatImageView imageShip2,
      @NonNull AppCompatImageView imageWave1, @NonNull AppCompatImageView imageWave2,
      @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutOption,
      @NonNull ConstraintLayout layoutShip1, @NonNull ConstraintLayout layoutShip2,
      @NonNull LayoutStarCountBinding layoutStarCount, @NonNull LottieAnimationView lottieColorful) {
    this.rootView = rootView;
    this.dragGem1 = dragGem1;
    this.dragGem2 = dragGem2;
    this.dragGem3 = dragGem3;
    this.dragGem4 = dragGem4;
    this.dragGem5 = dragGem5;
    this.dragOpt1 = dragOpt1;
    this.dragOpt2 = dragOpt2;
    this.dragOpt3 = dragOpt3;
    this.dragOpt4 = dragOpt4;
    this.dragOpt5 = dragOpt5;
    this.dragOpt6 = dragOpt6;
    this.dragOpt7 = dragOpt7;
    this.dragOpt8 = dragOpt8;
    this.imageBack = imageBack;
    this.imageHandGuide = imageHandGuide;
    this.imageShip1 = imageShip1;
    this.imageShip1Gem1 = imageShip1Gem1;
    this.imageShip1Gem2 = imageShip1Gem2;
    this.imageShip1Gem3 = imageShip1Gem3;
    this.imageShip1Gem4 = imageShip1Gem4;
    this.imageShip1Gem5 = imageShip1Gem5;
    this.imageShip2 = imageShip2;
    this.imageWave1 = imageWave1;
    this.imageWave2 = imageWave2;
    this.layoutBanner = layoutBanner;
    this.layoutOption = layoutOption;
    this.layoutShip1 = layoutShip1;
    this.layoutShip2 = layoutShip2;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
  }

  /**
   * Returns the same root view that was passed to bind, which an activity can pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; without a parent the inflater has nothing to build
   * LayoutParams from, so the root's own layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityShapeShipBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, so the parent only supplies LayoutParams, then
   * adds the root by hand when attachToParent is true; that branch calls parent.addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityShapeShipBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shape_ship_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a layout lacking any required view fails here with
    // NullPointerException, after inflation has already run.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The lookups run in field order: gem drags, option
   * drags, images, layouts, star count, then the Lottie view. The first null ends the search, so a
   * later missing id is not reported while an earlier one is also absent.
   */
  @NonNull
  public static ActivityShapeShipBuildingBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dragGem1;
      // findChildViewById searches beneath rootView; an included drag layout is found as an
      // ordinary View and only then handed to LayoutImageDragBinding.bind, which resolves its
      // inner ids.
      View dragGem1 = ViewBindings.findChildViewById(rootView, id);
      if (dragGem1 == null) {
        break missingId;
      }
      // Wrapping happens right after the check, so an exception from an included layout's bind
      // surfaces before any later id of this layout is searched.
      LayoutImageDragBinding dragGem1Binding = LayoutImageDragBinding.bind(dragGem1);

      id = R.id.dragGem2;
      View dragGem2 = ViewBindings.findChildViewById(rootView, id);
      if (dragGem2 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragGem2Binding = LayoutImageDragBinding.bind(dragGem2);

      id = R.id.dragGem3;
      View dragGem3 = ViewBindings.findChildViewById(rootView, id);
      if (dragGem3 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragGem3Binding = LayoutImageDragBinding.bind(dragGem3);

      id = R.id.dragGem4;
      View dragGem4 = ViewBindings.findChildViewById(rootView, id);
      if (dragGem4 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragGem4Binding = LayoutImageDragBinding.bind(dragGem4);

      id = R.id.dragGem5;
      View dragGem5 = ViewBindings.findChildViewById(rootView, id);
      if (dragGem5 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragGem5Binding = LayoutImageDragBinding.bind(dragGem5);

      id = R.id.dragOpt1;
      View dragOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt1 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt1Binding = LayoutImageDragBinding.bind(dragOpt1);

      id = R.id.dragOpt2;
      View dragOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt2 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt2Binding = LayoutImageDragBinding.bind(dragOpt2);

      id = R.id.dragOpt3;
      View dragOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt3 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt3Binding = LayoutImageDragBinding.bind(dragOpt3);

      id = R.id.dragOpt4;
      View dragOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt4 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt4Binding = LayoutImageDragBinding.bind(dragOpt4);

      id = R.id.dragOpt5;
      View dragOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt5 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt5Binding = LayoutImageDragBinding.bind(dragOpt5);

      id = R.id.dragOpt6;
      View dragOpt6 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt6 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt6Binding = LayoutImageDragBinding.bind(dragOpt6);

      id = R.id.dragOpt7;
      View dragOpt7 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt7 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt7Binding = LayoutImageDragBinding.bind(dragOpt7);

      id = R.id.dragOpt8;
      View dragOpt8 = ViewBindings.findChildViewById(rootView, id);
      if (dragOpt8 == null) {
        break missingId;
      }
      LayoutImageDragBinding dragOpt8Binding = LayoutImageDragBinding.bind(dragOpt8);

      id = R.id.imageBack;
      // The generic lookup result is cast to AppCompatImageView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHandGuide;
      AppCompatImageView imageHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageHandGuide == null) {
        break missingId;
      }

      id = R.id.imageShip1;
      AppCompatImageView imageShip1 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1 == null) {
        break missingId;
      }

      id = R.id.imageShip1Gem1;
      AppCompatImageView imageShip1Gem1 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1Gem1 == null) {
        break missingId;
      }

      id = R.id.imageShip1Gem2;
      AppCompatImageView imageShip1Gem2 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1Gem2 == null) {
        break missingId;
      }

      id = R.id.imageShip1Gem3;
      AppCompatImageView imageShip1Gem3 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1Gem3 == null) {
        break missingId;
      }

      id = R.id.imageShip1Gem4;
      AppCompatImageView imageShip1Gem4 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1Gem4 == null) {
        break missingId;
      }

      id = R.id.imageShip1Gem5;
      AppCompatImageView imageShip1Gem5 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip1Gem5 == null) {
        break missingId;
      }

      id = R.id.imageShip2;
      AppCompatImageView imageShip2 = ViewBindings.findChildViewById(rootView, id);
      if (imageShip2 == null) {
        break missingId;
      }

      id = R.id.imageWave1;
      AppCompatImageView imageWave1 = ViewBindings.findChildViewById(rootView, id);
      if (imageWave1 == null) {
        break missingId;
      }

      id = R.id.imageWave2;
      AppCompatImageView imageWave2 = ViewBindings.findChildViewById(rootView, id);
      if (imageWave2 == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      ConstraintLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layoutShip1;
      ConstraintLayout layoutShip1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip1 == null) {
        break missingId;
      }

      id = R.id.layoutShip2;
      ConstraintLayout layoutShip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip2 == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      // The raw view is named layoutStarCount1 because layoutStarCount names the binding built
      // from it just below.
      View layoutStarCount1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount1 == null) {
        break missingId;
      }
      LayoutStarCountBinding layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount1);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast of rootView is the final check
      // and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityShapeShipBuildingBinding((ConstraintLayout) rootView, dragGem1Binding,
          dragGem2Binding, dragGem3Binding, dragGem4Binding, dragGem5Binding, dragOpt1Binding,
          dragOpt2Binding, dragOpt3Binding, dragOpt4Binding, dragOpt5Binding, dragOpt6Binding,
          dragOpt7Binding, dragOpt8Binding, imageBack, imageHandGuide, imageShip1, imageShip1Gem1,
          imageShip1Gem2, imageShip1Gem3, imageShip1Gem4, imageShip1Gem5, imageShip2, imageWave1,
          imageWave2, layoutBanner, layoutOption, layoutShip1, layoutShip2, layoutStarCount,
          lottieColorful);
    }
    // id still holds the value that failed, because each lookup assigns it just before searching.
    // getResourceName returns the full "package:type/entry" form, for example
    // "net.sellevex.coloring:id/lottieColorful" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException with the resource name appended, so the
    // message tells which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
