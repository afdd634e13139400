/*
 * Wraps the row_coloring_sticker layout, whose root is itself an AppCompatImageView, so bind does
 * no child lookup. The rootView and imageSticker fields hold that same view, and getRoot returns
 * it.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.sellevex.coloring.R;

public final class RowColoringStickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageSticker;

  private RowColoringStickerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageSticker) {
    this.rootView = rootView;
    this.imageSticker = imageSticker;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColoringStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the sticker comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColoringStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the image itself. Attaching is done only
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_coloring_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColoringStickerBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this explicit check is what rejects a null root, before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageSticker is the root itself, not a child. The cast throws ClassCastException when the
    // layout root is not an AppCompatImageView.
    AppCompatImageView imageSticker = (AppCompatImageView) rootView;

    return new RowColoringStickerBinding((AppCompatImageView) rootView, imageSticker);
  }
}
