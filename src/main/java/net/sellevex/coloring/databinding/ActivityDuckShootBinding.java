/*
 * Binds the activity_duck_shoot layout. Both inflate methods build the view tree and hand its root
 * to bind, which looks up thirteen required child views by id in a fixed order. bind stops at the
 * first missing view and otherwise passes them all, with the root, to the private constructor. The
 * views are image views, two ConstraintLayout containers and three text views, one of them a plain
 * TextView. Each field's declared class must match its layout entry for the lookup to assign it.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityDuckShootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAimStand;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBall;

  @NonNull
  public final AppCompatImageView imageDuck1;

  @NonNull
  public final AppCompatImageView imageDuck2;

  @NonNull
  public final AppCompatImageView imageWave1;

  @NonNull
  public final AppCompatImageView imageWave2;

  @NonNull
  public final AppCompatImageView imageWood;

  @NonNull
  public final ConstraintLayout layoutDuck1;

  @NonNull
  public final ConstraintLayout layoutDuck2;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTimer;

  /**
   * Unlike textCount and textTimer, this is a plain TextView and is looked up by the id tv_start.
   * Renaming the field therefore leaves the id unchanged, and renaming the id in the layout means
   * editing its lookup in bind.
   */
  @NonNull
  public final TextView tvStart;

  /**
   * Parameter order must match the call in bind; several parameters share a type, so a swap would
   * compile and bind the wrong view.
   */
  private ActivityDuckShootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAimStand, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageBall, @NonNull AppCompatImageView imageDuck1,
      @NonNull AppCompatImageView imageDuck2, @NonNull AppCompatImageView imageWave1,
      @NonNull AppCompatImageView imageWave2, @NonNull AppCompatImageView imageWood,
      @NonNull ConstraintLayout layoutDuck1, @NonNull ConstraintLayout layoutDuck2,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textTimer,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageAimStand = imageAimStand;
    this.imageBack = imageBack;
    this.imageBall = imageBall;
    this.imageDuck1 = imageDuck1;
    this.imageDuck2 = imageDuck2;
    this.imageWave1 = imageWave1;
    this.imageWave2 = imageWave2;
    this.imageWood = imageWood;
    this.layoutDuck1 = layoutDuck1;
    this.layoutDuck2 = layoutDuck2;
    this.textCount = textCount;
    this.textTimer = textTimer;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuckShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuckShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only shapes the root's layout params. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duck_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout whose subtree has all thirteen ids. Lookups run
   * in field order, so the exception reports only the first missing id, e.g. a missing imageWave1
   * stops bind before imageWave2 is checked.
   */
  @NonNull
  public static ActivityDuckShootBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.imageAimStand;
      AppCompatImageView imageAimStand = ViewBindings.findChildViewById(rootView, id);
      if (imageAimStand == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBall;
      AppCompatImageView imageBall = ViewBindings.findChildViewById(rootView, id);
      if (imageBall == null) {
        break missingId;
      }

      id = R.id.imageDuck1;
      AppCompatImageView imageDuck1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDuck1 == null) {
        break missingId;
      }

      id = R.id.imageDuck2;
      AppCompatImageView imageDuck2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDuck2 == null) {
        break missingId;
      }

      id = R.id.imageWave1;
      AppCompatImageView imageWave1 = ViewBindings.findChildViewById(rootView, id);
      if (imageWave1 == null) {
        break missingId;
      }

      id = R.id.imageWave2;
      AppCompatImageView imageWave2 = ViewBindings.findChildViewById(rootView, id);
      if (imageWave2 == null) {
        break missingId;
      }

      id = R.id.imageWood;
      AppCompatImageView imageWood = ViewBindings.findChildViewById(rootView, id);
      if (imageWood == null) {
        break missingId;
      }

      id = R.id.layoutDuck1;
      ConstraintLayout layoutDuck1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck1 == null) {
        break missingId;
      }

      id = R.id.layoutDuck2;
      ConstraintLayout layoutDuck2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck2 == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textTimer;
      AppCompatTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails if rootView is another view
      // type.
      return new ActivityDuckShootBinding((ConstraintLayout) rootView, imageAimStand, imageBack,
          imageBall, imageDuck1, imageDuck2, imageWave1, imageWave2, imageWood, layoutDuck1,
          layoutDuck2, textCount, textTimer, tvStart);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
