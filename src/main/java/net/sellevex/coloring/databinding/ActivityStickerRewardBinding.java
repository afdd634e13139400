/*
 * Inflates or wraps the activity_sticker_reward layout and keeps typed references to its
 * ConstraintLayout root and twelve child views. Both inflate overloads lead to bind. bind looks up
 * each child by resource id in a fixed order and passes them all to the private constructor, so a
 * binding exists only once every view has been found. A missing view ends bind with a
 * NullPointerException naming the first id not found. A root that is not a ConstraintLayout fails
 * the cast with a ClassCastException. The fields are final and set once, so the references stay
 * fixed for the life of the binding.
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

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityStickerRewardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout, while
   * the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCollect;

  @NonNull
  public final AppCompatImageView cardLeft;

  @NonNull
  public final AppCompatImageView cardMiddle;

  @NonNull
  public final AppCompatImageView cardRight;

  @NonNull
  public final AppCompatImageView imageChoose;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageSticker1;

  @NonNull
  public final AppCompatImageView imageSticker2;

  @NonNull
  public final AppCompatImageView imageSticker3;

  @NonNull
  public final AppCompatImageView imageStickerRays;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final LottieAnimationView lottieCat;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityStickerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCollect, @NonNull AppCompatImageView cardLeft,
      @NonNull AppCompatImageView cardMiddle, @NonNull AppCompatImageView cardRight,
      @NonNull AppCompatImageView imageChoose, @NonNull AppCompatImageView imageHand,
      @NonNull AppCompatImageView imageSticker1, @NonNull AppCompatImageView imageSticker2,
      @NonNull AppCompatImageView imageSticker3, @NonNull AppCompatImageView imageStickerRays,
      @NonNull ConstraintLayout layoutResult, @NonNull LottieAnimationView lottieCat) {
    this.rootView = rootView;
    this.buttonCollect = buttonCollect;
    this.cardLeft = cardLeft;
    this.cardMiddle = cardMiddle;
    this.cardRight = cardRight;
    this.imageChoose = imageChoose;
    this.imageHand = imageHand;
    this.imageSticker1 = imageSticker1;
    this.imageSticker2 = imageSticker2;
    this.imageSticker3 = imageSticker3;
    this.imageStickerRays = imageStickerRays;
    this.layoutResult = layoutResult;
    this.lottieCat = lottieCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below because with
    // attachToRoot true the inflater would return the parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_sticker_reward, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. ViewBindings.findChildViewById searches below
   * rootView and returns null rather than throwing when an id is absent.
   */
  @NonNull
  public static ActivityStickerRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and lands on the throw with id still holding the id that failed.
    // Lookups run in the order written, so if several views are missing only the first is
    // reported, for example buttonCollect before cardLeft.
    missingId: {
      id = R.id.buttonCollect;
      ConstraintLayout buttonCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.cardLeft;
      AppCompatImageView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      AppCompatImageView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.cardRight;
      AppCompatImageView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.imageChoose;
      AppCompatImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageSticker1;
      AppCompatImageView imageSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker1 == null) {
        break missingId;
      }

      id = R.id.imageSticker2;
      AppCompatImageView imageSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker2 == null) {
        break missingId;
      }

      id = R.id.imageSticker3;
      AppCompatImageView imageSticker3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker3 == null) {
        break missingId;
      }

      id = R.id.imageStickerRays;
      AppCompatImageView imageStickerRays = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerRays == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.lottieCat;
      LottieAnimationView lottieCat = ViewBindings.findChildViewById(rootView, id);
      if (lottieCat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires rootView itself
      // to be a ConstraintLayout.
      return new ActivityStickerRewardBinding((ConstraintLayout) rootView, buttonCollect, cardLeft,
          cardMiddle, cardRight, imageChoose, imageHand, imageSticker1, imageSticker2, imageSticker3,
          imageStickerRays, layoutResult, lottieCat);
    }
    // The resource name has the form package:type/entry, for example
    // "net.sellevex.coloring:id/lottieCat" when lottieCat was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's NonNull promise to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
