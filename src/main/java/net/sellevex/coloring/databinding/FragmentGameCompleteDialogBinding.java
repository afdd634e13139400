/*
 * Gives typed, non-null access to the views of the fragment_game_complete_dialog layout, including
 * a Lottie animation view and a nested ConstraintLayout. inflate builds the layout and hands its
 * root to bind. bind finds each of the five required children by id, in order, and builds the
 * holder only when all of them exist; otherwise it throws with the resource name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class FragmentGameCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonReplayOrNext;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * A second ConstraintLayout found below the root, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContain;

  @NonNull
  public final LottieAnimationView lottieColorful;

  @NonNull
  public final AppCompatTextView textDesc;

  private FragmentGameCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonReplayOrNext, @NonNull AppCompatImageView imageClose,
      @NonNull ConstraintLayout layoutContain, @NonNull LottieAnimationView lottieColorful,
      @NonNull AppCompatTextView textDesc) {
    this.rootView = rootView;
    this.buttonReplayOrNext = buttonReplayOrNext;
    this.imageClose = imageClose;
    this.layoutContain = layoutContain;
    this.lottieColorful = lottieColorful;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is then attached
    // by addView when requested. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing child. For
    // example, if lottieColorful is absent, id is R.id.lottieColorful and textDesc is never
    // searched.
    missingId: {
      id = R.id.buttonReplayOrNext;
      AppCompatImageView buttonReplayOrNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonReplayOrNext == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutContain;
      ConstraintLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      id = R.id.lottieColorful;
      // The found view is cast to LottieAnimationView on assignment, so an element of another type
      // with this id throws ClassCastException rather than reporting a missing id.
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      id = R.id.textDesc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, distinct from layoutContain.
      return new FragmentGameCompleteDialogBinding((ConstraintLayout) rootView, buttonReplayOrNext,
          imageClose, layoutContain, lottieColorful, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
