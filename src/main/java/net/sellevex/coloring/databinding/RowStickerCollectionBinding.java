/*
 * Gives typed access to the row_sticker_collection layout: a ConstraintLayout root and one image
 * view found under it. Inflating runs bind on the new tree. bind needs only one lookup, for
 * imageSticker, and throws if it is missing.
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

public final class RowStickerCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSticker;

  /**
   * Holds the same object as rootView, so changes made through layoutContent apply to the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private RowStickerCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSticker, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.imageSticker = imageSticker;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStickerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStickerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sticker_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStickerCollectionBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageSticker;
      AppCompatImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      // There is no lookup for layoutContent; the root view itself is used. This step can never
      // break out, so id is always R.id.imageSticker when the exception below runs.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new RowStickerCollectionBinding((ConstraintLayout) rootView, imageSticker,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
