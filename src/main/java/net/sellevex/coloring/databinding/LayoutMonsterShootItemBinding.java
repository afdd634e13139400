/*
 * Binds the layout_monster_shoot_item tree to a ConstraintLayout root and its single required
 * AppCompatImageView. The inflate overloads inflate the layout and pass the root to bind, which
 * alone calls the private constructor, so imageMonster is never null on an instance. If the child
 * is absent, binding fails with a NullPointerException naming it.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class LayoutMonsterShootItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageMonster;

  private LayoutMonsterShootItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageMonster) {
    this.rootView = rootView;
    this.imageMonster = imageMonster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonsterShootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonsterShootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_monster_shoot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonsterShootItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageMonster;
      AppCompatImageView imageMonster = ViewBindings.findChildViewById(rootView, id);
      if (imageMonster == null) {
        break missingId;
      }

      // Reached only when imageMonster was found; the cast requires a ConstraintLayout root.
      return new LayoutMonsterShootItemBinding((ConstraintLayout) rootView, imageMonster);
    }
    // With only one lookup, id here is always R.id.imageMonster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
