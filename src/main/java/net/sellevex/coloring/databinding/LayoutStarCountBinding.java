/*
 * Binds the layout_star_count tree: a ConstraintLayout root with an AppCompatImageView and an
 * AppCompatTextView. Both inflate overloads finish in bind, which looks up imageStar and then
 * textStarCount before calling the private constructor. Both public fields are therefore non-null
 * on any instance, and a missing child raises a NullPointerException naming it.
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

public final class LayoutStarCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStar;

  @NonNull
  public final AppCompatTextView textStarCount;

  private LayoutStarCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStar, @NonNull AppCompatTextView textStarCount) {
    this.rootView = rootView;
    this.imageStar = imageStar;
    this.textStarCount = textStarCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static LayoutStarCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that inflate returns the inflated
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.layout_star_count, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarCountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageStar;
      AppCompatImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.textStarCount;
      AppCompatTextView textStarCount = ViewBindings.findChildViewById(rootView, id);
      if (textStarCount == null) {
        break missingId;
      }

      return new LayoutStarCountBinding((ConstraintLayout) rootView, imageStar, textStarCount);
    }
    // If imageStar is missing, textStarCount is never looked up, so this names imageStar even when
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
