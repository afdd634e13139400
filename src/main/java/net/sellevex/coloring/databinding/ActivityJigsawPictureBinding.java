/*
 * Turns the activity_jigsaw_picture layout into a typed holder of six child views and its root
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks each child up
 * by id and returns a binding only if all six exist. Otherwise it throws with the resource name of
 * the first one missing. Callers use the public final fields to reach the views and getRoot to
 * obtain the top of the tree.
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

public final class ActivityJigsawPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final RecyclerView recyclerPicture;

    @NonNull
    public final AppCompatTextView textLevel16;

    @NonNull
    public final AppCompatTextView textLevel4;

    @NonNull
    public final AppCompatTextView textLevel6;

    @NonNull
    public final AppCompatTextView textLevel9;

    /**
     * Only bind calls this private constructor, after each lookup has returned non-null. The four
     * AppCompatTextView parameters share a type, so their order here and at the call site must
     * agree.
     */
    private ActivityJigsawPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerPicture,
            @NonNull AppCompatTextView textLevel16, @NonNull AppCompatTextView textLevel4,
            @NonNull AppCompatTextView textLevel6, @NonNull AppCompatTextView textLevel9) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.recyclerPicture = recyclerPicture;
        this.textLevel16 = textLevel16;
        this.textLevel4 = textLevel4;
        this.textLevel6 = textLevel6;
        this.textLevel9 = textLevel9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This form inflates without a parent and without attaching, so the root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityJigsawPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJigsawPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the addView below performs any attaching.
        // A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_jigsaw_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJigsawPictureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookup order fixes which id gets reported. If textLevel4 and textLevel9 are both
        // absent, the break happens at textLevel4, and the message names textLevel4 only.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recyclerPicture;
            RecyclerView recyclerPicture = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPicture == null) {
                break missingId;
            }

            // The text views are looked up in the order textLevel16, textLevel4, textLevel6,
            // textLevel9, matching the constructor parameters rather than any numeric order.
            id = R.id.textLevel16;
            AppCompatTextView textLevel16 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel16 == null) {
                break missingId;
            }

            id = R.id.textLevel4;
            AppCompatTextView textLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel4 == null) {
                break missingId;
            }

            id = R.id.textLevel6;
            AppCompatTextView textLevel6 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel6 == null) {
                break missingId;
            }

            id = R.id.textLevel9;
            AppCompatTextView textLevel9 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel9 == null) {
                break missingId;
            }

            // bind casts the root to ConstraintLayout here, so a root of another type fails with a
            // ClassCastException instead of the missing-view exception.
            return new ActivityJigsawPictureBinding((ConstraintLayout) rootView, imageBack,
                    recyclerPicture, textLevel16, textLevel4, textLevel6, textLevel9);
        }
        // Runs only after a break, with id naming the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
