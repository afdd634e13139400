/*
 * Gives typed access to the row_menu_color layout: a ConstraintLayout root, two image views and a
 * nested ConstraintLayout, held in final fields. Inflating goes through the three-argument
 * inflate, which calls bind. bind finds imageBucket, imageColor and layoutBucket in that order and
 * builds the object only when all three are found; otherwise it throws.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class RowMenuColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBucket;

  @NonNull
  public final AppCompatImageView imageColor;

  /**
   * Typed as ConstraintLayout, so if a view with this id is of another type, bind fails with
   * ClassCastException rather than returning a null.
   */
  @NonNull
  public final ConstraintLayout layoutBucket;

  private RowMenuColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBucket, @NonNull AppCompatImageView imageColor,
      @NonNull ConstraintLayout layoutBucket) {
    this.rootView = rootView;
    this.imageBucket = imageBucket;
    this.imageColor = imageColor;
    this.layoutBucket = layoutBucket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row detached; the caller must add getRoot() to a parent itself if the row is
    // to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_menu_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuColorBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageBucket;
      AppCompatImageView imageBucket = ViewBindings.findChildViewById(rootView, id);
      if (imageBucket == null) {
        break missingId;
      }

      id = R.id.imageColor;
      AppCompatImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.layoutBucket;
      // A missing layoutBucket is reported only after both image views were found, since the
      // checks stop at the first null.
      ConstraintLayout layoutBucket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBucket == null) {
        break missingId;
      }

      return new RowMenuColorBinding((ConstraintLayout) rootView, imageBucket, imageColor,
          layoutBucket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
