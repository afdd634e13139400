/*
 * Holds typed references to the maze game layout's required views. inflate builds
 * R.layout.activity_game_maze and passes its root to bind. bind finds each required view beneath
 * the root and gives them to the private constructor. The first view that cannot be found makes
 * bind throw a NullPointerException with that view's resource name, so a returned binding is
 * always complete.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

/**
 * Created only through bind, and no field is reassigned after construction.
 */
public final class ActivityGameMazeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView imageSmiley1;

  @NonNull
  public final AppCompatImageView imageSmiley2;

  @NonNull
  public final AppCompatImageView imageSmiley3;

  /**
   * A ConstraintLayout beneath the root, separate from rootView and found by its own id.
   */
  @NonNull
  public final ConstraintLayout layoutMaze;

  @NonNull
  public final LinearLayout layoutSmiley;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  /**
   * Six parameters share AppCompatImageView, so the argument order in bind must match this order
   * exactly, or the fields would be silently mis-wired.
   */
  private ActivityGameMazeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHand,
      @NonNull AppCompatImageView imageHint, @NonNull AppCompatImageView imageSmiley1,
      @NonNull AppCompatImageView imageSmiley2, @NonNull AppCompatImageView imageSmiley3,
      @NonNull ConstraintLayout layoutMaze, @NonNull LinearLayout layoutSmiley,
      @NonNull LottieAnimationView lottieConfetti) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageHand = imageHand;
    this.imageHint = imageHint;
    this.imageSmiley1 = imageSmiley1;
    this.imageSmiley2 = imageSmiley2;
    this.imageSmiley3 = imageSmiley3;
    this.layoutMaze = layoutMaze;
    this.layoutSmiley = layoutSmiley;
    this.lottieConfetti = lottieConfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_game_maze, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMazeBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // Each break exits here to the throw, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imageSmiley1;
      AppCompatImageView imageSmiley1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSmiley1 == null) {
        break missingId;
      }

      id = R.id.imageSmiley2;
      AppCompatImageView imageSmiley2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSmiley2 == null) {
        break missingId;
      }

      id = R.id.imageSmiley3;
      AppCompatImageView imageSmiley3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSmiley3 == null) {
        break missingId;
      }

      id = R.id.layoutMaze;
      ConstraintLayout layoutMaze = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaze == null) {
        break missingId;
      }

      id = R.id.layoutSmiley;
      LinearLayout layoutSmiley = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmiley == null) {
        break missingId;
      }

      id = R.id.lottieConfetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityGameMazeBinding((ConstraintLayout) rootView, imageBack, imageHand,
          imageHint, imageSmiley1, imageSmiley2, imageSmiley3, layoutMaze, layoutSmiley,
          lottieConfetti);
    }
    // Example: if imageBack is absent, the first lookup fails, no other view is searched, and the
    // message ends in id/imageBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
