/*
 * Turns the activity_games layout into a typed holder of its views. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and either returns a
 * binding that holds them all or throws, naming the first one it could not find. Callers reach the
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

public final class ActivityGamesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final RecyclerView recyclerGames;

    private ActivityGamesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBack,
            @NonNull RecyclerView recyclerGames) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.recyclerGames = recyclerGames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, and the parent only supplies layout
        // parameters. The explicit addView below does any attaching, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If imageBack is found but recyclerGames is not, id still holds R.id.recyclerGames when
        // the break runs, so the exception names recyclerGames.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recyclerGames;
            RecyclerView recyclerGames = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGames == null) {
                break missingId;
            }

            return new ActivityGamesBinding((ConstraintLayout) rootView, imageBack, recyclerGames);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
