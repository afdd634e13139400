/*
 * Binds the layout_spelling_drag tree, whose root is itself an AGDragContainer holding one
 * required AppCompatImageView. The inflate overloads inflate the layout and pass it to bind, the
 * only caller of the private constructor. If imageAlphabet is absent, bind throws a
 * NullPointerException naming it.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutSpellingDragBinding implements ViewBinding {
  /**
   * getRoot returns this as an AGDragContainer, so callers can use its own methods without a cast.
   */
  @NonNull
  private final AGDragContainer rootView;

  @NonNull
  public final AppCompatImageView imageAlphabet;

  private LayoutSpellingDragBinding(@NonNull AGDragContainer rootView,
      @NonNull AppCompatImageView imageAlphabet) {
    this.rootView = rootView;
    this.imageAlphabet = imageAlphabet;
  }

  @Override
  @NonNull
  public AGDragContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellingDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellingDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, keeping the inflated AGDragContainer as the return
    // value that bind casts.
    View root = inflater.inflate(R.layout.layout_spelling_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpellingDragBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageAlphabet;
      AppCompatImageView imageAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (imageAlphabet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AGDragContainer, not just any view.
      return new LayoutSpellingDragBinding((AGDragContainer) rootView, imageAlphabet);
    }
    // With only one lookup, id here is always R.id.imageAlphabet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
