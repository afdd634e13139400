/*
 * Holds typed references to the views of the activity_animal_farm_sound layout, including three
 * included drag rows, a star-count include and a custom drag container. inflate builds the layout,
 * optionally attaches it to a parent, and always finishes through bind. bind searches for each
 * required child in a fixed order, turns each included layout into its own nested binding, and
 * stops at the first absent ID with an exception naming it. Only after every lookup succeeds does
 * the private constructor receive the full set, so a constructed binding never holds a null field.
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

public final class ActivityAnimalFarmSoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The dragAnimal fields are nested bindings of included layouts, not raw views; callers use
     * them to reach the views inside each included row.
     */
    @NonNull
    public final LayoutImageDragBinding dragAnimal1;

    @NonNull
    public final LayoutImageDragBinding dragAnimal2;

    @NonNull
    public final LayoutImageDragBinding dragAnimal3;

    /**
     * Typed as the app's AGDragContainer, so the view carrying this ID in the layout must be that
     * class or a subclass for the typed lookup to succeed.
     */
    @NonNull
    public final AGDragContainer dragPicture;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageFarmHouse1;

    @NonNull
    public final AppCompatImageView imageFarmHouse2;

    @NonNull
    public final AppCompatImageView imageHint;

    @NonNull
    public final AppCompatImageView imageOption1;

    @NonNull
    public final AppCompatImageView imageOption2;

    @NonNull
    public final AppCompatImageView imageOption3;

    @NonNull
    public final AppCompatImageView imagePicture;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final ConstraintLayout layoutDrag;

    @NonNull
    public final ConstraintLayout layoutFarmHouse;

    @NonNull
    public final ConstraintLayout layoutOption;

    /**
     * Also a nested binding, wrapping the included star-count layout rather than exposing its root
     * view.
     */
    @NonNull
    public final LayoutStarCountBinding layoutStarCount;

    @NonNull
    public final LottieAnimationView lottieColorful;

    /**
     * Private, so instances only come from bind, and every argument has already been checked for
     * null there.
     */
    private ActivityAnimalFarmSoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutImageDragBinding dragAnimal1,
            @NonNull LayoutImageDragBinding dragAnimal2,
            @NonNull LayoutImageDragBinding dragAnimal3, @NonNull AGDragContainer dragPicture,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageFarmHouse1,
            @NonNull AppCompatImageView imageFarmHouse2, @NonNull AppCompatImageView imageHint,
            @NonNull AppCompatImageView imageOption1, @NonNull AppCompatImageView imageOption2,
            @NonNull AppCompatImageView imageOption3, @NonNull AppCompatImageView imagePicture,
            @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutDrag,
            @NonNull ConstraintLayout layoutFarmHouse, @NonNull ConstraintLayout layoutOption,
            @NonNull LayoutStarCountBinding layoutStarCount,
            @NonNull LottieAnimationView lottieColorful) {
        this.rootView = rootView;
        this.dragAnimal1 = dragAnimal1;
        this.dragAnimal2 = dragAnimal2;
        this.dragAnimal3 = dragAnimal3;
        this.dragPicture = dragPicture;
        this.imageBack = imageBack;
        this.imageFarmHouse1 = imageFarmHouse1;
        this.imageFarmHouse2 = imageFarmHouse2;
        this.imageHint = imageHint;
        this.imageOption1 = imageOption1;
        this.imageOption2 = imageOption2;
        this.imageOption3 = imageOption3;
        this.imagePicture = imagePicture;
        this.layoutBanner = layoutBanner;
        this.layoutDrag = layoutDrag;
        this.layoutFarmHouse = layoutFarmHouse;
        this.layoutOption = layoutOption;
        this.layoutStarCount = layoutStarCount;
        this.lottieColorful = lottieColorful;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnimalFarmSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means root attributes that depend on a container's LayoutParams
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimalFarmSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that matching LayoutParams are generated, while
        // attachToRoot stays false. Attaching happens through addView below, so a call with
        // attachToParent true and a null parent cannot succeed.
        View root = inflater.inflate(R.layout.activity_animal_farm_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimalFarmSoundBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit. id is updated before each lookup, so a break leaves
        // it holding the first missing ID. For example, if dragAnimal1 and imageHint are both
        // absent, only dragAnimal1 is reported, because it is searched first.
        missingId: {
            id = R.id.dragAnimal1;
            View dragAnimal1 = ViewBindings.findChildViewById(rootView, id);
            if (dragAnimal1 == null) {
                break missingId;
            }
            // The included layout's root is handed to LayoutImageDragBinding.bind, which resolves
            // that row's inner views. This happens only after the null check above has confirmed
            // that the row is present.
            LayoutImageDragBinding binding_dragAnimal1 = LayoutImageDragBinding.bind(dragAnimal1);

            id = R.id.dragAnimal2;
            View dragAnimal2 = ViewBindings.findChildViewById(rootView, id);
            if (dragAnimal2 == null) {
                break missingId;
            }
            LayoutImageDragBinding binding_dragAnimal2 = LayoutImageDragBinding.bind(dragAnimal2);

            id = R.id.dragAnimal3;
            View dragAnimal3 = ViewBindings.findChildViewById(rootView, id);
            if (dragAnimal3 == null) {
                break missingId;
            }
            LayoutImageDragBinding binding_dragAnimal3 = LayoutImageDragBinding.bind(dragAnimal3);

            id = R.id.dragPicture;
            // The returned view is assigned straight to the declared type. A view found under this
            // ID that is not an AGDragContainer would therefore fail with a ClassCastException
            // rather than the missing-view exception.
            AGDragContainer dragPicture = ViewBindings.findChildViewById(rootView, id);
            if (dragPicture == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageFarmHouse1;
            AppCompatImageView imageFarmHouse1 = ViewBindings.findChildViewById(rootView, id);
            if (imageFarmHouse1 == null) {
                break missingId;
            }

            id = R.id.imageFarmHouse2;
            AppCompatImageView imageFarmHouse2 = ViewBindings.findChildViewById(rootView, id);
            if (imageFarmHouse2 == null) {
                break missingId;
            }

            id = R.id.imageHint;
            AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
            if (imageHint == null) {
                break missingId;
            }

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

            id = R.id.imagePicture;
            AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
            if (imagePicture == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutDrag;
            // layoutDrag, layoutFarmHouse and layoutOption are nested ConstraintLayouts looked up
            // by ID like any other child, not as included layouts, so no nested binding is created
            // for them.
            ConstraintLayout layoutDrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrag == null) {
                break missingId;
            }

            id = R.id.layoutFarmHouse;
            ConstraintLayout layoutFarmHouse = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarmHouse == null) {
                break missingId;
            }

            id = R.id.layoutOption;
            ConstraintLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutOption == null) {
                break missingId;
            }

            id = R.id.layoutStarCount;
            // Looked up as a plain View because the star-count include is wrapped by its own
            // binding on the next step rather than stored directly.
            View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarCount == null) {
                break missingId;
            }
            LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

            id = R.id.lottieColorful;
            LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
            if (lottieColorful == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout to match the getRoot return type, which
            // requires the layout's top-level element to be a ConstraintLayout. Arguments follow
            // the constructor's order, with nested bindings passed in place of their raw views.
            return new ActivityAnimalFarmSoundBinding((ConstraintLayout) rootView, binding_dragAnimal1,
                    binding_dragAnimal2, binding_dragAnimal3, dragPicture, imageBack, imageFarmHouse1,
                    imageFarmHouse2, imageHint, imageOption1, imageOption2, imageOption3, imagePicture,
                    layoutBanner, layoutDrag, layoutFarmHouse, layoutOption, binding_layoutStarCount,
                    lottieColorful);
        }
        // Reached only by a break. The numeric ID becomes a readable package:type/name string, so
        // a missing lottieColorful yields a message ending in id/lottieColorful.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
