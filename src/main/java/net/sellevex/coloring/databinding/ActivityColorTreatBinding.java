/*
 * Connects the activity_color_treat layout to typed fields; the layout mixes plain views with four
 * included sub-layouts. bind resolves the views in field order. For each included layout it finds
 * the include's root View and passes it to the matching nested binding's bind, so callers reach a
 * sub-layout's children through fields such as layoutMonster1. inflate only builds the tree and
 * delegates to bind. Any absent required view stops binding with an exception that names its
 * resource ID.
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

public final class ActivityColorTreatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragItem;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHandGuide;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * Three fields share the LayoutMonsterDragBinding type, but each wraps a different include root,
   * so they refer to separate subtrees with the same shape.
   */
  @NonNull
  public final LayoutMonsterDragBinding layoutMonster1;

  @NonNull
  public final LayoutMonsterDragBinding layoutMonster2;

  @NonNull
  public final LayoutMonsterDragBinding layoutMonster3;

  /**
   * Holds a nested binding rather than a raw view, so the star-count sub-layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Receives the nested bindings already built rather than raw views, so every sub-layout is
   * resolved before the object exists.
   */
  private ActivityColorTreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragItem, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageHandGuide, @NonNull AppCompatImageView imageItem,
      @NonNull LinearLayout layoutBanner, @NonNull LayoutMonsterDragBinding layoutMonster1,
      @NonNull LayoutMonsterDragBinding layoutMonster2,
      @NonNull LayoutMonsterDragBinding layoutMonster3,
      @NonNull LayoutStarCountBinding layoutStarCount,
      @NonNull LottieAnimationView lottieColorful) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.imageBack = imageBack;
    this.imageHandGuide = imageHandGuide;
    this.imageItem = imageItem;
    this.layoutBanner = layoutBanner;
    this.layoutMonster1 = layoutMonster1;
    this.layoutMonster2 = layoutMonster2;
    this.layoutMonster3 = layoutMonster3;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorTreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params; attachment happens, if asked,
    // through addView after inflation.
    View root = inflater.inflate(R.layout.activity_color_treat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorTreatBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id left at that view's ID, which the code after the block
    // turns into the exception message. Lookups stop at the first absence, so later IDs are never
    // searched.
    missingId: {
      id = R.id.dragItem;
      AGDragContainer dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHandGuide;
      AppCompatImageView imageHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageHandGuide == null) {
        break missingId;
      }

      id = R.id.imageItem;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutMonster1;
      // The include's root is fetched as a plain View, because only its ID is known at this level.
      // Its inner views are resolved by the nested bind on the next line.
      View layoutMonster1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster1 == null) {
        break missingId;
      }
      // This runs before layoutMonster2 is looked up, so an exception thrown inside the nested
      // bind surfaces ahead of any missing-view error for later IDs. Nothing here catches it.
      LayoutMonsterDragBinding binding_layoutMonster1 = LayoutMonsterDragBinding.bind(layoutMonster1);

      id = R.id.layoutMonster2;
      View layoutMonster2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster2 == null) {
        break missingId;
      }
      LayoutMonsterDragBinding binding_layoutMonster2 = LayoutMonsterDragBinding.bind(layoutMonster2);

      id = R.id.layoutMonster3;
      View layoutMonster3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster3 == null) {
        break missingId;
      }
      LayoutMonsterDragBinding binding_layoutMonster3 = LayoutMonsterDragBinding.bind(layoutMonster3);

      id = R.id.layoutStarCount;
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // Follows the same pattern as the monster includes: the include root found above is wrapped
      // by its own binding type.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityColorTreatBinding((ConstraintLayout) rootView, dragItem, imageBack,
          imageHandGuide, imageItem, layoutBanner, binding_layoutMonster1, binding_layoutMonster2,
          binding_layoutMonster3, binding_layoutStarCount, lottieColorful);
    }
    // Only reached by a break, so id always names the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
