/*
 * Gives typed access to the row_difference_picture layout: three image views (imageBGLock,
 * imageDifference and imageLock) under a ConstraintLayout root. inflate builds the tree, adds it
 * to a parent only on request, and delegates to bind. bind looks up the children in declaration
 * order, builds the instance only when all are found, and otherwise throws with the first missing
 * id's name. The fields are final, so a binding always refers to the views of the tree it was
 * bound from.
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

public final class RowDifferencePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBGLock;

  @NonNull
  public final AppCompatImageView imageDifference;

  @NonNull
  public final AppCompatImageView imageLock;

  private RowDifferencePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBGLock, @NonNull AppCompatImageView imageDifference,
      @NonNull AppCompatImageView imageLock) {
    this.rootView = rootView;
    this.imageBGLock = imageBGLock;
    this.imageDifference = imageDifference;
    this.imageLock = imageLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDifferencePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached row with no layout params taken from its root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDifferencePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be used while attachToRoot false keeps the row as the
    // return value. The manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.row_difference_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDifferencePictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id on the failing view. If only
    // imageLock is missing, the first two checks pass and the message names imageLock.
    missingId: {
      id = R.id.imageBGLock;
      AppCompatImageView imageBGLock = ViewBindings.findChildViewById(rootView, id);
      if (imageBGLock == null) {
        break missingId;
      }

      id = R.id.imageDifference;
      AppCompatImageView imageDifference = ViewBindings.findChildViewById(rootView, id);
      if (imageDifference == null) {
        break missingId;
      }

      id = R.id.imageLock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RowDifferencePictureBinding((ConstraintLayout) rootView, imageBGLock,
          imageDifference, imageLock);
    }
    // Resolves the id to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
