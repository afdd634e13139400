/*
 * Holds typed references to the root ConstraintLayout of the activity_coloring_picture layout and
 * to its eleven required children: ten AppCompatImageView items and one RecyclerView. Callers use
 * inflate, which builds the view tree from the layout and passes its root to bind, or call bind
 * directly on a tree that already exists. bind looks up every child by id and creates an instance
 * only when all of them are found, so every public field is non-null once an instance exists. The
 * fields are final and set once, so a binding always points at the tree it was made from.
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

public final class ActivityColoringPictureBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageAlphabets;
    @NonNull
    public final AppCompatImageView imageAnimals;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatImageView imageFestive;
    @NonNull
    public final AppCompatImageView imageFruit;
    @NonNull
    public final AppCompatImageView imageGallery;
    @NonNull
    public final AppCompatImageView imageNumber;
    @NonNull
    public final AppCompatImageView imagePrincess;
    @NonNull
    public final AppCompatImageView imageToys;
    @NonNull
    public final AppCompatImageView imageVehicles;
    @NonNull
    public final RecyclerView recyclerPicture;

    /**
     * Private, so bind is the only place that creates an instance, and every argument it receives
     * has already been checked for null.
     */
    private ActivityColoringPictureBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView imageAlphabets, @NonNull AppCompatImageView imageAnimals,
                                           @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageFestive,
                                           @NonNull AppCompatImageView imageFruit, @NonNull AppCompatImageView imageGallery,
                                           @NonNull AppCompatImageView imageNumber, @NonNull AppCompatImageView imagePrincess,
                                           @NonNull AppCompatImageView imageToys, @NonNull AppCompatImageView imageVehicles,
                                           @NonNull RecyclerView recyclerPicture) {
        this.rootView = rootView;
        this.imageAlphabets = imageAlphabets;
        this.imageAnimals = imageAnimals;
        this.imageBack = imageBack;
        this.imageFestive = imageFestive;
        this.imageFruit = imageFruit;
        this.imageGallery = imageGallery;
        this.imageNumber = imageNumber;
        this.imagePrincess = imagePrincess;
        this.imageToys = imageToys;
        this.imageVehicles = imageVehicles;
        this.recyclerPicture = recyclerPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent, the layout params written on
     * the root element in XML are not applied.
     */
    @NonNull
    public static ActivityColoringPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColoringPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        //Lier l'activity à la resource xml (construire la vue) (:parent)
        View root = inflater.inflate(R.layout.activity_coloring_picture, parent, false);
        // parent is passed to inflate only so that the root's layout params are built for that
        // parent, and the attaching is done here with addView. If inflate itself attached the
        // view, it would return parent instead of the new root, and bind would then search the
        // wrong view. parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        //Une fois la vue crée on lie les composants aux objets
        return bind(root);
    }

    /**
     * Checks the children in field order and stops at the first one not found. For example, if
     * imageFestive is absent, the lookups for imageAlphabets, imageAnimals and imageBack succeed
     * and the exception names imageFestive. rootView must be a ConstraintLayout, or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityColoringPictureBinding bind(@NonNull View rootView) {
        int id;//If NullPointerException, view not found
        // Each step assigns id before its lookup, so when break leaves this labeled block, id
        // still holds the id of the view that was missing.
        missingId: {
            id = R.id.imageAlphabets;
            AppCompatImageView imageAlphabets = ViewBindings.findChildViewById(rootView, id);
            if (imageAlphabets == null) {
                break missingId;
            }

            id = R.id.imageAnimals;
            AppCompatImageView imageAnimals = ViewBindings.findChildViewById(rootView, id);
            if (imageAnimals == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageFestive;
            AppCompatImageView imageFestive = ViewBindings.findChildViewById(rootView, id);
            if (imageFestive == null) {
                break missingId;
            }

            id = R.id.imageFruit;
            AppCompatImageView imageFruit = ViewBindings.findChildViewById(rootView, id);
            if (imageFruit == null) {
                break missingId;
            }

            id = R.id.imageGallery;
            AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
            if (imageGallery == null) {
                break missingId;
            }

            id = R.id.imageNumber;
            AppCompatImageView imageNumber = ViewBindings.findChildViewById(rootView, id);
            if (imageNumber == null) {
                break missingId;
            }

            id = R.id.imagePrincess;
            AppCompatImageView imagePrincess = ViewBindings.findChildViewById(rootView, id);
            if (imagePrincess == null) {
                break missingId;
            }

            id = R.id.imageToys;
            AppCompatImageView imageToys = ViewBindings.findChildViewById(rootView, id);
            if (imageToys == null) {
                break missingId;
            }

            id = R.id.imageVehicles;
            AppCompatImageView imageVehicles = ViewBindings.findChildViewById(rootView, id);
            if (imageVehicles == null) {
                break missingId;
            }

            id = R.id.recyclerPicture;
            RecyclerView recyclerPicture = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPicture == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have returned a view.
            return new ActivityColoringPictureBinding((ConstraintLayout) rootView, imageAlphabets,
                    imageAnimals, imageBack, imageFestive, imageFruit, imageGallery, imageNumber,
                    imagePrincess, imageToys, imageVehicles, recyclerPicture);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
