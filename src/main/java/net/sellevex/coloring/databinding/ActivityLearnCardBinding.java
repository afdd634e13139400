/*
 * Gives typed access to the views of the activity_learn_card layout, so callers use final fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves thirteen child views by id and passes them, with the root, to the private
 * constructor. Callers that already hold an inflated root can call bind directly. An instance
 * holds nothing but these references, all set once at construction, and getRoot returns the
 * top-level ConstraintLayout.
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
 * Instances can come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class ActivityLearnCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBoardNext;

  @NonNull
  public final AppCompatImageView imageBoardPrev;

  @NonNull
  public final AppCompatImageView imageObject;

  @NonNull
  public final AppCompatImageView imageObjectNext;

  @NonNull
  public final AppCompatImageView imageObjectPrev;

  @NonNull
  public final AppCompatImageView imageSound;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout layoutObject;

  @NonNull
  public final ConstraintLayout layoutPrev;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Performs no checks of its own; it relies on bind having found every argument before calling.
   */
  private ActivityLearnCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBoardNext,
      @NonNull AppCompatImageView imageBoardPrev, @NonNull AppCompatImageView imageObject,
      @NonNull AppCompatImageView imageObjectNext, @NonNull AppCompatImageView imageObjectPrev,
      @NonNull AppCompatImageView imageSound, @NonNull LinearLayout layoutBanner,
      @NonNull ConstraintLayout layoutBoard, @NonNull ConstraintLayout layoutNext,
      @NonNull ConstraintLayout layoutObject, @NonNull ConstraintLayout layoutPrev,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageBoardNext = imageBoardNext;
    this.imageBoardPrev = imageBoardPrev;
    this.imageObject = imageObject;
    this.imageObjectNext = imageObjectNext;
    this.imageObjectPrev = imageObjectPrev;
    this.imageSound = imageSound;
    this.layoutBanner = layoutBanner;
    this.layoutBoard = layoutBoard;
    this.layoutNext = layoutNext;
    this.layoutObject = layoutObject;
    this.layoutPrev = layoutPrev;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the inflated root itself; with true it would
    // return the parent, and bind would then search the wrong view. Attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_learn_card, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView throws
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that was not
    // found; reaching the return at the end of the block means all thirteen views exist.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the given id.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBoardNext;
      AppCompatImageView imageBoardNext = ViewBindings.findChildViewById(rootView, id);
      if (imageBoardNext == null) {
        break missingId;
      }

      id = R.id.imageBoardPrev;
      AppCompatImageView imageBoardPrev = ViewBindings.findChildViewById(rootView, id);
      if (imageBoardPrev == null) {
        break missingId;
      }

      id = R.id.imageObject;
      AppCompatImageView imageObject = ViewBindings.findChildViewById(rootView, id);
      if (imageObject == null) {
        break missingId;
      }

      id = R.id.imageObjectNext;
      AppCompatImageView imageObjectNext = ViewBindings.findChildViewById(rootView, id);
      if (imageObjectNext == null) {
        break missingId;
      }

      id = R.id.imageObjectPrev;
      AppCompatImageView imageObjectPrev = ViewBindings.findChildViewById(rootView, id);
      if (imageObjectPrev == null) {
        break missingId;
      }

      id = R.id.imageSound;
      AppCompatImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBoard;
      ConstraintLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutObject;
      ConstraintLayout layoutObject = ViewBindings.findChildViewById(rootView, id);
      if (layoutObject == null) {
        break missingId;
      }

      id = R.id.layoutPrev;
      ConstraintLayout layoutPrev = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrev == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all thirteen children were found.
      return new ActivityLearnCardBinding((ConstraintLayout) rootView, imageBack, imageBoardNext,
          imageBoardPrev, imageObject, imageObjectNext, imageObjectPrev, imageSound, layoutBanner,
          layoutBoard, layoutNext, layoutObject, layoutPrev, textName);
    }
    // Reached only through a break. It turns the numeric id into its full resource name so the
    // message names the absent view; for example, a layout lacking imageSound reports its
    // id/imageSound entry. Lookups run in field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
