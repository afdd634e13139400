/*
 * Turns the activity_jigsaw_game layout into a typed holder of six child views and its root
 * ConstraintLayout. inflate builds the tree from the layout and passes the root to bind. bind
 * resolves each child by id, in the order the fields are declared, and builds the binding only
 * when every one is found. Otherwise it throws with the resource name of the first view it could
 * not find. All fields are final, so each binding stays tied to the tree it was built from.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.appbase.widget.views.HeightImageView;
import net.sellevex.coloring.R;

public final class ActivityJigsawGameBinding implements ViewBinding {
    /**
     * The root stays private and is returned by getRoot. bind casts its argument to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageHint;

    @NonNull
    public final HeightImageView imageJigsaw;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final RelativeLayout layoutPiece;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    private ActivityJigsawGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHint,
            @NonNull HeightImageView imageJigsaw, @NonNull LinearLayout layoutBanner,
            @NonNull RelativeLayout layoutPiece, @NonNull LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageHint = imageHint;
        this.imageJigsaw = imageJigsaw;
        this.layoutBanner = layoutBanner;
        this.layoutPiece = layoutPiece;
        this.lottieAnimation = lottieAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This form passes a null parent and no attachment, so the root is created without layout
     * parameters from any container.
     */
    @NonNull
    public static ActivityJigsawGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJigsawGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView call below rather than by the inflater. That
        // call needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_jigsaw_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJigsawGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first null lookup leaves the block, so views after it are never searched. If
            // imageHint is missing, id holds R.id.imageHint and imageJigsaw is not looked up at
            // all.
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageHint;
            AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
            if (imageHint == null) {
                break missingId;
            }

            id = R.id.imageJigsaw;
            HeightImageView imageJigsaw = ViewBindings.findChildViewById(rootView, id);
            if (imageJigsaw == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutPiece;
            RelativeLayout layoutPiece = ViewBindings.findChildViewById(rootView, id);
            if (layoutPiece == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null. The arguments must follow the
            // constructor's parameter order, since the two AppCompatImageView parameters could be
            // swapped without a compile error.
            return new ActivityJigsawGameBinding((ConstraintLayout) rootView, imageBack, imageHint,
                    imageJigsaw, layoutBanner, layoutPiece, lottieAnimation);
        }
        // getResourceName converts the numeric id into its resource name, so the exception message
        // identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
