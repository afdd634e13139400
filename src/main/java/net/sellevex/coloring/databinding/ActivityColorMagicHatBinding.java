/*
 * Binds the activity_color_magic_hat layout to twenty-two typed child fields plus its
 * ConstraintLayout root. inflate builds the tree from that resource and hands the root to bind.
 * bind looks up each child by id in field order, stops at the first absent one and throws a
 * NullPointerException naming it, and otherwise calls the private constructor, so a returned
 * binding has every field set. The fields are public and final, so reading them needs no further
 * lookups.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityColorMagicHatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after the R.id.ImageCannonBase id it is read from in bind, including the leading
   * capital.
   */
  @NonNull
  public final AppCompatImageView ImageCannonBase;

  @NonNull
  public final FrameLayout frameLight;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageCanvasWand;

  @NonNull
  public final AppCompatImageView imageHat;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView imageObject;

  @NonNull
  public final AppCompatImageView imageOption1;

  @NonNull
  public final AppCompatImageView imageOption2;

  @NonNull
  public final AppCompatImageView imageOption3;

  @NonNull
  public final AppCompatImageView imageReveal;

  @NonNull
  public final AppCompatImageView imageShadow;

  @NonNull
  public final AppCompatImageView imageWand;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutCannon;

  @NonNull
  public final ConstraintLayout layoutCannonTop;

  @NonNull
  public final ConstraintLayout layoutContainLeft;

  @NonNull
  public final ConstraintLayout layoutFun;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  /**
   * Typed as plain View, so any view class under the viewLayer id is accepted and only a missing
   * id can make its lookup fail.
   */
  @NonNull
  public final View viewLayer;

  /**
   * Called only from bind once all lookups succeed. Many parameters share AppCompatImageView or
   * ConstraintLayout, so the compiler cannot catch a swapped argument; the call in bind must
   * follow this order.
   */
  private ActivityColorMagicHatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImageCannonBase, @NonNull FrameLayout frameLight,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageCanvasWand,
      @NonNull AppCompatImageView imageHat, @NonNull AppCompatImageView imageHint,
      @NonNull AppCompatImageView imageObject, @NonNull AppCompatImageView imageOption1,
      @NonNull AppCompatImageView imageOption2, @NonNull AppCompatImageView imageOption3,
      @NonNull AppCompatImageView imageReveal, @NonNull AppCompatImageView imageShadow,
      @NonNull AppCompatImageView imageWand, @NonNull LinearLayout layoutBanner,
      @NonNull ConstraintLayout layoutCannon, @NonNull ConstraintLayout layoutCannonTop,
      @NonNull ConstraintLayout layoutContainLeft, @NonNull ConstraintLayout layoutFun,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout layoutPic,
      @NonNull ConstraintLayout layoutQuestion, @NonNull View viewLayer) {
    this.rootView = rootView;
    this.ImageCannonBase = ImageCannonBase;
    this.frameLight = frameLight;
    this.imageBack = imageBack;
    this.imageCanvasWand = imageCanvasWand;
    this.imageHat = imageHat;
    this.imageHint = imageHint;
    this.imageObject = imageObject;
    this.imageOption1 = imageOption1;
    this.imageOption2 = imageOption2;
    this.imageOption3 = imageOption3;
    this.imageReveal = imageReveal;
    this.imageShadow = imageShadow;
    this.imageWand = imageWand;
    this.layoutBanner = layoutBanner;
    this.layoutCannon = layoutCannon;
    this.layoutCannonTop = layoutCannonTop;
    this.layoutContainLeft = layoutContainLeft;
    this.layoutFun = layoutFun;
    this.layoutOption = layoutOption;
    this.layoutPic = layoutPic;
    this.layoutQuestion = layoutQuestion;
    this.viewLayer = viewLayer;
  }

  /**
   * Returns the stored root typed as ConstraintLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityColorMagicHatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to inflate only so layout parameters are generated for the root. The
   * view is then added by addView when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityColorMagicHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_color_magic_hat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id among the twenty-two ends the search, so later views are not looked up at
   * all. rootView must be a ConstraintLayout, but the cast checks that only after all lookups.
   */
  @NonNull
  public static ActivityColorMagicHatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, and the assignment casts the result, so
      // an id bound to a different view class throws ClassCastException instead of breaking out.
      id = R.id.ImageCannonBase;
      AppCompatImageView ImageCannonBase = ViewBindings.findChildViewById(rootView, id);
      if (ImageCannonBase == null) {
        break missingId;
      }

      id = R.id.frameLight;
      FrameLayout frameLight = ViewBindings.findChildViewById(rootView, id);
      if (frameLight == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCanvasWand;
      AppCompatImageView imageCanvasWand = ViewBindings.findChildViewById(rootView, id);
      if (imageCanvasWand == null) {
        break missingId;
      }

      id = R.id.imageHat;
      AppCompatImageView imageHat = ViewBindings.findChildViewById(rootView, id);
      if (imageHat == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.imageObject;
      AppCompatImageView imageObject = ViewBindings.findChildViewById(rootView, id);
      if (imageObject == null) {
        break missingId;
      }

      // The three option images are separate required lookups, so removing any one from the layout
      // makes every bind throw.
      id = R.id.imageOption1;
      AppCompatImageView imageOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption1 == null) {
        break missingId;
      }

      id = R.id.imageOption2;
      AppCompatImageView imageOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption2 == null) {
        break missingId;
      }

      id = R.id.imageOption3;
      AppCompatImageView imageOption3 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption3 == null) {
        break missingId;
      }

      id = R.id.imageReveal;
      AppCompatImageView imageReveal = ViewBindings.findChildViewById(rootView, id);
      if (imageReveal == null) {
        break missingId;
      }

      id = R.id.imageShadow;
      AppCompatImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.imageWand;
      AppCompatImageView imageWand = ViewBindings.findChildViewById(rootView, id);
      if (imageWand == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutCannon;
      ConstraintLayout layoutCannon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCannon == null) {
        break missingId;
      }

      id = R.id.layoutCannonTop;
      ConstraintLayout layoutCannonTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCannonTop == null) {
        break missingId;
      }

      id = R.id.layoutContainLeft;
      ConstraintLayout layoutContainLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainLeft == null) {
        break missingId;
      }

      id = R.id.layoutFun;
      ConstraintLayout layoutFun = ViewBindings.findChildViewById(rootView, id);
      if (layoutFun == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layoutPic;
      LinearLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      // Last lookup; a null here still stops construction even though every earlier view was
      // found.
      id = R.id.viewLayer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so the ConstraintLayout cast is the last
      // step that can fail once every id is present.
      return new ActivityColorMagicHatBinding((ConstraintLayout) rootView, ImageCannonBase,
          frameLight, imageBack, imageCanvasWand, imageHat, imageHint, imageObject, imageOption1,
          imageOption2, imageOption3, imageReveal, imageShadow, imageWand, layoutBanner,
          layoutCannon, layoutCannonTop, layoutContainLeft, layoutFun, layoutOption, layoutPic,
          layoutQuestion, viewLayer);
    }
    // Names the missing view in full, for example "net.sellevex.coloring:id/layoutPic".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises this same exception type, so callers can tell which one was missing
    // only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
