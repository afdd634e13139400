/*
 * Binds the row_frame_picture layout's imageFrame and imagePicture views and its ConstraintLayout
 * root into one object. inflate creates the tree and optionally attaches it, then calls bind. bind
 * resolves both ids in order and either builds the instance or throws naming the first id not
 * found.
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

public final class RowFramePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageFrame;

  @NonNull
  public final AppCompatImageView imagePicture;

  private RowFramePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageFrame, @NonNull AppCompatImageView imagePicture) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFramePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFramePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the row root is returned. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_frame_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFramePictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imageFrame is checked before imagePicture. A null result breaks out with id still set to
    // that lookup, so a missing imageFrame is reported first.
    missingId: {
      id = R.id.imageFrame;
      AppCompatImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // Runs after both lookups succeed. The root must be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new RowFramePictureBinding((ConstraintLayout) rootView, imageFrame, imagePicture);
    }
    // Turns the failing numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
