/*
 * Inflates or wraps the activity_toy_shop layout and keeps typed references to its
 * ConstraintLayout root and fourteen child views. These include image views, nested
 * ConstraintLayouts, the RecyclerView recyclerToys and the AppCompatTextView textDiamondCount. The
 * two inflate overloads feed bind, which finds each child by resource id in a fixed order and
 * passes them all to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its id, so a returned binding never holds a null field.
 * The fields are final, so the references set in bind stay fixed for the life of the binding.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityToyShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageCashRegister;

  @NonNull
  public final AppCompatImageView imageCollections;

  @NonNull
  public final AppCompatImageView imageDeskToy;

  @NonNull
  public final AppCompatImageView imageHand;

  @NonNull
  public final AppCompatImageView imageShopOwner;

  @NonNull
  public final AppCompatImageView imageSold;

  @NonNull
  public final AppCompatImageView imageTrolly;

  @NonNull
  public final ConstraintLayout layoutDiamond;

  @NonNull
  public final ConstraintLayout layoutShopDesk;

  @NonNull
  public final AppCompatImageView platFrom;

  @NonNull
  public final RecyclerView recyclerToys;

  @NonNull
  public final AppCompatTextView textDiamondCount;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityToyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageCashRegister, @NonNull AppCompatImageView imageCollections,
      @NonNull AppCompatImageView imageDeskToy, @NonNull AppCompatImageView imageHand,
      @NonNull AppCompatImageView imageShopOwner, @NonNull AppCompatImageView imageSold,
      @NonNull AppCompatImageView imageTrolly, @NonNull ConstraintLayout layoutDiamond,
      @NonNull ConstraintLayout layoutShopDesk, @NonNull AppCompatImageView platFrom,
      @NonNull RecyclerView recyclerToys, @NonNull AppCompatTextView textDiamondCount) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageBack = imageBack;
    this.imageCashRegister = imageCashRegister;
    this.imageCollections = imageCollections;
    this.imageDeskToy = imageDeskToy;
    this.imageHand = imageHand;
    this.imageShopOwner = imageShopOwner;
    this.imageSold = imageSold;
    this.imageTrolly = imageTrolly;
    this.layoutDiamond = layoutDiamond;
    this.layoutShopDesk = layoutShopDesk;
    this.platFrom = platFrom;
    this.recyclerToys = recyclerToys;
    this.textDiamondCount = textDiamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind. After inflate with attachToParent true, it is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityToyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no layout params from a parent and no attaching, so the caller
    // adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. With true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_toy_shop, parent, false);
    // When true, a non-null parent is required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source as long as its subtree has these ids. findChildViewById
   * searches below rootView and returns null for an absent id.
   */
  @NonNull
  public static ActivityToyShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and lands on the throw with id holding the failed lookup's id.
    // Because constraintLayout2 is checked first and textDiamondCount last, a layout missing both
    // reports only constraintLayout2.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCashRegister;
      AppCompatImageView imageCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageCashRegister == null) {
        break missingId;
      }

      id = R.id.imageCollections;
      AppCompatImageView imageCollections = ViewBindings.findChildViewById(rootView, id);
      if (imageCollections == null) {
        break missingId;
      }

      id = R.id.imageDeskToy;
      AppCompatImageView imageDeskToy = ViewBindings.findChildViewById(rootView, id);
      if (imageDeskToy == null) {
        break missingId;
      }

      id = R.id.imageHand;
      AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.imageShopOwner;
      AppCompatImageView imageShopOwner = ViewBindings.findChildViewById(rootView, id);
      if (imageShopOwner == null) {
        break missingId;
      }

      id = R.id.imageSold;
      AppCompatImageView imageSold = ViewBindings.findChildViewById(rootView, id);
      if (imageSold == null) {
        break missingId;
      }

      id = R.id.imageTrolly;
      AppCompatImageView imageTrolly = ViewBindings.findChildViewById(rootView, id);
      if (imageTrolly == null) {
        break missingId;
      }

      id = R.id.layoutDiamond;
      ConstraintLayout layoutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.layoutShopDesk;
      ConstraintLayout layoutShopDesk = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDesk == null) {
        break missingId;
      }

      id = R.id.platFrom;
      AppCompatImageView platFrom = ViewBindings.findChildViewById(rootView, id);
      if (platFrom == null) {
        break missingId;
      }

      id = R.id.recyclerToys;
      RecyclerView recyclerToys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerToys == null) {
        break missingId;
      }

      id = R.id.textDiamondCount;
      AppCompatTextView textDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondCount == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityToyShopBinding((ConstraintLayout) rootView, constraintLayout2, imageBack,
          imageCashRegister, imageCollections, imageDeskToy, imageHand, imageShopOwner, imageSold,
          imageTrolly, layoutDiamond, layoutShopDesk, platFrom, recyclerToys, textDiamondCount);
    }
    // getResourceName gives package:type/entry, for example
    // "net.sellevex.coloring:id/textDiamondCount" when the diamond counter text is the view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return. Only the first missing view is named, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
