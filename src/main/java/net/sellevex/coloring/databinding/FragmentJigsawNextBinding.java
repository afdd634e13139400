/*
 * Gives typed access to the views of the jigsaw next layout: six image views and one text view
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves each
 * id in turn and either constructs the binding with all seven views or throws, naming the first id
 * it could not find.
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

public final class FragmentJigsawNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBG;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageJigsaw;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   * The fields are final and never change afterwards.
   */
  private FragmentJigsawNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBG, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageJigsaw, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imagePlay, @NonNull AppCompatImageView imageRight,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageBG = imageBG;
    this.imageClose = imageClose;
    this.imageJigsaw = imageJigsaw;
    this.imageLeft = imageLeft;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJigsawNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. parent must be
   * non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentJigsawNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jigsaw_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before the lookup, so the code after the block knows which view
   * failed. The lookups run in declaration order, from imageBG to textTitle.
   */
  @NonNull
  public static FragmentJigsawNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBG;
      AppCompatImageView imageBG = ViewBindings.findChildViewById(rootView, id);
      if (imageBG == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageJigsaw;
      AppCompatImageView imageJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (imageJigsaw == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new FragmentJigsawNextBinding((ConstraintLayout) rootView, imageBG, imageClose,
          imageJigsaw, imageLeft, imagePlay, imageRight, textTitle);
    }
    // If imageLeft is absent, the lookups stop there and id equals R.id.imageLeft. The message
    // then ends with that id's resource name, and imagePlay, imageRight and textTitle are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
