/*
 * Turns the activity_glow_drawing layout into a typed holder of twelve child views plus the root
 * ConstraintLayout. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up every child by id, in a fixed order, and builds the binding only when all of them
 * exist. Otherwise it throws with the resource name of the first missing view. The fields are
 * final and set once in the private constructor, so a binding instance always refers to one fixed
 * view tree.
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

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;
import net.sellevex.coloring.kids.ui.glow.GlowDrawingView;

public final class ActivityGlowDrawingBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot. bind casts whatever view it receives
     * to ConstraintLayout, so a root of another type fails there with a ClassCastException before
     * any binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GlowDrawingView glowDrawingView;

    @NonNull
    public final AppCompatImageView imagePencilSize1;

    @NonNull
    public final AppCompatImageView imagePencilSize2;

    @NonNull
    public final AppCompatImageView imagePencilSize3;

    @NonNull
    public final AppCompatImageView imagePhoto;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final FrameLayout layoutGlow;

    @NonNull
    public final FrameLayout layoutMenuColor;

    @NonNull
    public final FrameLayout layoutMenuTools;

    @NonNull
    public final ConstraintLayout layoutPencilSize;

    @NonNull
    public final LottieAnimationView lottieView;

    private ActivityGlowDrawingBinding(@NonNull ConstraintLayout rootView,
            @NonNull GlowDrawingView glowDrawingView,
            @NonNull AppCompatImageView imagePencilSize1,
            @NonNull AppCompatImageView imagePencilSize2,
            @NonNull AppCompatImageView imagePencilSize3, @NonNull AppCompatImageView imagePhoto,
            @NonNull LinearLayout layoutBanner, @NonNull FrameLayout layoutContent,
            @NonNull FrameLayout layoutGlow, @NonNull FrameLayout layoutMenuColor,
            @NonNull FrameLayout layoutMenuTools, @NonNull ConstraintLayout layoutPencilSize,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.glowDrawingView = glowDrawingView;
        this.imagePencilSize1 = imagePencilSize1;
        this.imagePencilSize2 = imagePencilSize2;
        this.imagePencilSize3 = imagePencilSize3;
        this.imagePhoto = imagePhoto;
        this.layoutBanner = layoutBanner;
        this.layoutContent = layoutContent;
        this.layoutGlow = layoutGlow;
        this.layoutMenuColor = layoutMenuColor;
        this.layoutMenuTools = layoutMenuTools;
        this.layoutPencilSize = layoutPencilSize;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form passes no parent and no attachment, so the inflated root gets no
     * layout parameters from a container.
     */
    @NonNull
    public static ActivityGlowDrawingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlowDrawingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater. Attaching happens through addView
        // afterwards, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_glow_drawing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlowDrawingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters. The first null leaves
            // the block, so no view after a missing one is looked up.
            id = R.id.glowDrawingView;
            GlowDrawingView glowDrawingView = ViewBindings.findChildViewById(rootView, id);
            if (glowDrawingView == null) {
                break missingId;
            }

            id = R.id.imagePencilSize1;
            AppCompatImageView imagePencilSize1 = ViewBindings.findChildViewById(rootView, id);
            if (imagePencilSize1 == null) {
                break missingId;
            }

            id = R.id.imagePencilSize2;
            AppCompatImageView imagePencilSize2 = ViewBindings.findChildViewById(rootView, id);
            if (imagePencilSize2 == null) {
                break missingId;
            }

            id = R.id.imagePencilSize3;
            AppCompatImageView imagePencilSize3 = ViewBindings.findChildViewById(rootView, id);
            if (imagePencilSize3 == null) {
                break missingId;
            }

            id = R.id.imagePhoto;
            AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutGlow;
            FrameLayout layoutGlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutGlow == null) {
                break missingId;
            }

            id = R.id.layoutMenuColor;
            FrameLayout layoutMenuColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenuColor == null) {
                break missingId;
            }

            id = R.id.layoutMenuTools;
            FrameLayout layoutMenuTools = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenuTools == null) {
                break missingId;
            }

            id = R.id.layoutPencilSize;
            ConstraintLayout layoutPencilSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutPencilSize == null) {
                break missingId;
            }

            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The argument order here must match
            // the constructor's parameter order, because several parameters share a type and a
            // swap would still compile.
            return new ActivityGlowDrawingBinding((ConstraintLayout) rootView, glowDrawingView,
                    imagePencilSize1, imagePencilSize2, imagePencilSize3, imagePhoto, layoutBanner,
                    layoutContent, layoutGlow, layoutMenuColor, layoutMenuTools, layoutPencilSize,
                    lottieView);
        }
        // getResourceName turns the numeric id into a resource name. With glowDrawingView present
        // but imagePencilSize1 absent, the message ends with the name of imagePencilSize1 rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
