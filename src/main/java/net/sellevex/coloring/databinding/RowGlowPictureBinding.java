/*
 * Binds the row_glow_picture layout, exposing imageLock and imagePicture alongside the
 * ConstraintLayout root. Both inflate paths funnel into bind. bind returns an instance only when
 * both children exist under the root, so no field is ever null.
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

public final class RowGlowPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imagePicture;

  private RowGlowPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLock, @NonNull AppCompatImageView imagePicture) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row itself is returned. Attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_glow_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlowPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is imageLock, then imagePicture. The first null breaks out with id naming
    // it, so with both absent the error reports imageLock.
    missingId: {
      id = R.id.imageLock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // Reached only with both children found. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RowGlowPictureBinding((ConstraintLayout) rootView, imageLock, imagePicture);
    }
    // Converts the failing id to its resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
