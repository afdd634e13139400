/*
 * Gives typed access to the row_toy_collection layout, whose root is a LinearLayout holding nine
 * toy image views and three ConstraintLayouts in final fields. Both inflate overloads inflate the
 * layout and hand the tree to bind. bind looks up all twelve children by id, the nine images first
 * and then the three layouts, and calls the private constructor only when every one was found.
 * Since getRoot returns LinearLayout, callers get the root as that type without a cast.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class RowToyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageToy1 to imageToy9 are separate fields with separate ids and are held in no array, so any
   * loop over them must list each field.
   */
  @NonNull
  public final AppCompatImageView imageToy1;

  @NonNull
  public final AppCompatImageView imageToy2;

  @NonNull
  public final AppCompatImageView imageToy3;

  @NonNull
  public final AppCompatImageView imageToy4;

  @NonNull
  public final AppCompatImageView imageToy5;

  @NonNull
  public final AppCompatImageView imageToy6;

  @NonNull
  public final AppCompatImageView imageToy7;

  @NonNull
  public final AppCompatImageView imageToy8;

  @NonNull
  public final AppCompatImageView imageToy9;

  /**
   * layoutSelf1 to layoutSelf3 are ConstraintLayouts looked up by id under the LinearLayout root;
   * a view of another class under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutSelf1;

  @NonNull
  public final ConstraintLayout layoutSelf2;

  @NonNull
  public final ConstraintLayout layoutSelf3;

  /**
   * Takes thirteen arguments in a fixed order that bind must match. Swapping two arguments of the
   * same type would still compile but would bind views to the wrong fields.
   */
  private RowToyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageToy1, @NonNull AppCompatImageView imageToy2,
      @NonNull AppCompatImageView imageToy3, @NonNull AppCompatImageView imageToy4,
      @NonNull AppCompatImageView imageToy5, @NonNull AppCompatImageView imageToy6,
      @NonNull AppCompatImageView imageToy7, @NonNull AppCompatImageView imageToy8,
      @NonNull AppCompatImageView imageToy9, @NonNull ConstraintLayout layoutSelf1,
      @NonNull ConstraintLayout layoutSelf2, @NonNull ConstraintLayout layoutSelf3) {
    this.rootView = rootView;
    this.imageToy1 = imageToy1;
    this.imageToy2 = imageToy2;
    this.imageToy3 = imageToy3;
    this.imageToy4 = imageToy4;
    this.imageToy5 = imageToy5;
    this.imageToy6 = imageToy6;
    this.imageToy7 = imageToy7;
    this.imageToy8 = imageToy8;
    this.imageToy9 = imageToy9;
    this.layoutSelf1 = layoutSelf1;
    this.layoutSelf2 = layoutSelf2;
    this.layoutSelf3 = layoutSelf3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowToyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so root stays the LinearLayout row. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_toy_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToyCollectionBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The twelve lookups run in declaration order and end at the first null. For example, if
    // imageToy4 is missing, id is R.id.imageToy4 at the break, and imageToy5 onward, including all
    // three layouts, are never searched.
    missingId: {
      id = R.id.imageToy1;
      AppCompatImageView imageToy1 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy1 == null) {
        break missingId;
      }

      id = R.id.imageToy2;
      AppCompatImageView imageToy2 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy2 == null) {
        break missingId;
      }

      id = R.id.imageToy3;
      AppCompatImageView imageToy3 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy3 == null) {
        break missingId;
      }

      id = R.id.imageToy4;
      AppCompatImageView imageToy4 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy4 == null) {
        break missingId;
      }

      id = R.id.imageToy5;
      AppCompatImageView imageToy5 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy5 == null) {
        break missingId;
      }

      id = R.id.imageToy6;
      AppCompatImageView imageToy6 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy6 == null) {
        break missingId;
      }

      id = R.id.imageToy7;
      AppCompatImageView imageToy7 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy7 == null) {
        break missingId;
      }

      id = R.id.imageToy8;
      AppCompatImageView imageToy8 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy8 == null) {
        break missingId;
      }

      id = R.id.imageToy9;
      AppCompatImageView imageToy9 = ViewBindings.findChildViewById(rootView, id);
      if (imageToy9 == null) {
        break missingId;
      }

      id = R.id.layoutSelf1;
      ConstraintLayout layoutSelf1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelf1 == null) {
        break missingId;
      }

      id = R.id.layoutSelf2;
      ConstraintLayout layoutSelf2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelf2 == null) {
        break missingId;
      }

      id = R.id.layoutSelf3;
      ConstraintLayout layoutSelf3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelf3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root cast fails with
      // ClassCastException if the given view is not a LinearLayout.
      return new RowToyCollectionBinding((LinearLayout) rootView, imageToy1, imageToy2, imageToy3,
          imageToy4, imageToy5, imageToy6, imageToy7, imageToy8, imageToy9, layoutSelf1, layoutSelf2,
          layoutSelf3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
