/*
 * Holds typed references to the ConstraintLayout root of the fragment_unlock_game layout, three
 * AppCompatImageView children and three AppCompatTextView children. The inflate methods build the
 * view tree and hand it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks the six ids up in field order and calls the private constructor only once all six are
 * found, so every public field is non-null. The first missing id ends the search and is reported
 * through a NullPointerException carrying its resource name.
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

public final class FragmentUnlockGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonUseDiamond;

  @NonNull
  public final AppCompatImageView buttonWatch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatTextView textAdsDesc;

  @NonNull
  public final AppCompatTextView textDiamondDesc;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Private, so bind is the only caller.
   */
  private FragmentUnlockGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonUseDiamond, @NonNull AppCompatImageView buttonWatch,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView textAdsDesc,
      @NonNull AppCompatTextView textDiamondDesc, @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.buttonUseDiamond = buttonUseDiamond;
    this.buttonWatch = buttonWatch;
    this.imageClose = imageClose;
    this.textAdsDesc = textAdsDesc;
    this.textDiamondDesc = textDiamondDesc;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params from it while attaching stays false,
    // so the root is added once at most, by the addView below.
    View root = inflater.inflate(R.layout.fragment_unlock_game, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // For example, if buttonUseDiamond, buttonWatch and imageClose resolve but textAdsDesc does
    // not, id is R.id.textAdsDesc at the break, and textDiamondDesc and textMessage are never
    // looked up.
    missingId: {
      id = R.id.buttonUseDiamond;
      AppCompatImageView buttonUseDiamond = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseDiamond == null) {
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

      id = R.id.textAdsDesc;
      AppCompatTextView textAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAdsDesc == null) {
        break missingId;
      }

      id = R.id.textDiamondDesc;
      AppCompatTextView textDiamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondDesc == null) {
        break missingId;
      }

      id = R.id.textMessage;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentUnlockGameBinding((ConstraintLayout) rootView, buttonUseDiamond,
          buttonWatch, imageClose, textAdsDesc, textDiamondDesc, textMessage);
    }
    // getResourceName gives the readable resource name of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
