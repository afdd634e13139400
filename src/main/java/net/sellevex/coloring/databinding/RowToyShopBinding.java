/*
 * Binds the row_toy_shop layout. inflate expands the layout and can attach it to a parent. bind
 * finds imageToy, layoutPrice and textPrice under the root and keeps them in final fields. If any
 * view is missing, the lookup stops and throws NullPointerException naming that id's resource.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

/**
 * Binding for row_toy_shop: the toy image and its price (a layout holding the price text), all
 * required.
 */
public final class RowToyShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageToy;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final AppCompatTextView textPrice;

  private RowToyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageToy, @NonNull LinearLayout layoutPrice,
      @NonNull AppCompatTextView textPrice) {
    this.rootView = rootView;
    this.imageToy = imageToy;
    this.layoutPrice = layoutPrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowToyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout params are not applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added separately, so bind receives the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_toy_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToyShopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.imageToy;
      AppCompatImageView imageToy = ViewBindings.findChildViewById(rootView, id);
      if (imageToy == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RowToyShopBinding((ConstraintLayout) rootView, imageToy, layoutPrice,
          textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
