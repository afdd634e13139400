/*
 * Holds typed references to the ConstraintLayout root of the fragment_settings layout and ten of
 * its child views, so callers need no id lookups of their own. Callers go through an inflate
 * method, which builds the view tree and hands it to bind, or call bind on a tree inflated
 * elsewhere. bind resolves the children one id at a time and constructs the object only after all
 * ten are found, so every public field is non-null from then on. A missing child raises a
 * NullPointerException naming the first absent id, and since the fields are final, one instance
 * stays tied to one view tree.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the ConstraintLayout type instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkMusic;

  @NonNull
  public final AppCompatCheckBox checkSound;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageLanguage;

  @NonNull
  public final AppCompatImageView imageMusic;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imagePrev;

  @NonNull
  public final AppCompatImageView imageSound;

  @NonNull
  public final AppCompatTextView textMusic;

  @NonNull
  public final TextView textSound;

  /**
   * Private, so bind is the only caller, and it passes arguments only after each has been
   * null-checked.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkMusic, @NonNull AppCompatCheckBox checkSound,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageLanguage,
      @NonNull AppCompatImageView imageMusic, @NonNull AppCompatImageView imageNext,
      @NonNull AppCompatImageView imagePrev, @NonNull AppCompatImageView imageSound,
      @NonNull AppCompatTextView textMusic, @NonNull TextView textSound) {
    this.rootView = rootView;
    this.checkMusic = checkMusic;
    this.checkSound = checkSound;
    this.imageClose = imageClose;
    this.imageLanguage = imageLanguage;
    this.imageMusic = imageMusic;
    this.imageNext = imageNext;
    this.imagePrev = imagePrev;
    this.imageSound = imageSound;
    this.textMusic = textMusic;
    this.textSound = textSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params from it, but attaching is left
    // false here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // Lookups run in field order. For example, if checkMusic and checkSound are found but
    // imageClose is not, id still holds R.id.imageClose at the break, so the message names
    // imageClose and the later ids are never checked.
    missingId: {
      id = R.id.checkMusic;
      AppCompatCheckBox checkMusic = ViewBindings.findChildViewById(rootView, id);
      if (checkMusic == null) {
        break missingId;
      }

      id = R.id.checkSound;
      AppCompatCheckBox checkSound = ViewBindings.findChildViewById(rootView, id);
      if (checkSound == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageLanguage;
      AppCompatImageView imageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageLanguage == null) {
        break missingId;
      }

      id = R.id.imageMusic;
      AppCompatImageView imageMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageMusic == null) {
        break missingId;
      }

      id = R.id.imageNext;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imagePrev;
      AppCompatImageView imagePrev = ViewBindings.findChildViewById(rootView, id);
      if (imagePrev == null) {
        break missingId;
      }

      id = R.id.imageSound;
      AppCompatImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.textMusic;
      AppCompatTextView textMusic = ViewBindings.findChildViewById(rootView, id);
      if (textMusic == null) {
        break missingId;
      }

      id = R.id.textSound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, checkMusic, checkSound,
          imageClose, imageLanguage, imageMusic, imageNext, imagePrev, imageSound, textMusic,
          textSound);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
