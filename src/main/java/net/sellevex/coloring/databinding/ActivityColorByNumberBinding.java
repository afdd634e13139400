/*
 * Wraps the activity_color_by_number layout, exposing its root ConstraintLayout and eight child
 * views, among them a PhotoView and a LottieAnimationView, as typed final fields. The inflate
 * overloads build the tree and pass its root to bind, which finds each child by id in a fixed
 * order and constructs the binding only when all are present, otherwise throwing a
 * NullPointerException naming the first missing id.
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

public final class ActivityColorByNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNumber;

  /**
   * PhotoView comes from a different package than this binding; the view with id imagePhoto must
   * be of that class, or the assignment after the generic lookup throws ClassCastException.
   */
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
   * Assigned from the lookup like the other fields, so the view with id lottieView must be a
   * LottieAnimationView or the assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private ActivityColorByNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNumber, @NonNull PhotoView imagePhoto,
      @NonNull LinearLayout layoutBanner, @NonNull FrameLayout layoutColoring,
      @NonNull FrameLayout layoutContent, @NonNull FrameLayout layoutMenuColor,
      @NonNull FrameLayout layoutMenuTools, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.imagePhoto = imagePhoto;
    this.layoutBanner = layoutBanner;
    this.layoutColoring = layoutColoring;
    this.layoutContent = layoutContent;
    this.layoutMenuColor = layoutMenuColor;
    this.layoutMenuTools = layoutMenuTools;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams from the parent while
    // keeping the return value the layout root, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_color_by_number, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorByNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Reaching the statements after this labeled block means a break fired, and id then holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.imageNumber;
      AppCompatImageView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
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

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // after all eight children were found.
      return new ActivityColorByNumberBinding((ConstraintLayout) rootView, imageNumber, imagePhoto,
          layoutBanner, layoutColoring, layoutContent, layoutMenuColor, layoutMenuTools, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message, for example imageNumber
    // when every view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
