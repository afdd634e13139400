/*
 * Binds the layout_pixel_art_color tree: a LinearLayout root with twelve FrameLayouts,
 * layoutColor1 to layoutColor12, and twelve AppCompatImageViews, check1 to check12, the two sets
 * sharing one numbering. bind looks up all twenty-four children before building the binding, so
 * once an instance exists every public field refers to a found view. Both inflate overloads
 * inflate the layout and finish in bind, the only caller of the private constructor. The first
 * absent child ends binding with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class LayoutPixelArtColorBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as LinearLayout so callers can use it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in string order of their names, so check10 to check12 sit between check1
   * and check2; the constructor and bind use the same order.
   */
  @NonNull
  public final AppCompatImageView check1;

  @NonNull
  public final AppCompatImageView check10;

  @NonNull
  public final AppCompatImageView check11;

  @NonNull
  public final AppCompatImageView check12;

  @NonNull
  public final AppCompatImageView check2;

  @NonNull
  public final AppCompatImageView check3;

  @NonNull
  public final AppCompatImageView check4;

  @NonNull
  public final AppCompatImageView check5;

  @NonNull
  public final AppCompatImageView check6;

  @NonNull
  public final AppCompatImageView check7;

  @NonNull
  public final AppCompatImageView check8;

  @NonNull
  public final AppCompatImageView check9;

  /**
   * The layoutColor fields follow the same string order: layoutColor1, then layoutColor10 to
   * layoutColor12, then layoutColor2 to layoutColor9.
   */
  @NonNull
  public final FrameLayout layoutColor1;

  @NonNull
  public final FrameLayout layoutColor10;

  @NonNull
  public final FrameLayout layoutColor11;

  @NonNull
  public final FrameLayout layoutColor12;

  @NonNull
  public final FrameLayout layoutColor2;

  @NonNull
  public final FrameLayout layoutColor3;

  @NonNull
  public final FrameLayout layoutColor4;

  @NonNull
  public final FrameLayout layoutColor5;

  @NonNull
  public final FrameLayout layoutColor6;

  @NonNull
  public final FrameLayout layoutColor7;

  @NonNull
  public final FrameLayout layoutColor8;

  @NonNull
  public final FrameLayout layoutColor9;

  /**
   * Arguments are matched by position, not by name, so the twenty-four parameters must stay in the
   * order bind passes them; swapping two of the same type still compiles but binds the wrong
   * views.
   */
  private LayoutPixelArtColorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView check1, @NonNull AppCompatImageView check10,
      @NonNull AppCompatImageView check11, @NonNull AppCompatImageView check12,
      @NonNull AppCompatImageView check2, @NonNull AppCompatImageView check3,
      @NonNull AppCompatImageView check4, @NonNull AppCompatImageView check5,
      @NonNull AppCompatImageView check6, @NonNull AppCompatImageView check7,
      @NonNull AppCompatImageView check8, @NonNull AppCompatImageView check9,
      @NonNull FrameLayout layoutColor1, @NonNull FrameLayout layoutColor10,
      @NonNull FrameLayout layoutColor11, @NonNull FrameLayout layoutColor12,
      @NonNull FrameLayout layoutColor2, @NonNull FrameLayout layoutColor3,
      @NonNull FrameLayout layoutColor4, @NonNull FrameLayout layoutColor5,
      @NonNull FrameLayout layoutColor6, @NonNull FrameLayout layoutColor7,
      @NonNull FrameLayout layoutColor8, @NonNull FrameLayout layoutColor9) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check10 = check10;
    this.check11 = check11;
    this.check12 = check12;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.check8 = check8;
    this.check9 = check9;
    this.layoutColor1 = layoutColor1;
    this.layoutColor10 = layoutColor10;
    this.layoutColor11 = layoutColor11;
    this.layoutColor12 = layoutColor12;
    this.layoutColor2 = layoutColor2;
    this.layoutColor3 = layoutColor3;
    this.layoutColor4 = layoutColor4;
    this.layoutColor5 = layoutColor5;
    this.layoutColor6 = layoutColor6;
    this.layoutColor7 = layoutColor7;
    this.layoutColor8 = layoutColor8;
    this.layoutColor9 = layoutColor9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static LayoutPixelArtColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPixelArtColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching here would make inflate return parent, and
    // bind needs the inflated LinearLayout root.
    View root = inflater.inflate(R.layout.layout_pixel_art_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as the root is a
   * LinearLayout and all twenty-four ids are found beneath it.
   */
  @NonNull
  public static LayoutPixelArtColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets any failed check jump past the return to the error code below with id
    // still set; the block cannot end any other way, since it finishes in a return.
    missingId: {
      // Checks run in the same order as the fields: check1, check10, check11, check12, check2 to
      // check9, then the layoutColor views in that order.
      id = R.id.check1;
      AppCompatImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check10;
      AppCompatImageView check10 = ViewBindings.findChildViewById(rootView, id);
      if (check10 == null) {
        break missingId;
      }

      id = R.id.check11;
      AppCompatImageView check11 = ViewBindings.findChildViewById(rootView, id);
      if (check11 == null) {
        break missingId;
      }

      id = R.id.check12;
      AppCompatImageView check12 = ViewBindings.findChildViewById(rootView, id);
      if (check12 == null) {
        break missingId;
      }

      id = R.id.check2;
      AppCompatImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      AppCompatImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      AppCompatImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      AppCompatImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check6;
      AppCompatImageView check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check7;
      AppCompatImageView check7 = ViewBindings.findChildViewById(rootView, id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.check8;
      AppCompatImageView check8 = ViewBindings.findChildViewById(rootView, id);
      if (check8 == null) {
        break missingId;
      }

      id = R.id.check9;
      AppCompatImageView check9 = ViewBindings.findChildViewById(rootView, id);
      if (check9 == null) {
        break missingId;
      }

      // Reached only when all twelve check views were found; from here on any failure names a
      // layoutColor id.
      id = R.id.layoutColor1;
      FrameLayout layoutColor1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor1 == null) {
        break missingId;
      }

      id = R.id.layoutColor10;
      FrameLayout layoutColor10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor10 == null) {
        break missingId;
      }

      id = R.id.layoutColor11;
      FrameLayout layoutColor11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor11 == null) {
        break missingId;
      }

      id = R.id.layoutColor12;
      FrameLayout layoutColor12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor12 == null) {
        break missingId;
      }

      id = R.id.layoutColor2;
      FrameLayout layoutColor2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor2 == null) {
        break missingId;
      }

      id = R.id.layoutColor3;
      FrameLayout layoutColor3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor3 == null) {
        break missingId;
      }

      id = R.id.layoutColor4;
      FrameLayout layoutColor4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor4 == null) {
        break missingId;
      }

      id = R.id.layoutColor5;
      FrameLayout layoutColor5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor5 == null) {
        break missingId;
      }

      id = R.id.layoutColor6;
      FrameLayout layoutColor6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor6 == null) {
        break missingId;
      }

      id = R.id.layoutColor7;
      FrameLayout layoutColor7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor7 == null) {
        break missingId;
      }

      id = R.id.layoutColor8;
      FrameLayout layoutColor8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor8 == null) {
        break missingId;
      }

      // layoutColor9 is the last lookup, so its failure is the latest point at which binding can
      // still abort.
      id = R.id.layoutColor9;
      FrameLayout layoutColor9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor9 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new LayoutPixelArtColorBinding((LinearLayout) rootView, check1, check10, check11,
          check12, check2, check3, check4, check5, check6, check7, check8, check9, layoutColor1,
          layoutColor10, layoutColor11, layoutColor12, layoutColor2, layoutColor3, layoutColor4,
          layoutColor5, layoutColor6, layoutColor7, layoutColor8, layoutColor9);
    }
    // id holds the first failing lookup in check order: if check2 and check10 are both missing,
    // check10 is named, since it is looked up second and check2 fifth.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, so the failing view can
    // be traced to its layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
