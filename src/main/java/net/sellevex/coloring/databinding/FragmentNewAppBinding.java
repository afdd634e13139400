/*
 * Binds the new app layout: three image views, a nested ConstraintLayout and a text view under a
 * ConstraintLayout root. Both inflate methods route the inflated tree into bind. bind finds every
 * view by id and either returns a fully populated binding or throws for the first id it cannot
 * resolve.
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

public final class FragmentNewAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageNewApp;

  @NonNull
  public final ConstraintLayout layoutNewApp;

  @NonNull
  public final AppCompatTextView textLongClick;

  /**
   * Private constructor used only by bind, after all five children are found. It just stores the
   * references.
   */
  private FragmentNewAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageDownload,
      @NonNull AppCompatImageView imageNewApp, @NonNull ConstraintLayout layoutNewApp,
      @NonNull AppCompatTextView textLongClick) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageDownload = imageDownload;
    this.imageNewApp = imageNewApp;
    this.layoutNewApp = layoutNewApp;
    this.textLongClick = textLongClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; if requested, it is added with addView
   * afterwards. That call needs a non-null parent.
   */
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order. A missing view ends the search immediately, and the remaining
   * ids are left unchecked.
   */
  @NonNull
  public static FragmentNewAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageNewApp;
      AppCompatImageView imageNewApp = ViewBindings.findChildViewById(rootView, id);
      if (imageNewApp == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant found by id. It is a different view from the root
      // that bind casts when building the binding.
      id = R.id.layoutNewApp;
      ConstraintLayout layoutNewApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewApp == null) {
        break missingId;
      }

      id = R.id.textLongClick;
      AppCompatTextView textLongClick = ViewBindings.findChildViewById(rootView, id);
      if (textLongClick == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentNewAppBinding((ConstraintLayout) rootView, imageClose, imageDownload,
          imageNewApp, layoutNewApp, textLongClick);
    }
    // For example, with imageDownload missing, id still holds R.id.imageDownload, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
