/*
 * Inflates or wraps the activity_toy_collection layout and keeps typed references to its
 * ConstraintLayout root and five child views, among them the RecyclerView recyclerToys. inflate
 * delegates to bind, which finds each child by id in a fixed order. bind builds the binding only
 * if every child was found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityToyCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imagePopRay;

  @NonNull
  public final AppCompatImageView imageToyPop;

  @NonNull
  public final ConstraintLayout layoutToyPop;

  @NonNull
  public final RecyclerView recyclerToys;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private ActivityToyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imagePopRay,
      @NonNull AppCompatImageView imageToyPop, @NonNull ConstraintLayout layoutToyPop,
      @NonNull RecyclerView recyclerToys) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imagePopRay = imagePopRay;
    this.imageToyPop = imageToyPop;
    this.layoutToyPop = layoutToyPop;
    this.recyclerToys = recyclerToys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind receives the
    // layout root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_toy_collection, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below rootView, not in rootView itself. Each field keeps the view found at
   * this call.
   */
  @NonNull
  public static ActivityToyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the lookup that failed. The exception below then names that view, for
    // example "net.sellevex.coloring:id/recyclerToys".
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imagePopRay;
      AppCompatImageView imagePopRay = ViewBindings.findChildViewById(rootView, id);
      if (imagePopRay == null) {
        break missingId;
      }

      id = R.id.imageToyPop;
      AppCompatImageView imageToyPop = ViewBindings.findChildViewById(rootView, id);
      if (imageToyPop == null) {
        break missingId;
      }

      id = R.id.layoutToyPop;
      ConstraintLayout layoutToyPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutToyPop == null) {
        break missingId;
      }

      id = R.id.recyclerToys;
      RecyclerView recyclerToys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerToys == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. rootView must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityToyCollectionBinding((ConstraintLayout) rootView, imageBack, imagePopRay,
          imageToyPop, layoutToyPop, recyclerToys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that the NonNull return promise holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
