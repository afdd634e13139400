/*
 * Holds typed references to the ConstraintLayout root of the fragment_watch_video layout and eight
 * children: five AppCompatImageView views, a framework ProgressBar and two AppCompatTextView
 * views. The inflate methods build the view tree and pass it to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves the eight ids in field order and constructs the object only
 * when all of them are present, so no public field is ever null. On the first missing id it stops
 * and throws a NullPointerException that carries that id's resource name.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCollect;

  @NonNull
  public final AppCompatImageView buttonWatch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageRays;

  @NonNull
  public final AppCompatImageView imageVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textAdsDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so only bind creates instances, after null-checking each view.
   */
  private FragmentWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCollect, @NonNull AppCompatImageView buttonWatch,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageRays,
      @NonNull AppCompatImageView imageVideo, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textAdsDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCollect = buttonCollect;
    this.buttonWatch = buttonWatch;
    this.imageClose = imageClose;
    this.imageRays = imageRays;
    this.imageVideo = imageVideo;
    this.progress = progress;
    this.textAdsDesc = textAdsDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is never done by the inflater here but by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_watch_video, parent, false);
    // With attachToParent true, a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // For example, if the five image views resolve but progress does not, id holds R.id.progress
    // at the break, so the message names progress and textAdsDesc and textTitle are skipped.
    missingId: {
      id = R.id.buttonCollect;
      AppCompatImageView buttonCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.buttonWatch;
      AppCompatImageView buttonWatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatch == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageRays;
      AppCompatImageView imageRays = ViewBindings.findChildViewById(rootView, id);
      if (imageRays == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      AppCompatImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is cast to ProgressBar on assignment, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textAdsDesc;
      AppCompatTextView textAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAdsDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentWatchVideoBinding((ConstraintLayout) rootView, buttonCollect, buttonWatch,
          imageClose, imageRays, imageVideo, progress, textAdsDesc, textTitle);
    }
    // Reached only by a break; the message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
