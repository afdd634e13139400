/*
 * Gives typed access to the row_color_number_menu layout: two image views, imageBalloonColor and
 * imageBalloonSelected, and the textNumber text view under a ConstraintLayout root. inflate builds
 * the view tree and optionally adds it to a parent, then hands it to bind. bind resolves each
 * child by id and builds the instance only when none is missing. Otherwise it throws with the
 * first missing id's name.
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

public final class RowColorNumberMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBalloonColor;

  @NonNull
  public final AppCompatImageView imageBalloonSelected;

  @NonNull
  public final AppCompatTextView textNumber;

  private RowColorNumberMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBalloonColor,
      @NonNull AppCompatImageView imageBalloonSelected, @NonNull AppCompatTextView textNumber) {
    this.rootView = rootView;
    this.imageBalloonColor = imageBalloonColor;
    this.imageBalloonSelected = imageBalloonSelected;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColorNumberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the row is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColorNumberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so the return value is always the row root. The
    // optional addView below is the only attach path, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_color_number_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColorNumberMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first. With textNumber alone missing, the two
    // image lookups pass and the break leaves id at R.id.textNumber.
    missingId: {
      id = R.id.imageBalloonColor;
      AppCompatImageView imageBalloonColor = ViewBindings.findChildViewById(rootView, id);
      if (imageBalloonColor == null) {
        break missingId;
      }

      id = R.id.imageBalloonSelected;
      AppCompatImageView imageBalloonSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageBalloonSelected == null) {
        break missingId;
      }

      id = R.id.textNumber;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // Reached only with all three children non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new RowColorNumberMenuBinding((ConstraintLayout) rootView, imageBalloonColor,
          imageBalloonSelected, textNumber);
    }
    // Builds a readable package:type/name string from the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
