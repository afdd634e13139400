/*
 * Binds the activity_color_learn layout, whose root must be a RelativeLayout, to five typed child
 * fields. inflate creates the tree from that resource and passes the root to bind, which
 * constructs the binding only when all five children are found and otherwise throws a
 * NullPointerException naming the absent id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityColorLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageAnimal;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * Only the view is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final AppCompatTextView textColor;

  private ActivityColorLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageAnimal, @NonNull AppCompatImageView imageBack,
      @NonNull LinearLayout layoutBanner, @NonNull RecyclerView recyclerColor,
      @NonNull AppCompatTextView textColor) {
    this.rootView = rootView;
    this.imageAnimal = imageAnimal;
    this.imageBack = imageBack;
    this.layoutBanner = layoutBanner;
    this.recyclerColor = recyclerColor;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means bind always gets the
    // layout's root, never the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_color_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only after every lookup passes, so a wrong
   * root type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityColorLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is named in the error, for
      // example "net.sellevex.coloring:id/imageAnimal".
      id = R.id.imageAnimal;
      AppCompatImageView imageAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimal == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.recyclerColor;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.textColor;
      AppCompatTextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      return new ActivityColorLearnBinding((RelativeLayout) rootView, imageAnimal, imageBack,
          layoutBanner, recyclerColor, textColor);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
