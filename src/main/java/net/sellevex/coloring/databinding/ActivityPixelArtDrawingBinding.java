/*
 * Binds the pixel-art drawing screen from R.layout.activity_pixel_art_drawing, exposing four image
 * views, three linear layouts and one nested binding as typed final fields. inflate builds the
 * tree, adds it to a parent when asked, and then calls bind. bind resolves children by id in a
 * fixed order. It either constructs the binding or throws, naming the first absent view.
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

import net.sellevex.coloring.R;

public final class ActivityPixelArtDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imagePrev;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * Holds the binding built from the included color layout, not the included view itself.
   */
  @NonNull
  public final LayoutPixelArtColorBinding layoutColor;

  @NonNull
  public final LinearLayout layoutDrawing;

  @NonNull
  public final LinearLayout layoutPicture;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityPixelArtDrawingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHint,
      @NonNull AppCompatImageView imageNext, @NonNull AppCompatImageView imagePrev,
      @NonNull LinearLayout layoutBanner, @NonNull LayoutPixelArtColorBinding layoutColor,
      @NonNull LinearLayout layoutDrawing, @NonNull LinearLayout layoutPicture) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageHint = imageHint;
    this.imageNext = imageNext;
    this.imagePrev = imagePrev;
    this.layoutBanner = layoutBanner;
    this.layoutColor = layoutColor;
    this.layoutDrawing = layoutDrawing;
    this.layoutPicture = layoutPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelArtDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelArtDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent only supplies layout params,
    // and the explicit addView below does the attach, keeping the returned root the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_pixel_art_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelArtDrawingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups follow field order, and a failure stops the search; e.g. if imageBack through
    // layoutBanner are found but layoutColor is not, id holds R.id.layoutColor and neither
    // layoutDrawing nor layoutPicture is checked.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imageNext;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imagePrev;
      AppCompatImageView imagePrev = ViewBindings.findChildViewById(rootView, id);
      if (imagePrev == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      View layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives the found view, and
      // it runs before the last two lookups.
      LayoutPixelArtColorBinding binding_layoutColor = LayoutPixelArtColorBinding.bind(layoutColor);

      id = R.id.layoutDrawing;
      LinearLayout layoutDrawing = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawing == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      LinearLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityPixelArtDrawingBinding((ConstraintLayout) rootView, imageBack, imageHint,
          imageNext, imagePrev, layoutBanner, binding_layoutColor, layoutDrawing, layoutPicture);
    }
    // The id left by the break is turned into its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
