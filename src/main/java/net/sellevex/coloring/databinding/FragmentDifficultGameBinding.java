/*
 * Gives typed, non-null access to the close image and the imageEasy and imageHard text views of
 * the fragment_difficult_game layout. inflate builds the layout and passes its root to bind. bind
 * finds all three children by id before it constructs the holder, so callers never see a partly
 * bound instance.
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

import net.sellevex.coloring.R;

public final class FragmentDifficultGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Declared as AppCompatTextView, so the layout element with this id must be an
   * AppCompatTextView; otherwise bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatTextView imageEasy;

  @NonNull
  public final AppCompatTextView imageHard;

  private FragmentDifficultGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView imageEasy,
      @NonNull AppCompatTextView imageHard) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageEasy = imageEasy;
    this.imageHard = imageHard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifficultGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDifficultGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_difficult_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDifficultGameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the first missing child.
    // Children are checked in the order imageClose, imageEasy, imageHard.
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageEasy;
      AppCompatTextView imageEasy = ViewBindings.findChildViewById(rootView, id);
      if (imageEasy == null) {
        break missingId;
      }

      id = R.id.imageHard;
      AppCompatTextView imageHard = ViewBindings.findChildViewById(rootView, id);
      if (imageHard == null) {
        break missingId;
      }

      return new FragmentDifficultGameBinding((ConstraintLayout) rootView, imageClose, imageEasy,
          imageHard);
    }
    // getResourceName turns that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
