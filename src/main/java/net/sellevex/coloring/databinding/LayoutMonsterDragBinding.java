/*
 * Holds typed references to the root and five required children of the layout_monster_drag tree:
 * an AGDragContainer, three AppCompatImageViews and a FrameLayout. Both inflate overloads inflate
 * the layout and hand the result to bind. bind is the only caller of the private constructor, so
 * every public field is non-null once an instance exists. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutMonsterDragBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragMonster;

  @NonNull
  public final AppCompatImageView imageMonsterBody;

  @NonNull
  public final AppCompatImageView imageMonsterFace;

  @NonNull
  public final AppCompatImageView imageShadow;

  @NonNull
  public final FrameLayout layoutMonster;

  private LayoutMonsterDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragMonster, @NonNull AppCompatImageView imageMonsterBody,
      @NonNull AppCompatImageView imageMonsterFace, @NonNull AppCompatImageView imageShadow,
      @NonNull FrameLayout layoutMonster) {
    this.rootView = rootView;
    this.dragMonster = dragMonster;
    this.imageMonsterBody = imageMonsterBody;
    this.imageMonsterFace = imageMonsterFace;
    this.imageShadow = imageShadow;
    this.layoutMonster = layoutMonster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonsterDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonsterDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent and still return the inflated root, which bind needs; attaching here would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.layout_monster_drag, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonsterDragBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.dragMonster;
      AGDragContainer dragMonster = ViewBindings.findChildViewById(rootView, id);
      if (dragMonster == null) {
        break missingId;
      }

      id = R.id.imageMonsterBody;
      AppCompatImageView imageMonsterBody = ViewBindings.findChildViewById(rootView, id);
      if (imageMonsterBody == null) {
        break missingId;
      }

      id = R.id.imageMonsterFace;
      AppCompatImageView imageMonsterFace = ViewBindings.findChildViewById(rootView, id);
      if (imageMonsterFace == null) {
        break missingId;
      }

      id = R.id.imageShadow;
      AppCompatImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.layoutMonster;
      FrameLayout layoutMonster = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast needs the root to be a
      // ConstraintLayout.
      return new LayoutMonsterDragBinding((ConstraintLayout) rootView, dragMonster,
          imageMonsterBody, imageMonsterFace, imageShadow, layoutMonster);
    }
    // Runs only after a break, with id holding the first child not found: if the body exists but
    // the face does not, this names imageMonsterFace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
