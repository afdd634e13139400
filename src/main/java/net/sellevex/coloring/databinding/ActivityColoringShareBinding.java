/*
 * Gives typed access to the root ConstraintLayout of the activity_coloring_share layout and its
 * eleven required children: a CanvasEditorView, seven AppCompatImageView items, a FrameLayout, a
 * ProgressBar and a RecyclerView. inflate builds the tree from the layout resource and hands its
 * root to bind. bind resolves each child by id and constructs the binding only when every lookup
 * succeeds; otherwise it throws and names the first missing id. The fields are final and non-null,
 * and they are fixed for the life of the instance.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.canvaseditor.CanvasEditorView;
import net.sellevex.coloring.R;

public final class ActivityColoringShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CanvasEditorView canvasStickView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageFrame;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final AppCompatImageView imageSave;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageSticker;

  @NonNull
  public final FrameLayout layoutPicture;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final RecyclerView recyclerFrame;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityColoringShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CanvasEditorView canvasStickView, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageFrame,
      @NonNull AppCompatImageView imagePicture, @NonNull AppCompatImageView imageSave,
      @NonNull AppCompatImageView imageShare, @NonNull AppCompatImageView imageSticker,
      @NonNull FrameLayout layoutPicture, @NonNull ProgressBar proBar,
      @NonNull RecyclerView recyclerFrame) {
    this.rootView = rootView;
    this.canvasStickView = canvasStickView;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.imageFrame = imageFrame;
    this.imagePicture = imagePicture;
    this.imageSave = imageSave;
    this.imageShare = imageShare;
    this.imageSticker = imageSticker;
    this.layoutPicture = layoutPicture;
    this.proBar = proBar;
    this.recyclerFrame = recyclerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's XML layout params are
   * not applied.
   */
  @NonNull
  public static ActivityColoringShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColoringShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coloring_share, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the inflated view, because
    // inflate with attachToRoot true would return parent. A true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order follows the field order, so if both imageSave and proBar are missing, only
   * imageSave is reported. rootView must be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityColoringShareBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that, after any break, id identifies the view that was
    // not found.
    missingId: {
      id = R.id.canvasStickView;
      CanvasEditorView canvasStickView = ViewBindings.findChildViewById(rootView, id);
      if (canvasStickView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      AppCompatImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imagePicture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.imageSave;
      AppCompatImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.imageShare;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageSticker;
      AppCompatImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      FrameLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.proBar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.recyclerFrame;
      RecyclerView recyclerFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new ActivityColoringShareBinding((ConstraintLayout) rootView, canvasStickView,
          imageBack, imageDelete, imageFrame, imagePicture, imageSave, imageShare, imageSticker,
          layoutPicture, proBar, recyclerFrame);
    }
    // Converts the numeric id into its resource name so that the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
