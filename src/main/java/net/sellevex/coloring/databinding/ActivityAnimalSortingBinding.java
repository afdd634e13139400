/*
 * Binds the views of the activity_animal_sorting layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind searches for each required id in a fixed order. It wraps eleven
 * included sub-layouts (five farm, five wild and the star count) in their own binding objects, and
 * only then calls the private constructor. The first id that cannot be found ends the search and
 * raises NullPointerException naming that id, so a returned instance has every field set.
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
 * The constructor is private and the class is final, so instances come only from bind or the two
 * inflate overloads, both of which run every lookup first.
 */
public final class ActivityAnimalSortingBinding implements ViewBinding {
    /**
     * This is the root of the bound tree. bind casts the view it receives to ConstraintLayout only
     * after all child lookups succeed, so a root of another type fails with ClassCastException at
     * that late point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById returns a generic type that is assigned here without an explicit cast. If
     * the element with this id is not an AGDragContainer or a subclass, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AGDragContainer dragAnimal1;

    @NonNull
    public final AGDragContainer dragAnimal2;

    @NonNull
    public final AppCompatImageView imageAnimal1;

    @NonNull
    public final AppCompatImageView imageAnimal2;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBogi1;

    @NonNull
    public final AppCompatImageView imageBogi2;

    /**
     * This field is distinct from imageConnector below; each matches its own R.id entry of the
     * same spelling.
     */
    @NonNull
    public final AppCompatImageView imageConector2;

    @NonNull
    public final AppCompatImageView imageConnector;

    @NonNull
    public final AppCompatImageView imageEngine;

    @NonNull
    public final AppCompatImageView imageHandGuide;

    @NonNull
    public final AppCompatImageView imageSmoke;

    @NonNull
    public final LinearLayout layoutBanner;

    /**
     * This is a plain view, unlike the numbered layoutFarm fields below, which hold bindings.
     */
    @NonNull
    public final ConstraintLayout layoutFarm;

    /**
     * This holds a nested binding rather than a view. bind finds the view with id layoutFarm1 and
     * hands it to LayoutAnimalSortingFarmBinding.bind, so the included layout's children are
     * reached through this object. layoutFarm2 to layoutFarm5 follow the same pattern.
     */
    @NonNull
    public final LayoutAnimalSortingFarmBinding layoutFarm1;

    @NonNull
    public final LayoutAnimalSortingFarmBinding layoutFarm2;

    @NonNull
    public final LayoutAnimalSortingFarmBinding layoutFarm3;

    @NonNull
    public final LayoutAnimalSortingFarmBinding layoutFarm4;

    @NonNull
    public final LayoutAnimalSortingFarmBinding layoutFarm5;

    /**
     * This is a nested binding built from the view with id layoutStarCount, as with the farm
     * fields.
     */
    @NonNull
    public final LayoutStarCountBinding layoutStarCount;

    @NonNull
    public final ConstraintLayout layoutTrain;

    @NonNull
    public final ConstraintLayout layoutWild;

    /**
     * This follows the same pattern as layoutFarm1, but it wraps the found view with
     * LayoutAnimalSortingWildBinding. layoutWild2 to layoutWild5 repeat it.
     */
    @NonNull
    public final LayoutAnimalSortingWildBinding layoutWild1;

    @NonNull
    public final LayoutAnimalSortingWildBinding layoutWild2;

    @NonNull
    public final LayoutAnimalSortingWildBinding layoutWild3;

    @NonNull
    public final LayoutAnimalSortingWildBinding layoutWild4;

    @NonNull
    public final LayoutAnimalSortingWildBinding layoutWild5;

    /**
     * This is the last id bind searches for, so it is set only when all twenty-seven earlier
     * lookups succeeded.
     */
    @NonNull
    public final LottieAnimationView lottieColorful;

    /**
     * The constructor only stores its arguments and does no checks of its own, because bind has
     * already found every one of them before calling.
     */
    private ActivityAnimalSortingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AGDragContainer dragAnimal1, @NonNull AGDragContainer dragAnimal2,
            @NonNull AppCompatImageView imageAnimal1, @NonNull AppCompatImageView imageAnimal2,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBogi1,
            @NonNull AppCompatImageView imageBogi2, @NonNull AppCompatImageView imageConector2,
            @NonNull AppCompatImageView imageConnector, @NonNull AppCompatImageView imageEngine,
            @NonNull AppCompatImageView imageHandGuide, @NonNull AppCompatImageView imageSmoke,
            @NonNull LinearLayout layoutBanner, @NonNull ConstraintLayout layoutFarm,
            @NonNull LayoutAnimalSortingFarmBinding layoutFarm1,
            @NonNull LayoutAnimalSortingFarmBinding layoutFarm2,
            @NonNull LayoutAnimalSortingFarmBinding layoutFarm3,
            @NonNull LayoutAnimalSortingFarmBinding layoutFarm4,
            @NonNull LayoutAnimalSortingFarmBinding layoutFarm5,
            @NonNull LayoutStarCountBinding layoutStarCount,
            @NonNull ConstraintLayout layoutTrain, @NonNull ConstraintLayout layoutWild,
            @NonNull LayoutAnimalSortingWildBinding layoutWild1,
            @NonNull LayoutAnimalSortingWildBinding layoutWild2,
            @NonNull LayoutAnimalSortingWildBinding layoutWild3,
            @NonNull LayoutAnimalSortingWildBinding layoutWild4,
            @NonNull LayoutAnimalSortingWildBinding layoutWild5,
            @NonNull LottieAnimationView lottieColorful) {
        this.rootView = rootView;
        this.dragAnimal1 = dragAnimal1;
        this.dragAnimal2 = dragAnimal2;
        this.imageAnimal1 = imageAnimal1;
        this.imageAnimal2 = imageAnimal2;
        this.imageBack = imageBack;
        this.imageBogi1 = imageBogi1;
        this.imageBogi2 = imageBogi2;
        this.imageConector2 = imageConector2;
        this.imageConnector = imageConnector;
        this.imageEngine = imageEngine;
        this.imageHandGuide = imageHandGuide;
        this.imageSmoke = imageSmoke;
        this.layoutBanner = layoutBanner;
        this.layoutFarm = layoutFarm;
        this.layoutFarm1 = layoutFarm1;
        this.layoutFarm2 = layoutFarm2;
        this.layoutFarm3 = layoutFarm3;
        this.layoutFarm4 = layoutFarm4;
        this.layoutFarm5 = layoutFarm5;
        this.layoutStarCount = layoutStarCount;
        this.layoutTrain = layoutTrain;
        this.layoutWild = layoutWild;
        this.layoutWild1 = layoutWild1;
        this.layoutWild2 = layoutWild2;
        this.layoutWild3 = layoutWild3;
        this.layoutWild4 = layoutWild4;
        this.layoutWild5 = layoutWild5;
        this.lottieColorful = lottieColorful;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, not a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container. The caller must add getRoot() to a window or view itself.
     */
    @NonNull
    public static ActivityAnimalSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params for the root even when attachToParent is false. If
     * attachToParent is true and parent is null, addView throws NullPointerException.
     */
    @NonNull
    public static ActivityAnimalSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false for attachToRoot, so inflate returns the layout's own root
        // rather than parent. Attaching, when requested, is then done by hand below.
        View root = inflater.inflate(R.layout.activity_animal_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the new tree is already added
        // to parent.
        return bind(root);
    }

    /**
     * This method neither inflates nor attaches, so it works on any view whose tree contains all
     * twenty-eight required ids.
     */
    @NonNull
    public static ActivityAnimalSortingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // In this labelled block, every failed lookup breaks out past the return to the throw
        // below. id is assigned before each search, so it always holds the id that failed.
        // Example: if imageEngine is missing, id is R.id.imageEngine at the break, imageHandGuide
        // and every later id are never searched, and the message names imageEngine.
        missingId: {
            id = R.id.dragAnimal1;
            AGDragContainer dragAnimal1 = ViewBindings.findChildViewById(rootView, id);
            if (dragAnimal1 == null) {
                break missingId;
            }

            id = R.id.dragAnimal2;
            AGDragContainer dragAnimal2 = ViewBindings.findChildViewById(rootView, id);
            if (dragAnimal2 == null) {
                break missingId;
            }

            id = R.id.imageAnimal1;
            AppCompatImageView imageAnimal1 = ViewBindings.findChildViewById(rootView, id);
            if (imageAnimal1 == null) {
                break missingId;
            }

            id = R.id.imageAnimal2;
            AppCompatImageView imageAnimal2 = ViewBindings.findChildViewById(rootView, id);
            if (imageAnimal2 == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageBogi1;
            AppCompatImageView imageBogi1 = ViewBindings.findChildViewById(rootView, id);
            if (imageBogi1 == null) {
                break missingId;
            }

            id = R.id.imageBogi2;
            AppCompatImageView imageBogi2 = ViewBindings.findChildViewById(rootView, id);
            if (imageBogi2 == null) {
                break missingId;
            }

            id = R.id.imageConector2;
            AppCompatImageView imageConector2 = ViewBindings.findChildViewById(rootView, id);
            if (imageConector2 == null) {
                break missingId;
            }

            id = R.id.imageConnector;
            AppCompatImageView imageConnector = ViewBindings.findChildViewById(rootView, id);
            if (imageConnector == null) {
                break missingId;
            }

            id = R.id.imageEngine;
            AppCompatImageView imageEngine = ViewBindings.findChildViewById(rootView, id);
            if (imageEngine == null) {
                break missingId;
            }

            id = R.id.imageHandGuide;
            AppCompatImageView imageHandGuide = ViewBindings.findChildViewById(rootView, id);
            if (imageHandGuide == null) {
                break missingId;
            }

            id = R.id.imageSmoke;
            AppCompatImageView imageSmoke = ViewBindings.findChildViewById(rootView, id);
            if (imageSmoke == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutFarm;
            ConstraintLayout layoutFarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm == null) {
                break missingId;
            }

            // The included layout's root is fetched as a plain View because it is only passed on
            // to the sub-binding's bind, never stored directly.
            id = R.id.layoutFarm1;
            View layoutFarm1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm1 == null) {
                break missingId;
            }
            LayoutAnimalSortingFarmBinding binding_layoutFarm1 = LayoutAnimalSortingFarmBinding.bind(layoutFarm1);

            id = R.id.layoutFarm2;
            View layoutFarm2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm2 == null) {
                break missingId;
            }
            LayoutAnimalSortingFarmBinding binding_layoutFarm2 = LayoutAnimalSortingFarmBinding.bind(layoutFarm2);

            id = R.id.layoutFarm3;
            View layoutFarm3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm3 == null) {
                break missingId;
            }
            LayoutAnimalSortingFarmBinding binding_layoutFarm3 = LayoutAnimalSortingFarmBinding.bind(layoutFarm3);

            id = R.id.layoutFarm4;
            View layoutFarm4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm4 == null) {
                break missingId;
            }
            LayoutAnimalSortingFarmBinding binding_layoutFarm4 = LayoutAnimalSortingFarmBinding.bind(layoutFarm4);

            id = R.id.layoutFarm5;
            View layoutFarm5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFarm5 == null) {
                break missingId;
            }
            LayoutAnimalSortingFarmBinding binding_layoutFarm5 = LayoutAnimalSortingFarmBinding.bind(layoutFarm5);

            id = R.id.layoutStarCount;
            View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarCount == null) {
                break missingId;
            }
            LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

            id = R.id.layoutTrain;
            ConstraintLayout layoutTrain = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrain == null) {
                break missingId;
            }

            id = R.id.layoutWild;
            ConstraintLayout layoutWild = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild == null) {
                break missingId;
            }

            id = R.id.layoutWild1;
            View layoutWild1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild1 == null) {
                break missingId;
            }
            LayoutAnimalSortingWildBinding binding_layoutWild1 = LayoutAnimalSortingWildBinding.bind(layoutWild1);

            id = R.id.layoutWild2;
            View layoutWild2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild2 == null) {
                break missingId;
            }
            LayoutAnimalSortingWildBinding binding_layoutWild2 = LayoutAnimalSortingWildBinding.bind(layoutWild2);

            id = R.id.layoutWild3;
            View layoutWild3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild3 == null) {
                break missingId;
            }
            LayoutAnimalSortingWildBinding binding_layoutWild3 = LayoutAnimalSortingWildBinding.bind(layoutWild3);

            id = R.id.layoutWild4;
            View layoutWild4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild4 == null) {
                break missingId;
            }
            LayoutAnimalSortingWildBinding binding_layoutWild4 = LayoutAnimalSortingWildBinding.bind(layoutWild4);

            id = R.id.layoutWild5;
            View layoutWild5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutWild5 == null) {
                break missingId;
            }
            LayoutAnimalSortingWildBinding binding_layoutWild5 = LayoutAnimalSortingWildBinding.bind(layoutWild5);

            id = R.id.lottieColorful;
            LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
            if (lottieColorful == null) {
                break missingId;
            }

            // This is reached only when all twenty-eight lookups succeeded. Nested layouts are
            // passed as their binding objects, in the constructor's parameter order.
            return new ActivityAnimalSortingBinding((ConstraintLayout) rootView, dragAnimal1,
                    dragAnimal2, imageAnimal1, imageAnimal2, imageBack, imageBogi1, imageBogi2,
                    imageConector2, imageConnector, imageEngine, imageHandGuide, imageSmoke,
                    layoutBanner, layoutFarm, binding_layoutFarm1, binding_layoutFarm2,
                    binding_layoutFarm3, binding_layoutFarm4, binding_layoutFarm5,
                    binding_layoutStarCount, layoutTrain, layoutWild, binding_layoutWild1,
                    binding_layoutWild2, binding_layoutWild3, binding_layoutWild4,
                    binding_layoutWild5, lottieColorful);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry, so
        // the message ends with something like :id/imageSmoke.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return honest, and no partly
        // filled binding ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
