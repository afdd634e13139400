/*
 * Wraps the root ConstraintLayout of the activity_difference_picture layout with typed references
 * to two required children: an AppCompatImageView and a RecyclerView. inflate builds the tree and
 * passes its root to bind, which looks up both children by id. bind throws, naming the missing id,
 * unless both are found, so both public fields are always non-null.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityDifferencePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView recyclerPicture;

  /**
   * Called only from bind, once both views have been found.
   */
  private ActivityDifferencePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerPicture) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recyclerPicture = recyclerPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDifferencePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDifferencePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_difference_picture, parent, false);
    // Attaching with addView keeps root as the inflated view rather than parent, which bind needs.
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageBack is checked first, so if both views are missing, the exception names imageBack.
   * rootView must be a ConstraintLayout for the cast to succeed.
   */
  @NonNull
  public static ActivityDifferencePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerPicture;
      RecyclerView recyclerPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPicture == null) {
        break missingId;
      }

      return new ActivityDifferencePictureBinding((ConstraintLayout) rootView, imageBack,
          recyclerPicture);
    }
    // id still holds the failed lookup's id here, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
