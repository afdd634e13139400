/*
 * Binds the layout_number_bubble tree: a ConstraintLayout root holding an AGDragContainer and two
 * AppCompatImageViews. Both inflate overloads end in bind, the only caller of the private
 * constructor, so all three public fields are non-null on any instance. Lookups run in field
 * order, and the first missing child aborts binding with a NullPointerException naming that
 * resource.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

public final class LayoutNumberBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AGDragContainer dragBubbleNumber;

  @NonNull
  public final AppCompatImageView imageMsBubble;

  @NonNull
  public final AppCompatImageView imageNumber;

  private LayoutNumberBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragBubbleNumber, @NonNull AppCompatImageView imageMsBubble,
      @NonNull AppCompatImageView imageNumber) {
    this.rootView = rootView;
    this.dragBubbleNumber = dragBubbleNumber;
    this.imageMsBubble = imageMsBubble;
    this.imageNumber = imageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-specific layout
   * params.
   */
  @NonNull
  public static LayoutNumberBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the check below so inflate
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.layout_number_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.dragBubbleNumber;
      AGDragContainer dragBubbleNumber = ViewBindings.findChildViewById(rootView, id);
      if (dragBubbleNumber == null) {
        break missingId;
      }

      id = R.id.imageMsBubble;
      AppCompatImageView imageMsBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageMsBubble == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      AppCompatImageView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs the root to be a ConstraintLayout.
      return new LayoutNumberBubbleBinding((ConstraintLayout) rootView, dragBubbleNumber,
          imageMsBubble, imageNumber);
    }
    // If dragBubbleNumber and imageNumber were both missing, only dragBubbleNumber is reported,
    // because it is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
