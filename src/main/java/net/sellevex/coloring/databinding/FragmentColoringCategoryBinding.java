/*
 * Binds the fragment_coloring_category layout to a ConstraintLayout root, a nested
 * ConstraintLayout named layoutCategory and a text view named textCategory. inflate creates the
 * tree and attaches it only when asked. bind then looks up layoutCategory before textCategory and
 * throws on the first one it cannot find.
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

public final class FragmentColoringCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child container found by id and is separate from the root, unlike the banner
   * binding, where the root also serves as a named field.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final AppCompatTextView textCategory;

  private FragmentColoringCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentColoringCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentColoringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coloring_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColoringCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      // This lookup runs only after layoutCategory was found, so when both views are absent the
      // error names layoutCategory.
      id = R.id.textCategory;
      AppCompatTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      return new FragmentColoringCategoryBinding((ConstraintLayout) rootView, layoutCategory,
          textCategory);
    }
    // The failing id is turned into its resource name so the message points to the missing view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
