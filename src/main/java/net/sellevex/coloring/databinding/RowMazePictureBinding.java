/*
 * Gives typed access to the row_maze_picture layout: a ConstraintLayout root with three
 * AppCompatImageView children kept in final fields. The inflate overloads create the tree from the
 * layout resource and end in bind. bind resolves the three children by id in a fixed order and
 * builds the object only if none is missing.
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

public final class RowMazePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBGLock;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imagePicture;

  private RowMazePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBGLock, @NonNull AppCompatImageView imageLock,
      @NonNull AppCompatImageView imagePicture) {
    this.rootView = rootView;
    this.imageBGLock = imageBGLock;
    this.imageLock = imageLock;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMazePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMazePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because with true it would return the parent
    // instead of the row. addView below attaches the row, while root still refers to the row
    // itself.
    View root = inflater.inflate(R.layout.row_maze_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMazePictureBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Each null result breaks out with id left on the child that was missing. For example, id is
    // R.id.imageLock if imageBGLock was found but imageLock was not.
    missingId: {
      id = R.id.imageBGLock;
      AppCompatImageView imageBGLock = ViewBindings.findChildViewById(rootView, id);
      if (imageBGLock == null) {
        break missingId;
      }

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

      return new RowMazePictureBinding((ConstraintLayout) rootView, imageBGLock, imageLock,
          imagePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
