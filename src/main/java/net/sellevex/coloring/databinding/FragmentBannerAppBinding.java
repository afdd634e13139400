/*
 * Binds the fragment_banner_app layout. inflate builds the view tree and hands it to bind, which
 * looks up three image views and one inner container by id and fails on the first absent one.
 * layoutBannerRoot is not looked up, because it is the root view itself, so getRoot() and
 * layoutBannerRoot refer to the same object.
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

public final class FragmentBannerAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCancel;

  @NonNull
  public final AppCompatImageView buttonOk;

  @NonNull
  public final AppCompatImageView imagePicture;

  /**
   * Holds the same object as rootView, exposed under its own public field name.
   */
  @NonNull
  public final ConstraintLayout layoutBannerRoot;

  @NonNull
  public final ConstraintLayout layoutPicture;

  private FragmentBannerAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCancel, @NonNull AppCompatImageView buttonOk,
      @NonNull AppCompatImageView imagePicture, @NonNull ConstraintLayout layoutBannerRoot,
      @NonNull ConstraintLayout layoutPicture) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.imagePicture = imagePicture;
    this.layoutBannerRoot = layoutBannerRoot;
    this.layoutPicture = layoutPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and then attached by hand, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentBannerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      id = R.id.imagePicture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the root is this view. The cast comes after
      // three lookups, so missing buttons or the picture image are still reported first. A root
      // that is not a ConstraintLayout then throws ClassCastException before layoutPicture is
      // checked.
      ConstraintLayout layoutBannerRoot = (ConstraintLayout) rootView;

      id = R.id.layoutPicture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      return new FragmentBannerAppBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          imagePicture, layoutBannerRoot, layoutPicture);
    }
    // The failing id is turned into its resource name and reported in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
