/*
 * Holds typed references to the views of the memory matching screen, built once from
 * R.layout.activity_memory_matching so callers avoid repeated id lookups. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves each required child by id and throws a
 * NullPointerException naming the first id it cannot find. bind is the only caller of the private
 * constructor, so every public field of an instance is non-null, and getRoot returns the top
 * ConstraintLayout of that tree.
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
import net.sellevex.coloring.kids.ui.memory.BoardGameView;

/** Memory matching (Memory Match). */
public final class ActivityMemoryMatchingBinding implements ViewBinding {
    /**
     * Top of the view tree; kept private and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imagePicturePop;

    @NonNull
    public final AppCompatImageView imagePopRay;

    @NonNull
    public final AppCompatImageView imageSmiley1;

    @NonNull
    public final AppCompatImageView imageSmiley2;

    @NonNull
    public final AppCompatImageView imageSmiley3;

    @NonNull
    public final AppCompatImageView imageSpeech;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutPicturePop;

    @NonNull
    public final LinearLayout layoutSmiley;

    @NonNull
    public final LottieAnimationView lottieConfetti;

    @NonNull
    public final BoardGameView viewBoardGame;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityMemoryMatchingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imagePicturePop,
            @NonNull AppCompatImageView imagePopRay, @NonNull AppCompatImageView imageSmiley1,
            @NonNull AppCompatImageView imageSmiley2, @NonNull AppCompatImageView imageSmiley3,
            @NonNull AppCompatImageView imageSpeech, @NonNull ConstraintLayout layoutContent,
            @NonNull ConstraintLayout layoutPicturePop, @NonNull LinearLayout layoutSmiley,
            @NonNull LottieAnimationView lottieConfetti, @NonNull BoardGameView viewBoardGame) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imagePicturePop = imagePicturePop;
        this.imagePopRay = imagePopRay;
        this.imageSmiley1 = imageSmiley1;
        this.imageSmiley2 = imageSmiley2;
        this.imageSmiley3 = imageSmiley3;
        this.imageSpeech = imageSpeech;
        this.layoutContent = layoutContent;
        this.layoutPicturePop = layoutPicturePop;
        this.layoutSmiley = layoutSmiley;
        this.lottieConfetti = lottieConfetti;
        this.viewBoardGame = viewBoardGame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemoryMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the layout attributes on the root element
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemoryMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it. Attaching
        // is left to the next step so that inflate returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_memory_matching, parent, false);
        // A true flag requires a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemoryMatchingBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a failed lookup leaves id holding the missing
        // identifier, and the first absent view in this order is the one reported.
        int id;
        missingId: {
            id = R.id.imageBack;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view of another class under this id throws a ClassCastException
            // instead of reaching the null check.
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imagePicturePop;
            AppCompatImageView imagePicturePop = ViewBindings.findChildViewById(rootView, id);
            if (imagePicturePop == null) {
                break missingId;
            }

            id = R.id.imagePopRay;
            AppCompatImageView imagePopRay = ViewBindings.findChildViewById(rootView, id);
            if (imagePopRay == null) {
                break missingId;
            }

            id = R.id.imageSmiley1;
            AppCompatImageView imageSmiley1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSmiley1 == null) {
                break missingId;
            }

            id = R.id.imageSmiley2;
            AppCompatImageView imageSmiley2 = ViewBindings.findChildViewById(rootView, id);
            if (imageSmiley2 == null) {
                break missingId;
            }

            id = R.id.imageSmiley3;
            AppCompatImageView imageSmiley3 = ViewBindings.findChildViewById(rootView, id);
            if (imageSmiley3 == null) {
                break missingId;
            }

            id = R.id.imageSpeech;
            AppCompatImageView imageSpeech = ViewBindings.findChildViewById(rootView, id);
            if (imageSpeech == null) {
                break missingId;
            }

            // No lookup or missing-id check applies here: the root is cast to ConstraintLayout and
            // used directly. A root of any other type fails with a ClassCastException.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.layoutPicturePop;
            ConstraintLayout layoutPicturePop = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicturePop == null) {
                break missingId;
            }

            id = R.id.layoutSmiley;
            LinearLayout layoutSmiley = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmiley == null) {
                break missingId;
            }

            id = R.id.lottieConfetti;
            LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
            if (lottieConfetti == null) {
                break missingId;
            }

            id = R.id.viewBoardGame;
            BoardGameView viewBoardGame = ViewBindings.findChildViewById(rootView, id);
            if (viewBoardGame == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in layoutContent.
            return new ActivityMemoryMatchingBinding((ConstraintLayout) rootView, imageBack, imagePicturePop,
                    imagePopRay, imageSmiley1, imageSmiley2, imageSmiley3, imageSpeech, layoutContent,
                    layoutPicturePop, layoutSmiley, lottieConfetti, viewBoardGame);
        }
        // Reached only by a break. The message carries the full resource name, e.g.
        // "net.sellevex.coloring:id/imageBack" when imageBack is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
