/*
 * Gives typed access to the activity_alpha_balloon_learn layout by holding its root and six
 * required child views in final fields. Both inflate overloads build the view tree detached and
 * pass its root to bind. bind looks up each child by id in field order and either builds the
 * binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityAlphaBalloonLearnBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBoardType;

  @NonNull
  public final AppCompatImageView imageBoardWood;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RecyclerView recyclerLearn;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityAlphaBalloonLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBoardType,
      @NonNull AppCompatImageView imageBoardWood, @NonNull AppCompatImageView imagePlay,
      @NonNull LinearLayout layoutBanner, @NonNull RecyclerView recyclerLearn) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageBoardType = imageBoardType;
    this.imageBoardWood = imageBoardWood;
    this.imagePlay = imagePlay;
    this.layoutBanner = layoutBanner;
    this.recyclerLearn = recyclerLearn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlphaBalloonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached, and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphaBalloonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. The parent only supplies layout params here. If
    // attachToParent is true with a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_alpha_balloon_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphaBalloonLearnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw. id is set before each lookup, so it always holds the id that just failed.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBoardType;
      AppCompatImageView imageBoardType = ViewBindings.findChildViewById(rootView, id);
      if (imageBoardType == null) {
        break missingId;
      }

      id = R.id.imageBoardWood;
      AppCompatImageView imageBoardWood = ViewBindings.findChildViewById(rootView, id);
      if (imageBoardWood == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.recyclerLearn;
      RecyclerView recyclerLearn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLearn == null) {
        break missingId;
      }

      return new ActivityAlphaBalloonLearnBinding((ConstraintLayout) rootView, imageBack,
          imageBoardType, imageBoardWood, imagePlay, layoutBanner, recyclerLearn);
    }
    // If imageBoardType is absent, id still holds R.id.imageBoardType here, and the message ends
    // with its full resource name in package:type/entry form, ending in id/imageBoardType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
