/*
 * Binds the views of the activity_shape_clock layout to typed, final fields so callers reach them
 * without their own ID lookups. Control runs from either inflate overload into bind, which looks
 * up every required child by ID in a fixed order and passes all of them to the private
 * constructor, and getRoot later returns the stored root. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID and no binding object is created. The root view
 * handed to bind must be a ConstraintLayout, and the child with ID layoutStarCount is wrapped in
 * its own LayoutStarCountBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

/**
 * Each public field is assigned once in the constructor and is final, so a binding keeps pointing
 * at the views found when bind ran, even if the layout's children are later removed or replaced.
 */
public final class ActivityShapeClockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fifteen AGDragContainer fields: dragClock1 to dragClock12 and dragShape1 to dragShape3. They
   * are ordered by string sort of their names, so dragClock10 to dragClock12 sit between
   * dragClock1 and dragClock2; the constructor and bind use the same order.
   */
  @NonNull
  public final AGDragContainer dragClock1;

  @NonNull
  public final AGDragContainer dragClock10;

  @NonNull
  public final AGDragContainer dragClock11;

  @NonNull
  public final AGDragContainer dragClock12;

  @NonNull
  public final AGDragContainer dragClock2;

  @NonNull
  public final AGDragContainer dragClock3;

  @NonNull
  public final AGDragContainer dragClock4;

  @NonNull
  public final AGDragContainer dragClock5;

  @NonNull
  public final AGDragContainer dragClock6;

  @NonNull
  public final AGDragContainer dragClock7;

  @NonNull
  public final AGDragContainer dragClock8;

  @NonNull
  public final AGDragContainer dragClock9;

  @NonNull
  public final AGDragContainer dragShape1;

  @NonNull
  public final AGDragContainer dragShape2;

  @NonNull
  public final AGDragContainer dragShape3;

  /**
   * imageBack is listed with the sixteen AppCompatImageView fields, which are sorted the same way
   * as the drag containers.
   */
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClock1;

  @NonNull
  public final AppCompatImageView imageClock10;

  @NonNull
  public final AppCompatImageView imageClock11;

  @NonNull
  public final AppCompatImageView imageClock12;

  @NonNull
  public final AppCompatImageView imageClock2;

  @NonNull
  public final AppCompatImageView imageClock3;

  @NonNull
  public final AppCompatImageView imageClock4;

  @NonNull
  public final AppCompatImageView imageClock5;

  @NonNull
  public final AppCompatImageView imageClock6;

  @NonNull
  public final AppCompatImageView imageClock7;

  @NonNull
  public final AppCompatImageView imageClock8;

  @NonNull
  public final AppCompatImageView imageClock9;

  @NonNull
  public final AppCompatImageView imageShape1;

  @NonNull
  public final AppCompatImageView imageShape2;

  @NonNull
  public final AppCompatImageView imageShape3;

  /**
   * layoutBanner and layoutBar are looked up by ID like the others, so each is a required child of
   * the root and must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBar;

  /**
   * Unlike the other fields this holds a nested binding, not a view; its own view references come
   * from LayoutStarCountBinding.bind applied to the child with ID layoutStarCount.
   */
  @NonNull
  public final LayoutStarCountBinding layoutStarCount;

  /**
   * Both Lottie fields are looked up last and are required, just like the image and drag views.
   */
  @NonNull
  public final LottieAnimationView lottieCharacter;

  @NonNull
  public final LottieAnimationView lottieColorful;

  /**
   * Only bind calls this constructor. Most parameters share one of a few types, so the argument
   * order in bind must match this list exactly: swapping two AGDragContainer arguments would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityShapeClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AGDragContainer dragClock1, @NonNull AGDragContainer dragClock10,
      @NonNull AGDragContainer dragClock11, @NonNull AGDragContainer dragClock12,
      @NonNull AGDragContainer dragClock2, @NonNull AGDragContainer dragClock3,
      @NonNull AGDragContainer dragClock4, @NonNull AGDragContainer dragClock5,
      @NonNull AGDragContainer dragClock6, @NonNull AGDragContainer dragClock7,
      @NonNull AGDragContainer dragClock8, @NonNull AGDragContainer dragClock9,
      @NonNull AGDragContainer dragShape1, @NonNull AGDragContainer dragShape2,
      @NonNull AGDragContainer dragShape3, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageClock1, @NonNull AppCompatImageView imageClock10,
      @NonNull AppCompatImageView imageClock11, @NonNull AppCompatImageView imageClock12,
      @NonNull AppCompatImageView imageClock2, @NonNull AppCompatImageView imageClock3,
      @NonNull AppCompatImageView imageClock4, @NonNull AppCompatImageView imageClock5,
      @NonNull AppCompatImageView imageClock6, @NonNull AppCompatImageView imageClock7,
      @NonNull AppCompatImageView imageClock8, @NonNull AppCompatImageView imageClock9,
      @NonNull AppCompatImageView imageShape1, @NonNull AppCompatImageView imageShape2,
      @NonNull AppCompatImageView imageShape3, @NonNull LinearLayout layoutBanner,
      @NonNull ConstraintLayout layoutBar, @NonNull LayoutStarCountBinding layoutStarCount,
      @NonNull LottieAnimationView lottieCharacter, @NonNull LottieAnimationView lottieColorful) {
    // Plain field assignments in parameter order; no checks run here because bind has already
    // rejected every null.
    this.rootView = rootView;
    this.dragClock1 = dragClock1;
    this.dragClock10 = dragClock10;
    this.dragClock11 = dragClock11;
    this.dragClock12 = dragClock12;
    this.dragClock2 = dragClock2;
    this.dragClock3 = dragClock3;
    this.dragClock4 = dragClock4;
    this.dragClock5 = dragClock5;
    this.dragClock6 = dragClock6;
    this.dragClock7 = dragClock7;
    this.dragClock8 = dragClock8;
    this.dragClock9 = dragClock9;
    this.dragShape1 = dragShape1;
    this.dragShape2 = dragShape2;
    this.dragShape3 = dragShape3;
    this.imageBack = imageBack;
    this.imageClock1 = imageClock1;
    this.imageClock10 = imageClock10;
    this.imageClock11 = imageClock11;
    this.imageClock12 = imageClock12;
    this.imageClock2 = imageClock2;
    this.imageClock3 = imageClock3;
    this.imageClock4 = imageClock4;
    this.imageClock5 = imageClock5;
    this.imageClock6 = imageClock6;
    this.imageClock7 = imageClock7;
    this.imageClock8 = imageClock8;
    this.imageClock9 = imageClock9;
    this.imageShape1 = imageShape1;
    this.imageShape2 = imageShape2;
    this.imageShape3 = imageShape3;
    this.layoutBanner = layoutBanner;
    this.layoutBar = layoutBar;
    this.layoutStarCount = layoutStarCount;
    this.lottieCharacter = lottieCharacter;
    this.lottieColorful = lottieColorful;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the inflated root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityShapeClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityShapeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when the caller asks to attach.
    // LayoutInflater.inflate returns the parent rather than the inflated view when it attaches,
    // and bind needs the inflated root itself; attaching is done by hand on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_shape_clock, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays attached to parent even if bind then
      // throws for a missing view.
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate overloads and direct callers of bind share one
    // validation path.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only one produced by inflate; the
   * checks run top to bottom and stop at the first failure.
   */
  @NonNull
  public static ActivityShapeClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every null check breaks out of this labeled block; the only normal exit is the return at its
    // end, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed. For
      // example, if dragClock1 to dragClock12 are found but dragShape1 is not, the break at the
      // dragShape1 check leaves id equal to R.id.dragShape1.
      id = R.id.dragClock1;
      // findChildViewById returns null when no view with this ID exists under rootView, which is
      // what the following check catches.
      AGDragContainer dragClock1 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock1 == null) {
        break missingId;
      }

      id = R.id.dragClock10;
      AGDragContainer dragClock10 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock10 == null) {
        break missingId;
      }

      id = R.id.dragClock11;
      AGDragContainer dragClock11 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock11 == null) {
        break missingId;
      }

      id = R.id.dragClock12;
      AGDragContainer dragClock12 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock12 == null) {
        break missingId;
      }

      id = R.id.dragClock2;
      AGDragContainer dragClock2 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock2 == null) {
        break missingId;
      }

      id = R.id.dragClock3;
      AGDragContainer dragClock3 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock3 == null) {
        break missingId;
      }

      id = R.id.dragClock4;
      AGDragContainer dragClock4 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock4 == null) {
        break missingId;
      }

      id = R.id.dragClock5;
      AGDragContainer dragClock5 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock5 == null) {
        break missingId;
      }

      id = R.id.dragClock6;
      AGDragContainer dragClock6 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock6 == null) {
        break missingId;
      }

      id = R.id.dragClock7;
      AGDragContainer dragClock7 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock7 == null) {
        break missingId;
      }

      id = R.id.dragClock8;
      AGDragContainer dragClock8 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock8 == null) {
        break missingId;
      }

      id = R.id.dragClock9;
      AGDragContainer dragClock9 = ViewBindings.findChildViewById(rootView, id);
      if (dragClock9 == null) {
        break missingId;
      }

      // The three shape drag containers are checked after all twelve clock ones, following the
      // same sorted order as the fields.
      id = R.id.dragShape1;
      AGDragContainer dragShape1 = ViewBindings.findChildViewById(rootView, id);
      if (dragShape1 == null) {
        break missingId;
      }

      id = R.id.dragShape2;
      AGDragContainer dragShape2 = ViewBindings.findChildViewById(rootView, id);
      if (dragShape2 == null) {
        break missingId;
      }

      id = R.id.dragShape3;
      AGDragContainer dragShape3 = ViewBindings.findChildViewById(rootView, id);
      if (dragShape3 == null) {
        break missingId;
      }

      // Image lookups start here; a missing imageBack stops bind before any imageClock view is
      // searched for.
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClock1;
      AppCompatImageView imageClock1 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock1 == null) {
        break missingId;
      }

      id = R.id.imageClock10;
      AppCompatImageView imageClock10 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock10 == null) {
        break missingId;
      }

      id = R.id.imageClock11;
      AppCompatImageView imageClock11 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock11 == null) {
        break missingId;
      }

      id = R.id.imageClock12;
      AppCompatImageView imageClock12 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock12 == null) {
        break missingId;
      }

      id = R.id.imageClock2;
      AppCompatImageView imageClock2 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock2 == null) {
        break missingId;
      }

      id = R.id.imageClock3;
      AppCompatImageView imageClock3 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock3 == null) {
        break missingId;
      }

      id = R.id.imageClock4;
      AppCompatImageView imageClock4 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock4 == null) {
        break missingId;
      }

      id = R.id.imageClock5;
      AppCompatImageView imageClock5 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock5 == null) {
        break missingId;
      }

      id = R.id.imageClock6;
      AppCompatImageView imageClock6 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock6 == null) {
        break missingId;
      }

      id = R.id.imageClock7;
      AppCompatImageView imageClock7 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock7 == null) {
        break missingId;
      }

      id = R.id.imageClock8;
      AppCompatImageView imageClock8 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock8 == null) {
        break missingId;
      }

      id = R.id.imageClock9;
      AppCompatImageView imageClock9 = ViewBindings.findChildViewById(rootView, id);
      if (imageClock9 == null) {
        break missingId;
      }

      id = R.id.imageShape1;
      AppCompatImageView imageShape1 = ViewBindings.findChildViewById(rootView, id);
      if (imageShape1 == null) {
        break missingId;
      }

      id = R.id.imageShape2;
      AppCompatImageView imageShape2 = ViewBindings.findChildViewById(rootView, id);
      if (imageShape2 == null) {
        break missingId;
      }

      id = R.id.imageShape3;
      AppCompatImageView imageShape3 = ViewBindings.findChildViewById(rootView, id);
      if (imageShape3 == null) {
        break missingId;
      }

      // A missing banner layout is reported as layoutBanner even if later IDs are also missing,
      // since only the first failure is reported.
      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layoutStarCount;
      // Held as a plain View because only the root of the included layout is needed here; its
      // typed children are found by the nested binding next.
      View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarCount == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind never receives null.
      LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

      // These last two lookups run after the nested binding has been created, so a missing Lottie
      // view still throws even though layoutStarCount was bound successfully.
      id = R.id.lottieCharacter;
      LottieAnimationView lottieCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lottieCharacter == null) {
        break missingId;
      }

      id = R.id.lottieColorful;
      LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
      if (lottieColorful == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds; a rootView that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      return new ActivityShapeClockBinding((ConstraintLayout) rootView, dragClock1, dragClock10,
          dragClock11, dragClock12, dragClock2, dragClock3, dragClock4, dragClock5, dragClock6,
          dragClock7, dragClock8, dragClock9, dragShape1, dragShape2, dragShape3, imageBack,
          imageClock1, imageClock10, imageClock11, imageClock12, imageClock2, imageClock3,
          imageClock4, imageClock5, imageClock6, imageClock7, imageClock8, imageClock9, imageShape1,
          imageShape2, imageShape3, layoutBanner, layoutBar, binding_layoutStarCount,
          lottieCharacter, lottieColorful);
    }
    // Only reached through a break, so id holds the first missing ID. getResourceName returns the
    // full name, for example "net.sellevex.coloring:id/dragClock1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: bind never returns null, and callers see
    // one exception that names the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
