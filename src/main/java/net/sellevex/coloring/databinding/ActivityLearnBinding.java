/*
 * Turns the activity_learn layout into a typed holder of its views. inflate builds the view tree
 * and passes its root to bind. bind looks up both required children by id and either returns a
 * binding that holds them or throws, naming the first one it could not find. Callers reach the
 * children through the public final fields and hand getRoot to whatever displays the screen.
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

public final class ActivityLearnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final RecyclerView recyclerLearn;

    private ActivityLearnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerLearn) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.recyclerLearn = recyclerLearn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the parent only supplies layout
        // parameters. The explicit addView below does any attaching, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_learn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If imageBack is found but recyclerLearn is not, id still holds R.id.recyclerLearn when
        // the break runs, so the exception names recyclerLearn.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recyclerLearn;
            RecyclerView recyclerLearn = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLearn == null) {
                break missingId;
            }

            return new ActivityLearnBinding((ConstraintLayout) rootView, imageBack, recyclerLearn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
