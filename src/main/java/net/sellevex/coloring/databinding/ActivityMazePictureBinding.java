/*
 * Gives typed access to the two child views of the activity_maze_picture layout, a back image and
 * a RecyclerView, plus the root ConstraintLayout. inflate creates the layout and passes its root
 * to bind, which finds both children by id. bind throws, naming the id, if either child is absent.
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

public final class ActivityMazePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView recyclerPicture;

  private ActivityMazePictureBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMazePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; it is added to the parent
   * by hand when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMazePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maze_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMazePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the missing view's id; the return inside the block
    // runs only when both children were found.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityMazePictureBinding((ConstraintLayout) rootView, imageBack,
          recyclerPicture);
    }
    // Only reached after a break; the id's resource name goes into the message, and imageBack is
    // checked first, so it is reported if both children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
