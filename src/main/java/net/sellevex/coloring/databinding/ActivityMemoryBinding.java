/*
 * Gives typed access to the views of the activity_memory layout: a back image, six card images and
 * the root ConstraintLayout. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up the seven children by id in field order and hands them to the private constructor,
 * or throws, naming the first id it cannot find. An instance keeps only these references, set once
 * and never changed.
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

/**
 * The private constructor makes bind the sole way to build an instance, so all seven public fields
 * are non-null.
 */
public final class ActivityMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageCardAlpha;

  @NonNull
  public final AppCompatImageView imageCardAnimal;

  @NonNull
  public final AppCompatImageView imageCardFruit;

  @NonNull
  public final AppCompatImageView imageCardNumber;

  @NonNull
  public final AppCompatImageView imageCardVeg;

  @NonNull
  public final AppCompatImageView imageCardVeh;

  /**
   * Assigns without checking; bind has already confirmed every view exists.
   */
  private ActivityMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageCardAlpha,
      @NonNull AppCompatImageView imageCardAnimal, @NonNull AppCompatImageView imageCardFruit,
      @NonNull AppCompatImageView imageCardNumber, @NonNull AppCompatImageView imageCardVeg,
      @NonNull AppCompatImageView imageCardVeh) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCardAlpha = imageCardAlpha;
    this.imageCardAnimal = imageCardAnimal;
    this.imageCardFruit = imageCardFruit;
    this.imageCardNumber = imageCardNumber;
    this.imageCardVeg = imageCardVeg;
    this.imageCardVeh = imageCardVeh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; that root
    // is what bind searches, and attachment is done afterward.
    View root = inflater.inflate(R.layout.activity_memory, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out here with id holding its id; the constructor call
    // is reached only when all seven children exist.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById looks only below the root, so a root view carrying this id would not
      // count.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCardAlpha;
      AppCompatImageView imageCardAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imageCardAlpha == null) {
        break missingId;
      }

      id = R.id.imageCardAnimal;
      AppCompatImageView imageCardAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageCardAnimal == null) {
        break missingId;
      }

      id = R.id.imageCardFruit;
      AppCompatImageView imageCardFruit = ViewBindings.findChildViewById(rootView, id);
      if (imageCardFruit == null) {
        break missingId;
      }

      id = R.id.imageCardNumber;
      AppCompatImageView imageCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageCardNumber == null) {
        break missingId;
      }

      id = R.id.imageCardVeg;
      AppCompatImageView imageCardVeg = ViewBindings.findChildViewById(rootView, id);
      if (imageCardVeg == null) {
        break missingId;
      }

      id = R.id.imageCardVeh;
      AppCompatImageView imageCardVeh = ViewBindings.findChildViewById(rootView, id);
      if (imageCardVeh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityMemoryBinding((ConstraintLayout) rootView, imageBack, imageCardAlpha,
          imageCardAnimal, imageCardFruit, imageCardNumber, imageCardVeg, imageCardVeh);
    }
    // Reached only via a break; the resource name of the first missing id goes into the message.
    // For example, if imageCardFruit and imageCardVeh are both absent, only imageCardFruit is
    // named, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
