/*
 * Wraps the activity_arrow_balloon layout so callers get its root ConstraintLayout and 23 child
 * views as typed final fields instead of calling findViewById themselves. Either inflate overload
 * builds the view tree and passes its root to bind, or a caller with an already inflated root
 * calls bind directly. bind looks up every child id in a fixed order and calls the private
 * constructor only when all are found. If any lookup fails, no binding is returned and a
 * NullPointerException names the first missing id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

/**
 * Обертка над ресурсом {@code R.layout.activity_arrow_balloon}.
 * <p>
 * Предоставляет типобезопасный доступ ко всем View-элементам разметки
 * через поля, инициализируемые методом {@link #bind(View)}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ActivityArrowBalloonBinding implements ViewBinding {
  /** Корневая вью, к которой относится эта обертка. Возвращается через {@link #getRoot()}. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the private constructor fills these fields, and bind calls it only after every lookup has
   * returned a view, so each field is non-null and fixed for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView imageBattery1;

  @NonNull
  public final AppCompatImageView imageBattery2;

  @NonNull
  public final AppCompatImageView imagePlay1Bow1;

  @NonNull
  public final AppCompatImageView imagePlay1Bow2;

  @NonNull
  public final AppCompatImageView imagePlay1Bow3;

  @NonNull
  public final AppCompatImageView imagePlay2Bow1;

  @NonNull
  public final AppCompatImageView imagePlay2Bow2;

  @NonNull
  public final AppCompatImageView imagePlay2Bow3;

  @NonNull
  public final AppCompatImageView imagePlayer1;

  @NonNull
  public final AppCompatImageView imagePlayer2;

  @NonNull
  public final AppCompatImageView imageRays;

  @NonNull
  public final AppCompatImageView imageRightHandOne;

  @NonNull
  public final AppCompatImageView imageRightHandThree;

  @NonNull
  public final AppCompatImageView imageRightHandTwo;

  @NonNull
  public final AppCompatImageView imageWinner;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final AppCompatImageView rainbowOne;

  @NonNull
  public final AppCompatImageView rainbowTwo;

  @NonNull
  public final TextView textAnim;

  @NonNull
  public final TextView textRestartGame;

  /**
   * The resource id for this view is R.id.top_layer, so the field name is the camel-case form of
   * an underscored id.
   */
  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final ConstraintLayout winnerPopUp;

  /**
   * Takes the views in the same order as the fields; bind is its only caller, so a binding can
   * exist only for a fully resolved layout.
   */
  private ActivityArrowBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView imageBattery1,
      @NonNull AppCompatImageView imageBattery2, @NonNull AppCompatImageView imagePlay1Bow1,
      @NonNull AppCompatImageView imagePlay1Bow2, @NonNull AppCompatImageView imagePlay1Bow3,
      @NonNull AppCompatImageView imagePlay2Bow1, @NonNull AppCompatImageView imagePlay2Bow2,
      @NonNull AppCompatImageView imagePlay2Bow3, @NonNull AppCompatImageView imagePlayer1,
      @NonNull AppCompatImageView imagePlayer2, @NonNull AppCompatImageView imageRays,
      @NonNull AppCompatImageView imageRightHandOne, @NonNull AppCompatImageView imageRightHandThree,
      @NonNull AppCompatImageView imageRightHandTwo, @NonNull AppCompatImageView imageWinner,
      @NonNull LinearLayout layoutBanner, @NonNull AppCompatImageView rainbowOne,
      @NonNull AppCompatImageView rainbowTwo, @NonNull TextView textAnim,
      @NonNull TextView textRestartGame, @NonNull ConstraintLayout topLayer,
      @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.container = container;
    this.imageBattery1 = imageBattery1;
    this.imageBattery2 = imageBattery2;
    this.imagePlay1Bow1 = imagePlay1Bow1;
    this.imagePlay1Bow2 = imagePlay1Bow2;
    this.imagePlay1Bow3 = imagePlay1Bow3;
    this.imagePlay2Bow1 = imagePlay2Bow1;
    this.imagePlay2Bow2 = imagePlay2Bow2;
    this.imagePlay2Bow3 = imagePlay2Bow3;
    this.imagePlayer1 = imagePlayer1;
    this.imagePlayer2 = imagePlayer2;
    this.imageRays = imageRays;
    this.imageRightHandOne = imageRightHandOne;
    this.imageRightHandThree = imageRightHandThree;
    this.imageRightHandTwo = imageRightHandTwo;
    this.imageWinner = imageWinner;
    this.layoutBanner = layoutBanner;
    this.rainbowOne = rainbowOne;
    this.rainbowTwo = rainbowTwo;
    this.textAnim = textAnim;
    this.textRestartGame = textRestartGame;
    this.topLayer = topLayer;
    this.winnerPopUp = winnerPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, now typed as ConstraintLayout; from inflate, that
    // is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityArrowBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied, and the caller must add the returned root to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrowBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attach stays false because
    // inflate with attach true returns the parent, which bind would then search and cast in place
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_arrow_balloon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups see the same subtree whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityArrowBalloonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and skips its return, so the code after the block runs
    // only on a failed lookup, with id still set to that lookup's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported: if both container and imageWinner are absent, the message names container.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageBattery1;
      AppCompatImageView imageBattery1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBattery1 == null) {
        break missingId;
      }

      id = R.id.imageBattery2;
      AppCompatImageView imageBattery2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBattery2 == null) {
        break missingId;
      }

      id = R.id.imagePlay1Bow1;
      AppCompatImageView imagePlay1Bow1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay1Bow1 == null) {
        break missingId;
      }

      id = R.id.imagePlay1Bow2;
      AppCompatImageView imagePlay1Bow2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay1Bow2 == null) {
        break missingId;
      }

      id = R.id.imagePlay1Bow3;
      AppCompatImageView imagePlay1Bow3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay1Bow3 == null) {
        break missingId;
      }

      id = R.id.imagePlay2Bow1;
      AppCompatImageView imagePlay2Bow1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2Bow1 == null) {
        break missingId;
      }

      id = R.id.imagePlay2Bow2;
      AppCompatImageView imagePlay2Bow2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2Bow2 == null) {
        break missingId;
      }

      id = R.id.imagePlay2Bow3;
      AppCompatImageView imagePlay2Bow3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2Bow3 == null) {
        break missingId;
      }

      id = R.id.imagePlayer1;
      AppCompatImageView imagePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayer1 == null) {
        break missingId;
      }

      id = R.id.imagePlayer2;
      AppCompatImageView imagePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayer2 == null) {
        break missingId;
      }

      id = R.id.imageRays;
      AppCompatImageView imageRays = ViewBindings.findChildViewById(rootView, id);
      if (imageRays == null) {
        break missingId;
      }

      id = R.id.imageRightHandOne;
      AppCompatImageView imageRightHandOne = ViewBindings.findChildViewById(rootView, id);
      if (imageRightHandOne == null) {
        break missingId;
      }

      id = R.id.imageRightHandThree;
      AppCompatImageView imageRightHandThree = ViewBindings.findChildViewById(rootView, id);
      if (imageRightHandThree == null) {
        break missingId;
      }

      id = R.id.imageRightHandTwo;
      AppCompatImageView imageRightHandTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageRightHandTwo == null) {
        break missingId;
      }

      id = R.id.imageWinner;
      AppCompatImageView imageWinner = ViewBindings.findChildViewById(rootView, id);
      if (imageWinner == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rainbowOne;
      AppCompatImageView rainbowOne = ViewBindings.findChildViewById(rootView, id);
      if (rainbowOne == null) {
        break missingId;
      }

      id = R.id.rainbowTwo;
      AppCompatImageView rainbowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rainbowTwo == null) {
        break missingId;
      }

      id = R.id.textAnim;
      TextView textAnim = ViewBindings.findChildViewById(rootView, id);
      if (textAnim == null) {
        break missingId;
      }

      id = R.id.textRestartGame;
      TextView textRestartGame = ViewBindings.findChildViewById(rootView, id);
      if (textRestartGame == null) {
        break missingId;
      }

      // The underscored id is the one the layout must define; renaming it to topLayer in XML would
      // make this lookup return null.
      id = R.id.top_layer;
      ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.winnerPopUp;
      ConstraintLayout winnerPopUp = ViewBindings.findChildViewById(rootView, id);
      if (winnerPopUp == null) {
        break missingId;
      }

      // All 23 lookups succeeded; the cast throws ClassCastException if bind was given a root that
      // is not a ConstraintLayout, such as the root of some other layout.
      return new ActivityArrowBalloonBinding((ConstraintLayout) rootView, container, imageBattery1,
          imageBattery2, imagePlay1Bow1, imagePlay1Bow2, imagePlay1Bow3, imagePlay2Bow1,
          imagePlay2Bow2, imagePlay2Bow3, imagePlayer1, imagePlayer2, imageRays, imageRightHandOne,
          imageRightHandThree, imageRightHandTwo, imageWinner, layoutBanner, rainbowOne, rainbowTwo,
          textAnim, textRestartGame, topLayer, winnerPopUp);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "net.sellevex.coloring:id/container" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, so a failure reads like
    // "Missing required view with ID: net.sellevex.coloring:id/container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
