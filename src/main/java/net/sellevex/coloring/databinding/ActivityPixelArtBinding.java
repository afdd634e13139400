/*
 * Gives typed access to the pixel-art list screen: a back image, a RecyclerView and two text views
 * from R.layout.activity_pixel_art. inflate builds the tree and passes its root to bind, which
 * looks up each of the four children by id. bind returns a binding only when all four exist;
 * otherwise it throws with the missing view's resource name.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityPixelArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView recyclerPixelArt;

  @NonNull
  public final AppCompatTextView textEasy;

  @NonNull
  public final AppCompatTextView textHard;

  /**
   * Private, so bind is the only caller and every field has been checked non-null.
   */
  private ActivityPixelArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerPixelArt,
      @NonNull AppCompatTextView textEasy, @NonNull AppCompatTextView textHard) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recyclerPixelArt = recyclerPixelArt;
    this.textEasy = textEasy;
    this.textHard = textHard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout params, and the addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.activity_pixel_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The four lookups run in field order; e.g. if imageBack and recyclerPixelArt are found but
    // textEasy is not, id holds R.id.textEasy at the break, so the exception names it and textHard
    // is never checked.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerPixelArt;
      RecyclerView recyclerPixelArt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPixelArt == null) {
        break missingId;
      }

      id = R.id.textEasy;
      AppCompatTextView textEasy = ViewBindings.findChildViewById(rootView, id);
      if (textEasy == null) {
        break missingId;
      }

      id = R.id.textHard;
      AppCompatTextView textHard = ViewBindings.findChildViewById(rootView, id);
      if (textHard == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPixelArtBinding((ConstraintLayout) rootView, imageBack, recyclerPixelArt,
          textEasy, textHard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
