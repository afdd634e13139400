/*
 * Gives typed access to the row_pixel_art layout: a ConstraintLayout root holding an image view
 * and two LinearLayouts, kept in final fields. Both inflate overloads inflate the layout and hand
 * it to bind. bind finds imageLock, layoutClicker and layoutParent in that order and builds the
 * binding only if every lookup succeeds.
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

public final class RowPixelArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLock;

  /**
   * layoutClicker and layoutParent are both typed as LinearLayout; a view of another class under
   * either id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutClicker;

  @NonNull
  public final LinearLayout layoutParent;

  private RowPixelArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLock, @NonNull LinearLayout layoutClicker,
      @NonNull LinearLayout layoutParent) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.layoutClicker = layoutClicker;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pixel_art, parent, false);
    // Attaching requires a non-null parent; only the flag decides whether addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPixelArtBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageLock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.layoutClicker;
      LinearLayout layoutClicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutClicker == null) {
        break missingId;
      }

      // Looked up last, so it is checked only when imageLock and layoutClicker were both found.
      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      return new RowPixelArtBinding((ConstraintLayout) rootView, imageLock, layoutClicker,
          layoutParent);
    }
    // Turns the numeric id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
