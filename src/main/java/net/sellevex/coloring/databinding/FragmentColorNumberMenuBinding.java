/*
 * Binds the fragment_color_number_menu layout, whose only required child is the RecyclerView
 * recyclerColor. inflate produces the tree, and bind either returns a binding holding the root and
 * that list or throws naming the missing id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentColorNumberMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here, so whoever holds the binding must configure both
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerColor;

  private FragmentColorNumberMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerColor) {
    this.rootView = rootView;
    this.recyclerColor = recyclerColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorNumberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorNumberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_color_number_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorNumberMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so an absent recyclerColor is the only case that reaches the throw
    // below.
    missingId: {
      id = R.id.recyclerColor;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout,
      // even when recyclerColor was found.
      return new FragmentColorNumberMenuBinding((ConstraintLayout) rootView, recyclerColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
