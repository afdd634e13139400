/*
 * Binds the row_coloring_category layout into one object holding its root, the nested
 * layoutCategory and the textCategory text view. Both layoutCategory and the root are typed
 * ConstraintLayout, but layoutCategory comes from an id lookup while rootView is the view passed
 * to bind. bind checks layoutCategory before textCategory and throws on the first one missing.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class RowColoringCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final AppCompatTextView textCategory;

  private RowColoringCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCategory, @NonNull AppCompatTextView textCategory) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColoringCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColoringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_coloring_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColoringCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when both children are missing the error names
    // layoutCategory, the earlier check.
    missingId: {
      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.textCategory;
      AppCompatTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RowColoringCategoryBinding((ConstraintLayout) rootView, layoutCategory,
          textCategory);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
