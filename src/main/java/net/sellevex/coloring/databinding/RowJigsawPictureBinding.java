/*
 * Gives typed access to the row_jigsaw_picture layout: its ConstraintLayout root and four child
 * image views held in final fields. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id and calls the private constructor only when all four exist.
 * bind can also be called on its own for a tree the caller already has.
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

import net.sellevex.appbase.widget.views.HeightImageView;
import net.sellevex.coloring.R;

public final class RowJigsawPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBGLock;

  @NonNull
  public final HeightImageView imageFrame;

  @NonNull
  public final HeightImageView imageJigsaw;

  @NonNull
  public final AppCompatImageView imageLock;

  /**
   * Only bind calls this, after every child was found, so no field is ever null.
   */
  private RowJigsawPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBGLock, @NonNull HeightImageView imageFrame,
      @NonNull HeightImageView imageJigsaw, @NonNull AppCompatImageView imageLock) {
    this.rootView = rootView;
    this.imageBGLock = imageBGLock;
    this.imageFrame = imageFrame;
    this.imageJigsaw = imageJigsaw;
    this.imageLock = imageLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJigsawPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJigsawPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_jigsaw_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJigsawPictureBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if imageFrame is absent,
    // id still holds R.id.imageFrame at the break, and imageJigsaw and imageLock are never
    // searched.
    missingId: {
      id = R.id.imageBGLock;
      AppCompatImageView imageBGLock = ViewBindings.findChildViewById(rootView, id);
      if (imageBGLock == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      HeightImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageJigsaw;
      HeightImageView imageJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (imageJigsaw == null) {
        break missingId;
      }

      id = R.id.imageLock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      return new RowJigsawPictureBinding((ConstraintLayout) rootView, imageBGLock, imageFrame,
          imageJigsaw, imageLock);
    }
    // Reached only through a break, so id names the first missing child, which getResourceName
    // turns into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
