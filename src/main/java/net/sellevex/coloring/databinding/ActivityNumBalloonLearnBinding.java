/*
 * Binds the five required child views of R.layout.activity_num_balloon_learn, among them a
 * RecyclerView and a LinearLayout, to typed fields under a ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find, and it calls the private constructor
 * only after all five are found.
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

import net.sellevex.coloring.R;

/**
 * View binding for {@code res/layout/activity_num_balloon_learn.xml}.
 */
public final class ActivityNumBalloonLearnBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBoardWood;

    @NonNull
    public final AppCompatImageView imagePlay;

    @NonNull
    public final LinearLayout layoutBanner;

    /**
     * Only the reference is bound; no adapter is attached here, so the caller must supply one
     * after binding.
     */
    @NonNull
    public final RecyclerView recyclerLearn;

    private ActivityNumBalloonLearnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBoardWood,
            @NonNull AppCompatImageView imagePlay, @NonNull LinearLayout layoutBanner,
            @NonNull RecyclerView recyclerLearn) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageBoardWood = imageBoardWood;
        this.imagePlay = imagePlay;
        this.layoutBanner = layoutBanner;
        this.recyclerLearn = recyclerLearn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNumBalloonLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNumBalloonLearnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind requires.
        // Attaching, if requested, is done by addView below.
        View root = inflater.inflate(R.layout.activity_num_balloon_learn, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNumBalloonLearnBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the missing
        // view for the message below.
        int id;
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageBoardWood;
            AppCompatImageView imageBoardWood = ViewBindings.findChildViewById(rootView, id);
            if (imageBoardWood == null) {
                break missingId;
            }

            id = R.id.imagePlay;
            AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.recyclerLearn;
            RecyclerView recyclerLearn = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLearn == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes all five lookups and then fails this
            // cast with a ClassCastException.
            return new ActivityNumBalloonLearnBinding((ConstraintLayout) rootView, imageBack,
                    imageBoardWood, imagePlay, layoutBanner, recyclerLearn);
        }
        // Gives the full resource name, such as "net.sellevex.coloring:id/recyclerLearn" when the
        // list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
