/*
 * Connects the activity_coloring_category layout to typed fields: two images, a RecyclerView and a
 * ViewPager. inflate builds the tree and calls bind. bind finds the four children by ID in field
 * order. If all four are found, it wraps them with the ConstraintLayout root in an immutable
 * holder; otherwise it throws an exception naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import net.sellevex.coloring.R;

public final class ActivityColoringCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageGallery;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final ViewPager viewPagerCategory;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityColoringCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageGallery,
      @NonNull RecyclerView recyclerCategory, @NonNull ViewPager viewPagerCategory) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGallery = imageGallery;
    this.recyclerCategory = recyclerCategory;
    this.viewPagerCategory = viewPagerCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColoringCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller supplies the root to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColoringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params, while attachment is deferred to the addView
    // call that depends on attachToParent.
    View root = inflater.inflate(R.layout.activity_coloring_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColoringCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view's ID. For example, if recyclerCategory is
    // absent, imageBack and imageGallery are found, viewPagerCategory is never searched, and the
    // message names recyclerCategory.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.viewPagerCategory;
      ViewPager viewPagerCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCategory == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new ActivityColoringCategoryBinding((ConstraintLayout) rootView, imageBack,
          imageGallery, recyclerCategory, viewPagerCategory);
    }
    // The name of the first missing view becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
