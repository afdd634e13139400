/*
 * Binds the activity_difference_play layout to typed fields. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each of the twenty-three required
 * child views by id and passes them, with the root, to the private constructor. The object keeps
 * only final references, so it shows the tree as found at bind time and does no later lookups. A
 * missing view raises an exception that names its id, so a binding with null fields is never
 * returned.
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

/**
 * Instances come only from bind, because the constructor is private and bind calls it only after
 * every null check has passed, so every field of a held binding is set.
 */
public final class ActivityDifferencePlayBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * The five imageCorrectDiff views and the five imageCorrectOne views are separate ids, each
   * checked on its own in bind. Adding or removing one needs matching edits to its field, the
   * constructor parameter, the assignment, the lookup and the constructor call.
   */
  @NonNull
  public final AppCompatImageView imageCorrectDiff1;

  @NonNull
  public final AppCompatImageView imageCorrectDiff2;

  @NonNull
  public final AppCompatImageView imageCorrectDiff3;

  @NonNull
  public final AppCompatImageView imageCorrectDiff4;

  @NonNull
  public final AppCompatImageView imageCorrectDiff5;

  @NonNull
  public final AppCompatImageView imageCorrectOne1;

  @NonNull
  public final AppCompatImageView imageCorrectOne2;

  @NonNull
  public final AppCompatImageView imageCorrectOne3;

  @NonNull
  public final AppCompatImageView imageCorrectOne4;

  @NonNull
  public final AppCompatImageView imageCorrectOne5;

  @NonNull
  public final AppCompatImageView imageDiff;

  @NonNull
  public final AppCompatImageView imageFooter;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatImageView imageLife1;

  @NonNull
  public final AppCompatImageView imageLife2;

  @NonNull
  public final AppCompatImageView imageLife3;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageProgressScore;

  @NonNull
  public final AppCompatImageView imageWrongDiff;

  @NonNull
  public final AppCompatImageView imageWrongOne;

  /**
   * Found with the same generic lookup as the image views but typed ConstraintLayout. The layout
   * entry with this id must be that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutDiff;

  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * Takes the views in the order bind passes them. Most parameters share one type, so swapping two
   * arguments would still compile and bind the wrong view; keep this list, the assignments and the
   * call in bind in step.
   */
  private ActivityDifferencePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageCorrectDiff1,
      @NonNull AppCompatImageView imageCorrectDiff2,
      @NonNull AppCompatImageView imageCorrectDiff3,
      @NonNull AppCompatImageView imageCorrectDiff4,
      @NonNull AppCompatImageView imageCorrectDiff5,
      @NonNull AppCompatImageView imageCorrectOne1, @NonNull AppCompatImageView imageCorrectOne2,
      @NonNull AppCompatImageView imageCorrectOne3,
      @NonNull AppCompatImageView imageCorrectOne4,
      @NonNull AppCompatImageView imageCorrectOne5, @NonNull AppCompatImageView imageDiff,
      @NonNull AppCompatImageView imageFooter, @NonNull AppCompatImageView imageHeader,
      @NonNull AppCompatImageView imageLife1, @NonNull AppCompatImageView imageLife2,
      @NonNull AppCompatImageView imageLife3, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageProgressScore,
      @NonNull AppCompatImageView imageWrongDiff, @NonNull AppCompatImageView imageWrongOne,
      @NonNull ConstraintLayout layoutDiff, @NonNull ConstraintLayout layoutOne) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCorrectDiff1 = imageCorrectDiff1;
    this.imageCorrectDiff2 = imageCorrectDiff2;
    this.imageCorrectDiff3 = imageCorrectDiff3;
    this.imageCorrectDiff4 = imageCorrectDiff4;
    this.imageCorrectDiff5 = imageCorrectDiff5;
    this.imageCorrectOne1 = imageCorrectOne1;
    this.imageCorrectOne2 = imageCorrectOne2;
    this.imageCorrectOne3 = imageCorrectOne3;
    this.imageCorrectOne4 = imageCorrectOne4;
    this.imageCorrectOne5 = imageCorrectOne5;
    this.imageDiff = imageDiff;
    this.imageFooter = imageFooter;
    this.imageHeader = imageHeader;
    this.imageLife1 = imageLife1;
    this.imageLife2 = imageLife2;
    this.imageLife3 = imageLife3;
    this.imageOne = imageOne;
    this.imageProgressScore = imageProgressScore;
    this.imageWrongDiff = imageWrongDiff;
    this.imageWrongOne = imageWrongOne;
    this.layoutDiff = layoutDiff;
    this.layoutOne = layoutOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that inflates with no parent and no attaching. The root gets no layout params from
   * a parent, and the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityDifferencePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDifferencePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never adds the view itself. A given parent
    // still supplies the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_difference_play, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so the same checks run whether the tree is new or supplied
    // by the caller.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, such as a root inflated elsewhere. The root
   * itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityDifferencePlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCorrectDiff1;
      AppCompatImageView imageCorrectDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectDiff1 == null) {
        break missingId;
      }

      id = R.id.imageCorrectDiff2;
      AppCompatImageView imageCorrectDiff2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectDiff2 == null) {
        break missingId;
      }

      // Worked case: if imageCorrectDiff3 were absent, the lookups for imageBack,
      // imageCorrectDiff1 and imageCorrectDiff2 succeed, and id is then R.id.imageCorrectDiff3.
      // The break skips the return and every later lookup, and the exception names that id. Only
      // the first missing view in this order is ever reported.
      id = R.id.imageCorrectDiff3;
      AppCompatImageView imageCorrectDiff3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectDiff3 == null) {
        break missingId;
      }

      id = R.id.imageCorrectDiff4;
      AppCompatImageView imageCorrectDiff4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectDiff4 == null) {
        break missingId;
      }

      id = R.id.imageCorrectDiff5;
      AppCompatImageView imageCorrectDiff5 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectDiff5 == null) {
        break missingId;
      }

      id = R.id.imageCorrectOne1;
      AppCompatImageView imageCorrectOne1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectOne1 == null) {
        break missingId;
      }

      id = R.id.imageCorrectOne2;
      AppCompatImageView imageCorrectOne2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectOne2 == null) {
        break missingId;
      }

      id = R.id.imageCorrectOne3;
      AppCompatImageView imageCorrectOne3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectOne3 == null) {
        break missingId;
      }

      id = R.id.imageCorrectOne4;
      AppCompatImageView imageCorrectOne4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectOne4 == null) {
        break missingId;
      }

      id = R.id.imageCorrectOne5;
      AppCompatImageView imageCorrectOne5 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectOne5 == null) {
        break missingId;
      }

      id = R.id.imageDiff;
      AppCompatImageView imageDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageDiff == null) {
        break missingId;
      }

      id = R.id.imageFooter;
      AppCompatImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.imageLife1;
      AppCompatImageView imageLife1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLife1 == null) {
        break missingId;
      }

      id = R.id.imageLife2;
      AppCompatImageView imageLife2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLife2 == null) {
        break missingId;
      }

      id = R.id.imageLife3;
      AppCompatImageView imageLife3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLife3 == null) {
        break missingId;
      }

      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageProgressScore;
      AppCompatImageView imageProgressScore = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressScore == null) {
        break missingId;
      }

      id = R.id.imageWrongDiff;
      AppCompatImageView imageWrongDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageWrongDiff == null) {
        break missingId;
      }

      id = R.id.imageWrongOne;
      AppCompatImageView imageWrongOne = ViewBindings.findChildViewById(rootView, id);
      if (imageWrongOne == null) {
        break missingId;
      }

      id = R.id.layoutDiff;
      ConstraintLayout layoutDiff = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiff == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDifferencePlayBinding((ConstraintLayout) rootView, imageBack,
          imageCorrectDiff1, imageCorrectDiff2, imageCorrectDiff3, imageCorrectDiff4,
          imageCorrectDiff5, imageCorrectOne1, imageCorrectOne2, imageCorrectOne3,
          imageCorrectOne4, imageCorrectOne5, imageDiff, imageFooter, imageHeader, imageLife1,
          imageLife2, imageLife3, imageOne, imageProgressScore, imageWrongDiff, imageWrongOne,
          layoutDiff, layoutOne);
    }
    // Runs only after a break, when id still holds the failed lookup's id. getResourceName turns
    // that int into its full resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
