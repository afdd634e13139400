/*
 * Gives typed access to the row_menu_game layout, whose ConstraintLayout root holds an image view
 * and a text view kept in final fields. Inflation and binding share one path: both inflate
 * overloads end in bind. bind looks up imageMenuGame, then textMenuGame, and only then calls the
 * private constructor.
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

public final class RowMenuGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageMenuGame;

  @NonNull
  public final AppCompatTextView textMenuGame;

  private RowMenuGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageMenuGame, @NonNull AppCompatTextView textMenuGame) {
    this.rootView = rootView;
    this.imageMenuGame = imageMenuGame;
    this.textMenuGame = textMenuGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent would fail at addView, so callers who attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.row_menu_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuGameBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // If imageMenuGame is missing, the break leaves id at R.id.imageMenuGame and textMenuGame is
    // not looked up. The message below then names imageMenuGame.
    missingId: {
      id = R.id.imageMenuGame;
      AppCompatImageView imageMenuGame = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuGame == null) {
        break missingId;
      }

      id = R.id.textMenuGame;
      AppCompatTextView textMenuGame = ViewBindings.findChildViewById(rootView, id);
      if (textMenuGame == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new RowMenuGameBinding((ConstraintLayout) rootView, imageMenuGame, textMenuGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
