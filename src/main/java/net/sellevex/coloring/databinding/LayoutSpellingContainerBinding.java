/*
 * Binds the layout_spelling_container tree: a FrameLayout root with an AppCompatImageView, an
 * AGDragContainer and a LottieAnimationView from the Lottie library. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves all three children before calling the
 * private constructor, so none of the public fields is null on an instance. If a child is missing,
 * binding stops with a NullPointerException naming the first one not found.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutSpellingContainerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageAlphabet;

  @NonNull
  public final AGDragContainer layoutDragContainer;

  @NonNull
  public final LottieAnimationView lottieCorrect;

  private LayoutSpellingContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageAlphabet, @NonNull AGDragContainer layoutDragContainer,
      @NonNull LottieAnimationView lottieCorrect) {
    this.rootView = rootView;
    this.imageAlphabet = imageAlphabet;
    this.layoutDragContainer = layoutDragContainer;
    this.lottieCorrect = lottieCorrect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is attached below, so bind receives the
    // inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_spelling_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpellingContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageAlphabet;
      AppCompatImageView imageAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (imageAlphabet == null) {
        break missingId;
      }

      id = R.id.layoutDragContainer;
      AGDragContainer layoutDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragContainer == null) {
        break missingId;
      }

      // Looked up last, so a missing lottieCorrect is reported only when the image and the drag
      // container were both found.
      id = R.id.lottieCorrect;
      LottieAnimationView lottieCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lottieCorrect == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; it runs only after all three lookups succeed.
      return new LayoutSpellingContainerBinding((FrameLayout) rootView, imageAlphabet,
          layoutDragContainer, lottieCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
