/*
 * Connects the activity_coloring_book layout to typed fields for its twelve required child views.
 * These include the PhotoView image, three pencil-size images, several FrameLayout containers and
 * a Lottie animation view. inflate creates the tree and hands the root to bind. bind searches for
 * each ID in field order and either constructs the holder or throws an exception naming the first
 * ID it could not find. The fields are final and set once, so a holder always refers to the same
 * views for as long as it lives.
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
import net.sellevex.coloringbook.photoview.PhotoView;

public final class ActivityColoringBookBinding implements ViewBinding {
  /**
   * The whole inflated tree; getRoot returns it, typically for use as the screen content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imagePencilSize1;

  @NonNull
  public final AppCompatImageView imagePencilSize2;

  @NonNull
  public final AppCompatImageView imagePencilSize3;

  @NonNull
  public final PhotoView imagePhoto;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutColoring;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutMenuColor;

  @NonNull
  public final FrameLayout layoutMenuTools;

  /**
   * A ConstraintLayout found as a child, distinct from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutPencilSize;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Private, so a holder can only come from bind, which guarantees every argument is non-null.
   */
  private ActivityColoringBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imagePencilSize1,
      @NonNull AppCompatImageView imagePencilSize2, @NonNull AppCompatImageView imagePencilSize3,
      @NonNull PhotoView imagePhoto, @NonNull LinearLayout layoutBanner,
      @NonNull FrameLayout layoutColoring, @NonNull FrameLayout layoutContent,
      @NonNull FrameLayout layoutMenuColor, @NonNull FrameLayout layoutMenuTools,
      @NonNull ConstraintLayout layoutPencilSize, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imagePencilSize1 = imagePencilSize1;
    this.imagePencilSize2 = imagePencilSize2;
    this.imagePencilSize3 = imagePencilSize3;
    this.imagePhoto = imagePhoto;
    this.layoutBanner = layoutBanner;
    this.layoutColoring = layoutColoring;
    this.layoutContent = layoutContent;
    this.layoutMenuColor = layoutMenuColor;
    this.layoutMenuTools = layoutMenuTools;
    this.layoutPencilSize = layoutPencilSize;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColoringBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params have no container to be built against, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColoringBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the layout
    // root itself. Inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.activity_coloring_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColoringBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id at its own value. For example, if
    // layoutMenuColor is absent, the eight earlier lookups succeed, id ends as layoutMenuColor's
    // ID, and layoutMenuTools, layoutPencilSize and lottieView are never searched.
    missingId: {
      id = R.id.imageBackground;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imagePencilSize1;
      AppCompatImageView imagePencilSize1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePencilSize1 == null) {
        break missingId;
      }

      id = R.id.imagePencilSize2;
      AppCompatImageView imagePencilSize2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePencilSize2 == null) {
        break missingId;
      }

      id = R.id.imagePencilSize3;
      AppCompatImageView imagePencilSize3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePencilSize3 == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      // The lookup's generic return takes the declared type, so an ID that points at a view of
      // another class would fail with a ClassCastException here rather than return null.
      PhotoView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutColoring;
      FrameLayout layoutColoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutColoring == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutMenuColor;
      FrameLayout layoutMenuColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuColor == null) {
        break missingId;
      }

      id = R.id.layoutMenuTools;
      FrameLayout layoutMenuTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTools == null) {
        break missingId;
      }

      id = R.id.layoutPencilSize;
      ConstraintLayout layoutPencilSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPencilSize == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityColoringBookBinding((ConstraintLayout) rootView, imageBackground,
          imagePencilSize1, imagePencilSize2, imagePencilSize3, imagePhoto, layoutBanner,
          layoutColoring, layoutContent, layoutMenuColor, layoutMenuTools, layoutPencilSize,
          lottieView);
    }
    // getResourceName converts the last assigned id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
