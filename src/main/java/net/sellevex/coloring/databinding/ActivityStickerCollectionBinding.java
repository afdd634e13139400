/*
 * Inflates the activity_sticker_collection layout, or takes a root that was already inflated, and
 * resolves fourteen views beneath it into final fields for direct access. Both inflate overloads
 * end in bind. bind looks up each id in a fixed order and builds the instance through the private
 * constructor only when none of them is missing; otherwise it throws, so no field of a constructed
 * instance is null. Every field is a plain view found directly by id, with no nested binding
 * objects.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.sellevex.coloring.R;

/**
 * The constructor is private, so instances come only from the static methods.
 */
public final class ActivityStickerCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imagePopRay;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView imageStickerPop;

  @NonNull
  public final AppCompatImageView imageTabAnimals;

  @NonNull
  public final AppCompatImageView imageTabFoods;

  @NonNull
  public final AppCompatImageView imageTabMonsters;

  @NonNull
  public final AppCompatImageView imageTabSpecial;

  @NonNull
  public final AppCompatImageView imageTabToys;

  @NonNull
  public final AppCompatImageView imageTabVehicles;

  @NonNull
  public final ConstraintLayout layoutStickerPop;

  /**
   * Field types must match the view classes in the layout, here NestedScrollView and ViewPager
   * below; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView layoutTabs;

  @NonNull
  public final ViewPager viewPagerSticker;

  /**
   * Stores the root and the fourteen views with no checks of its own; bind has already rejected
   * any null.
   */
  private ActivityStickerCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imagePopRay, @NonNull AppCompatImageView imageRight,
      @NonNull AppCompatImageView imageStickerPop, @NonNull AppCompatImageView imageTabAnimals,
      @NonNull AppCompatImageView imageTabFoods, @NonNull AppCompatImageView imageTabMonsters,
      @NonNull AppCompatImageView imageTabSpecial, @NonNull AppCompatImageView imageTabToys,
      @NonNull AppCompatImageView imageTabVehicles, @NonNull ConstraintLayout layoutStickerPop,
      @NonNull NestedScrollView layoutTabs, @NonNull ViewPager viewPagerSticker) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageLeft = imageLeft;
    this.imagePopRay = imagePopRay;
    this.imageRight = imageRight;
    this.imageStickerPop = imageStickerPop;
    this.imageTabAnimals = imageTabAnimals;
    this.imageTabFoods = imageTabFoods;
    this.imageTabMonsters = imageTabMonsters;
    this.imageTabSpecial = imageTabSpecial;
    this.imageTabToys = imageTabToys;
    this.imageTabVehicles = imageTabVehicles;
    this.layoutStickerPop = layoutStickerPop;
    this.layoutTabs = layoutTabs;
    this.viewPagerSticker = viewPagerSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent LayoutParams are generated for the root.
   */
  @NonNull
  public static ActivityStickerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added by hand afterwards; with attachToParent
   * true, a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityStickerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids; lookups run from imageBack through viewPagerSticker,
   * and the first null jumps past the constructor call to the error below.
   */
  @NonNull
  public static ActivityStickerCollectionBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imagePopRay;
      AppCompatImageView imagePopRay = ViewBindings.findChildViewById(rootView, id);
      if (imagePopRay == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageStickerPop;
      AppCompatImageView imageStickerPop = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerPop == null) {
        break missingId;
      }

      id = R.id.imageTabAnimals;
      AppCompatImageView imageTabAnimals = ViewBindings.findChildViewById(rootView, id);
      if (imageTabAnimals == null) {
        break missingId;
      }

      id = R.id.imageTabFoods;
      AppCompatImageView imageTabFoods = ViewBindings.findChildViewById(rootView, id);
      if (imageTabFoods == null) {
        break missingId;
      }

      id = R.id.imageTabMonsters;
      AppCompatImageView imageTabMonsters = ViewBindings.findChildViewById(rootView, id);
      if (imageTabMonsters == null) {
        break missingId;
      }

      id = R.id.imageTabSpecial;
      AppCompatImageView imageTabSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imageTabSpecial == null) {
        break missingId;
      }

      id = R.id.imageTabToys;
      AppCompatImageView imageTabToys = ViewBindings.findChildViewById(rootView, id);
      if (imageTabToys == null) {
        break missingId;
      }

      id = R.id.imageTabVehicles;
      AppCompatImageView imageTabVehicles = ViewBindings.findChildViewById(rootView, id);
      if (imageTabVehicles == null) {
        break missingId;
      }

      id = R.id.layoutStickerPop;
      ConstraintLayout layoutStickerPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickerPop == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      NestedScrollView layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.viewPagerSticker;
      ViewPager viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSticker == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class fails here
      // with ClassCastException even after all lookups passed.
      return new ActivityStickerCollectionBinding((ConstraintLayout) rootView, imageBack, imageLeft,
          imagePopRay, imageRight, imageStickerPop, imageTabAnimals, imageTabFoods, imageTabMonsters,
          imageTabSpecial, imageTabToys, imageTabVehicles, layoutStickerPop, layoutTabs,
          viewPagerSticker);
    }
    // id holds the first lookup that failed. For example, if imageTabToys is absent, the nine
    // earlier lookups pass, imageTabVehicles and the rest are never searched, and the message
    // carries the resource name of imageTabToys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
