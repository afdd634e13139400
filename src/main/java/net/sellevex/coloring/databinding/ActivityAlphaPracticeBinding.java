/*
 * Holds typed references to the views of the activity_alpha_practice layout so callers avoid
 * repeated findViewById lookups. An instance comes either from inflate, which builds the layout
 * and then delegates to bind, or from bind on a root that is already inflated. bind resolves every
 * required child by ID, wraps each of the four included balloon rows in its own row binding, and
 * hands everything to the private constructor. All fields are final and assigned once, so the
 * object mirrors the view tree as it was when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityAlphaPracticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageChicken;

    @NonNull
    public final AppCompatImageView imageHand;

    /**
     * The four balloon fields are nested bindings rather than plain views, so callers reach the
     * children inside each included row through them.
     */
    @NonNull
    public final RowAlphaBalloonLearnBinding layoutAlphaBalloon1;

    @NonNull
    public final RowAlphaBalloonLearnBinding layoutAlphaBalloon2;

    @NonNull
    public final RowAlphaBalloonLearnBinding layoutAlphaBalloon3;

    @NonNull
    public final RowAlphaBalloonLearnBinding layoutAlphaBalloon4;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final RecyclerView recycleEgg;

    /**
     * Private, so instances only come from bind, which has already checked that every argument was
     * found.
     */
    private ActivityAlphaPracticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageChicken,
            @NonNull AppCompatImageView imageHand,
            @NonNull RowAlphaBalloonLearnBinding layoutAlphaBalloon1,
            @NonNull RowAlphaBalloonLearnBinding layoutAlphaBalloon2,
            @NonNull RowAlphaBalloonLearnBinding layoutAlphaBalloon3,
            @NonNull RowAlphaBalloonLearnBinding layoutAlphaBalloon4,
            @NonNull LinearLayout layoutBanner, @NonNull LottieAnimationView lottieAnimation,
            @NonNull RecyclerView recycleEgg) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageChicken = imageChicken;
        this.imageHand = imageHand;
        this.layoutAlphaBalloon1 = layoutAlphaBalloon1;
        this.layoutAlphaBalloon2 = layoutAlphaBalloon2;
        this.layoutAlphaBalloon3 = layoutAlphaBalloon3;
        this.layoutAlphaBalloon4 = layoutAlphaBalloon4;
        this.layoutBanner = layoutBanner;
        this.lottieAnimation = lottieAnimation;
        this.recycleEgg = recycleEgg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlphaPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root attributes that need a container's LayoutParams are not applied
        // to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlphaPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams
        // that match the parent without adding the view. The explicit addView then attaches it
        // only on request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_alpha_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlphaPracticeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit. Each step stores its ID in id before
        // searching, so a break leaves id naming the first view not found, in the order listed
        // here.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageChicken;
            AppCompatImageView imageChicken = ViewBindings.findChildViewById(rootView, id);
            if (imageChicken == null) {
                break missingId;
            }

            id = R.id.imageHand;
            AppCompatImageView imageHand = ViewBindings.findChildViewById(rootView, id);
            if (imageHand == null) {
                break missingId;
            }

            id = R.id.layoutAlphaBalloon1;
            View layoutAlphaBalloon1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlphaBalloon1 == null) {
                break missingId;
            }
            // Reached only once the included row view exists. The row view goes to its own
            // binding's bind so that its inner views are resolved as well.
            RowAlphaBalloonLearnBinding binding_layoutAlphaBalloon1 = RowAlphaBalloonLearnBinding.bind(layoutAlphaBalloon1);

            id = R.id.layoutAlphaBalloon2;
            View layoutAlphaBalloon2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlphaBalloon2 == null) {
                break missingId;
            }
            RowAlphaBalloonLearnBinding binding_layoutAlphaBalloon2 = RowAlphaBalloonLearnBinding.bind(layoutAlphaBalloon2);

            id = R.id.layoutAlphaBalloon3;
            View layoutAlphaBalloon3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlphaBalloon3 == null) {
                break missingId;
            }
            RowAlphaBalloonLearnBinding binding_layoutAlphaBalloon3 = RowAlphaBalloonLearnBinding.bind(layoutAlphaBalloon3);

            id = R.id.layoutAlphaBalloon4;
            View layoutAlphaBalloon4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlphaBalloon4 == null) {
                break missingId;
            }
            RowAlphaBalloonLearnBinding binding_layoutAlphaBalloon4 = RowAlphaBalloonLearnBinding.bind(layoutAlphaBalloon4);

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.recycleEgg;
            RecyclerView recycleEgg = ViewBindings.findChildViewById(rootView, id);
            if (recycleEgg == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another type fails
            // here with ClassCastException.
            return new ActivityAlphaPracticeBinding((ConstraintLayout) rootView, imageBack,
                    imageChicken, imageHand, binding_layoutAlphaBalloon1,
                    binding_layoutAlphaBalloon2, binding_layoutAlphaBalloon3,
                    binding_layoutAlphaBalloon4, layoutBanner, lottieAnimation, recycleEgg);
        }
        // getResourceName turns the int ID into package:type/name form. For example, if
        // imageChicken is absent, the message ends in id/imageChicken.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
