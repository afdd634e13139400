/*
 * Collects the four views of the row_alpha_practice layout (imageEgg, imageEgg1, layoutEgg and
 * textEggAlphabet) behind one object with typed fields. Control runs from inflate to bind to the
 * private constructor. bind is also public, for a root that was inflated elsewhere. bind checks
 * the ids in declaration order and either returns a complete instance or throws, so no instance
 * holds a null view. getRoot returns the ConstraintLayout the views were found under.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class RowAlphaPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEgg;

  @NonNull
  public final AppCompatImageView imageEgg1;

  @NonNull
  public final FrameLayout layoutEgg;

  @NonNull
  public final AppCompatTextView textEggAlphabet;

  private RowAlphaPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEgg, @NonNull AppCompatImageView imageEgg1,
      @NonNull FrameLayout layoutEgg, @NonNull AppCompatTextView textEggAlphabet) {
    this.rootView = rootView;
    this.imageEgg = imageEgg;
    this.imageEgg1 = imageEgg1;
    this.layoutEgg = layoutEgg;
    this.textEggAlphabet = textEggAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlphaPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlphaPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the row itself. A true attachToRoot would make inflate return parent instead.
    View root = inflater.inflate(R.layout.row_alpha_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlphaPracticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return means all four lookups succeeded. Any null jumps past it to the throw,
    // with id still naming the view just looked up. For example, a missing layoutEgg gives its
    // name even when imageEgg1 was found before it.
    missingId: {
      id = R.id.imageEgg;
      AppCompatImageView imageEgg = ViewBindings.findChildViewById(rootView, id);
      if (imageEgg == null) {
        break missingId;
      }

      id = R.id.imageEgg1;
      AppCompatImageView imageEgg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageEgg1 == null) {
        break missingId;
      }

      id = R.id.layoutEgg;
      FrameLayout layoutEgg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEgg == null) {
        break missingId;
      }

      id = R.id.textEggAlphabet;
      AppCompatTextView textEggAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (textEggAlphabet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new RowAlphaPracticeBinding((ConstraintLayout) rootView, imageEgg, imageEgg1, layoutEgg,
          textEggAlphabet);
    }
    // The id is resolved to its resource name only on failure, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
