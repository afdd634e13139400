/*
 * Binds the rate layout: cancel, ok and close image views under a ConstraintLayout root. inflate
 * produces the tree and bind resolves all three views by id. The binding is built only when every
 * lookup succeeds; otherwise bind throws, naming the first id not found.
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

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCancel;

  @NonNull
  public final AppCompatImageView buttonOk;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Private, so bind is the only way to create an instance, and only once all three views exist.
   */
  private FragmentRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCancel, @NonNull AppCompatImageView buttonOk,
      @NonNull AppCompatImageView imageClose) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent afterwards when attachToParent is
   * true. parent must not be null in that case.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      AppCompatImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatImageView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Checked last. With the two buttons present and imageClose missing, id becomes
      // R.id.imageClose and the exception reports that name.
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRateBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          imageClose);
    }
    // Builds the exception message from the resource name of the id that failed, so it identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
