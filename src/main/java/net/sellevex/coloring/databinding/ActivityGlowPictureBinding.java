/*
 * Turns the activity_glow_picture layout into a typed holder of three children and its root
 * ConstraintLayout. inflate builds the view tree and hands the root to bind. bind finds each child
 * by id in a fixed order and returns the binding only if all three are present. Otherwise it
 * throws with the name of the first missing one.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class ActivityGlowPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageGallery;

    @NonNull
    public final RecyclerView recyclerPicture;

    private ActivityGlowPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageGallery,
            @NonNull RecyclerView recyclerPicture) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageGallery = imageGallery;
        this.recyclerPicture = recyclerPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlowPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlowPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. The parent lends only layout parameters, and
        // the addView below performs any attaching, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_glow_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlowPictureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if imageBack and imageGallery are found but recyclerPicture is not, id
        // holds R.id.recyclerPicture at the break, and that name ends up in the exception.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageGallery;
            AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
            if (imageGallery == null) {
                break missingId;
            }

            id = R.id.recyclerPicture;
            RecyclerView recyclerPicture = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPicture == null) {
                break missingId;
            }

            // bind casts the root to ConstraintLayout here, so a layout whose root is a different
            // type fails with a ClassCastException rather than the missing-view exception.
            return new ActivityGlowPictureBinding((ConstraintLayout) rootView, imageBack,
                    imageGallery, recyclerPicture);
        }
        // Runs only after a break, when id names the first lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
