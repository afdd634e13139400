/*
 * Wraps the inflated counting-screen layout so callers reach its twelve child views, one of them a
 * nested binding, through typed final fields instead of repeated lookups. Either inflate method
 * builds the tree from R.layout.activity_number_count and hands its root to bind. bind can also be
 * called directly on an existing tree; it resolves every child by id and only then constructs the
 * instance. No public field is ever null, because bind throws before construction if any required
 * view is absent.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityNumberCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonNumber1;

  @NonNull
  public final AppCompatTextView buttonNumber2;

  @NonNull
  public final AppCompatTextView buttonNumber3;

  @NonNull
  public final AppCompatTextView buttonNumber4;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutObj;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  @NonNull
  public final LottieAnimationView lottieColorful;

  @NonNull
  public final RecyclerView recyclerCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNumberCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonNumber1, @NonNull AppCompatTextView buttonNumber2,
      @NonNull AppCompatTextView buttonNumber3, @NonNull AppCompatTextView buttonNumber4,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHand,
      @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutButton,
      @NonNull RelativeLayout layoutObj, @NonNull LayoutStarCountBinding layoutStarCount,
      @NonNull LottieAnimationView lottieColorful, @NonNull RecyclerView recyclerCount) {
    this.rootView = rootView;
    this.buttonNumber1 = buttonNumber1;
    this.buttonNumber2 = buttonNumber2;
    this.buttonNumber3 = buttonNumber3;
    this.buttonNumber4 = buttonNumber4;
    this.imageBack = imageBack;
    this.imageHand = imageHand;
    this.layoutBanner = layoutBanner;
    this.layoutButton = layoutButton;
    this.layoutObj = layoutObj;
    this.layoutStarCount = layoutStarCount;
    this.lottieColorful = lottieColorful;
    this.recyclerCount = recyclerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot is
    // false so the returned View is the layout root itself, and the attach happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_number_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the binding's getRoot is the same view that was just added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The id is reassigned before each lookup, so at a break it still names the view that failed;
    // e.g. if buttonNumber1 to buttonNumber4 are found but imageBack is not, id holds
    // R.id.imageBack and later views are never checked.
    missingId: {
      id = R.id.buttonNumber1;
      AppCompatTextView buttonNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber1 == null) {
        break missingId;
      }

      id = R.id.buttonNumber2;
      AppCompatTextView buttonNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber2 == null) {
        break missingId;
      }

      id = R.id.buttonNumber3;
      AppCompatTextView buttonNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber3 == null) {
        break missingId;
      }

      id = R.id.buttonNumber4;
      AppCompatTextView buttonNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber4 == null) {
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

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutObj;
      RelativeLayout layoutObj = ViewBindings.findChildViewById(rootView, id);
      if (layoutObj == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // The included star-count view is wrapped in its own binding as soon as it is found, before
      // the remaining lookups run.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      id = R.id.recyclerCount;
      RecyclerView recyclerCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCount == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityNumberCountBinding((ConstraintLayout) rootView, buttonNumber1,
          buttonNumber2, buttonNumber3, buttonNumber4, imageBack, imageHand, layoutBanner,
          layoutButton, layoutObj, binding_layoutStarCount, lottieColorful, recyclerCount);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
