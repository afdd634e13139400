/*
 * Gives typed access to the views of the activity_main layout through nineteen public final
 * fields, so callers do not repeat id lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind finds eighteen of the views by id among the root's descendants.
 * The nineteenth, layoutMainRoot, is the root itself cast to ConstraintLayout. bind then hands
 * everything to the private constructor, and the instance holds only these fixed references.
 * getRoot returns the same root object that layoutMainRoot refers to.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

/**
 * Only bind can create an instance, so every field is non-null and refers to a view inside the
 * bound hierarchy.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameNewApp;

  @NonNull
  public final AppCompatImageView imageGames;

  @NonNull
  public final AppCompatImageView imageLearn;

  @NonNull
  public final AppCompatImageView imageMoreApps;

  @NonNull
  public final AppCompatImageView imageRate;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatImageView imageSticker;

  @NonNull
  public final AppCompatImageView imageToyShop;

  /**
   * This is the root view itself, not a child, so it duplicates what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMainRoot;

  @NonNull
  public final AppCompatImageView menuCloNumber;

  @NonNull
  public final AppCompatImageView menuColoring;

  @NonNull
  public final AppCompatImageView menuGallery;

  @NonNull
  public final AppCompatImageView menuGlow;

  @NonNull
  public final AppCompatImageView menuPixelArt;

  @NonNull
  public final AppCompatTextView textColoringBook;

  @NonNull
  public final AppCompatTextView textColoringGuide;

  @NonNull
  public final AppCompatTextView textGlow;

  @NonNull
  public final AppCompatTextView textLongClick;

  @NonNull
  public final AppCompatTextView textPixelArt;

  /**
   * Stores the references without checks; bind guarantees each one is non-null before calling.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameNewApp, @NonNull AppCompatImageView imageGames,
      @NonNull AppCompatImageView imageLearn, @NonNull AppCompatImageView imageMoreApps,
      @NonNull AppCompatImageView imageRate, @NonNull AppCompatImageView imageSetting,
      @NonNull AppCompatImageView imageSticker, @NonNull AppCompatImageView imageToyShop,
      @NonNull ConstraintLayout layoutMainRoot, @NonNull AppCompatImageView menuCloNumber,
      @NonNull AppCompatImageView menuColoring, @NonNull AppCompatImageView menuGallery,
      @NonNull AppCompatImageView menuGlow, @NonNull AppCompatImageView menuPixelArt,
      @NonNull AppCompatTextView textColoringBook, @NonNull AppCompatTextView textColoringGuide,
      @NonNull AppCompatTextView textGlow, @NonNull AppCompatTextView textLongClick,
      @NonNull AppCompatTextView textPixelArt) {
    this.rootView = rootView;
    this.frameNewApp = frameNewApp;
    this.imageGames = imageGames;
    this.imageLearn = imageLearn;
    this.imageMoreApps = imageMoreApps;
    this.imageRate = imageRate;
    this.imageSetting = imageSetting;
    this.imageSticker = imageSticker;
    this.imageToyShop = imageToyShop;
    this.layoutMainRoot = layoutMainRoot;
    this.menuCloNumber = menuCloNumber;
    this.menuColoring = menuColoring;
    this.menuGallery = menuGallery;
    this.menuGlow = menuGlow;
    this.menuPixelArt = menuPixelArt;
    this.textColoringBook = textColoringBook;
    this.textColoringGuide = textColoringGuide;
    this.textGlow = textGlow;
    this.textLongClick = textLongClick;
    this.textPixelArt = textPixelArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // receives the layout's own root; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block with id naming the missing view;
    // falling through to the return means all eighteen searched views were found.
    missingId: {
      id = R.id.frameNewApp;
      // findChildViewById skips the root and searches only its descendants, returning null when no
      // descendant carries the id.
      FrameLayout frameNewApp = ViewBindings.findChildViewById(rootView, id);
      if (frameNewApp == null) {
        break missingId;
      }

      id = R.id.imageGames;
      AppCompatImageView imageGames = ViewBindings.findChildViewById(rootView, id);
      if (imageGames == null) {
        break missingId;
      }

      id = R.id.imageLearn;
      AppCompatImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.imageMoreApps;
      AppCompatImageView imageMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreApps == null) {
        break missingId;
      }

      id = R.id.imageRate;
      AppCompatImageView imageRate = ViewBindings.findChildViewById(rootView, id);
      if (imageRate == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      AppCompatImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.imageSticker;
      AppCompatImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.imageToyShop;
      AppCompatImageView imageToyShop = ViewBindings.findChildViewById(rootView, id);
      if (imageToyShop == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, because findChildViewById never
      // matches the root itself. The cast sits partway through the sequence. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after the first eight lookups
      // and before the menu and text lookups run. No null check is needed, because rootView is
      // non-null.
      ConstraintLayout layoutMainRoot = (ConstraintLayout) rootView;

      id = R.id.menuCloNumber;
      AppCompatImageView menuCloNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuCloNumber == null) {
        break missingId;
      }

      id = R.id.menuColoring;
      AppCompatImageView menuColoring = ViewBindings.findChildViewById(rootView, id);
      if (menuColoring == null) {
        break missingId;
      }

      id = R.id.menuGallery;
      AppCompatImageView menuGallery = ViewBindings.findChildViewById(rootView, id);
      if (menuGallery == null) {
        break missingId;
      }

      id = R.id.menuGlow;
      AppCompatImageView menuGlow = ViewBindings.findChildViewById(rootView, id);
      if (menuGlow == null) {
        break missingId;
      }

      id = R.id.menuPixelArt;
      AppCompatImageView menuPixelArt = ViewBindings.findChildViewById(rootView, id);
      if (menuPixelArt == null) {
        break missingId;
      }

      id = R.id.textColoringBook;
      AppCompatTextView textColoringBook = ViewBindings.findChildViewById(rootView, id);
      if (textColoringBook == null) {
        break missingId;
      }

      id = R.id.textColoringGuide;
      AppCompatTextView textColoringGuide = ViewBindings.findChildViewById(rootView, id);
      if (textColoringGuide == null) {
        break missingId;
      }

      id = R.id.textGlow;
      AppCompatTextView textGlow = ViewBindings.findChildViewById(rootView, id);
      if (textGlow == null) {
        break missingId;
      }

      id = R.id.textLongClick;
      AppCompatTextView textLongClick = ViewBindings.findChildViewById(rootView, id);
      if (textLongClick == null) {
        break missingId;
      }

      id = R.id.textPixelArt;
      AppCompatTextView textPixelArt = ViewBindings.findChildViewById(rootView, id);
      if (textPixelArt == null) {
        break missingId;
      }

      // rootView and layoutMainRoot are passed as the same object, once cast at this call and once
      // cast earlier.
      return new ActivityMainBinding((ConstraintLayout) rootView, frameNewApp, imageGames,
          imageLearn, imageMoreApps, imageRate, imageSetting, imageSticker, imageToyShop,
          layoutMainRoot, menuCloNumber, menuColoring, menuGallery, menuGlow, menuPixelArt,
          textColoringBook, textColoringGuide, textGlow, textLongClick, textPixelArt);
    }
    // Runs only after a break; the numeric id becomes its resource name, so the message names the
    // absent view. Because lookups stop at the first gap, only one missing view is reported per
    // call, for example menuGlow if that is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
