/*
 * Connects the activity_color_number_picture layout to typed view fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID, then either builds a
 * holder whose public final fields point at those views or throws an exception naming the first
 * absent ID. Callers use getRoot as the screen content and reach the children through the fields,
 * which are set once in the private constructor.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityColorNumberPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageGallery;

  @NonNull
  public final AppCompatImageView imageTabColorByNumber;

  @NonNull
  public final AppCompatImageView imageTabColorHalf;

  @NonNull
  public final AppCompatImageView imageTabConnect;

  @NonNull
  public final RecyclerView recyclerPicture;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * stays non-null for the object's lifetime.
   */
  private ActivityColorNumberPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageGallery,
      @NonNull AppCompatImageView imageTabColorByNumber,
      @NonNull AppCompatImageView imageTabColorHalf, @NonNull AppCompatImageView imageTabConnect,
      @NonNull RecyclerView recyclerPicture) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageGallery = imageGallery;
    this.imageTabColorByNumber = imageTabColorByNumber;
    this.imageTabColorHalf = imageTabColorHalf;
    this.imageTabConnect = imageTabConnect;
    this.recyclerPicture = recyclerPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorNumberPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorNumberPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build the root's
    // layout params from the XML. Attachment, if requested, happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_color_number_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorNumberPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's ID.
    // The checks run in field order, so the first absent view is the one reported. For example, if
    // imageGallery is absent, the message names imageGallery even if later views are missing too.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.imageTabColorByNumber;
      AppCompatImageView imageTabColorByNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageTabColorByNumber == null) {
        break missingId;
      }

      id = R.id.imageTabColorHalf;
      AppCompatImageView imageTabColorHalf = ViewBindings.findChildViewById(rootView, id);
      if (imageTabColorHalf == null) {
        break missingId;
      }

      id = R.id.imageTabConnect;
      AppCompatImageView imageTabConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageTabConnect == null) {
        break missingId;
      }

      id = R.id.recyclerPicture;
      RecyclerView recyclerPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPicture == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ActivityColorNumberPictureBinding((ConstraintLayout) rootView, imageBack,
          imageGallery, imageTabColorByNumber, imageTabColorHalf, imageTabConnect,
          recyclerPicture);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
