/*
 * Gives typed references to the views of the monster shoot screen, built from
 * R.layout.activity_monster_shoot. Both inflate overloads create the tree and pass it to bind.
 * bind looks up nineteen required child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Only bind calls the private constructor, so
 * each public field of an instance is non-null and points into the tree whose top ConstraintLayout
 * getRoot returns.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

/**
 * Final, with a private constructor, so it cannot be subclassed and instances come only from the
 * static factories below.
 */
public final class ActivityMonsterShootBinding implements ViewBinding {
    /**
     * Read only through getRoot; bind casts the root to ConstraintLayout when it builds the
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageAimStand;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBulletShell;

    @NonNull
    public final AppCompatImageView imageGun;

    @NonNull
    public final AppCompatImageView imageHint;

    @NonNull
    public final AppCompatImageView imageMonsterLeft;

    @NonNull
    public final AppCompatImageView imageMonsterRight;

    @NonNull
    public final AppCompatImageView imagePrScore;

    @NonNull
    public final AppCompatImageView ivWood;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final ConstraintLayout layoutMonsterLeft;

    @NonNull
    public final ConstraintLayout layoutMonsterRight;

    @NonNull
    public final ConstraintLayout layoutShots;

    @NonNull
    public final LottieAnimationView lottieConfetti;

    @NonNull
    public final AppCompatTextView textBestScore;

    @NonNull
    public final AppCompatTextView textScore;

    @NonNull
    public final AppCompatTextView textScoreWrong;

    @NonNull
    public final AppCompatTextView textStart;

    @NonNull
    public final AppCompatTextView textTimer;

    /**
     * Takes the views in the same order bind finds them; every argument is already known to be
     * non-null.
     */
    private ActivityMonsterShootBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageAimStand, @NonNull AppCompatImageView imageBack,
            @NonNull AppCompatImageView imageBulletShell, @NonNull AppCompatImageView imageGun,
            @NonNull AppCompatImageView imageHint, @NonNull AppCompatImageView imageMonsterLeft,
            @NonNull AppCompatImageView imageMonsterRight, @NonNull AppCompatImageView imagePrScore,
            @NonNull AppCompatImageView ivWood, @NonNull LinearLayout layoutBanner,
            @NonNull ConstraintLayout layoutMonsterLeft, @NonNull ConstraintLayout layoutMonsterRight,
            @NonNull ConstraintLayout layoutShots, @NonNull LottieAnimationView lottieConfetti,
            @NonNull AppCompatTextView textBestScore, @NonNull AppCompatTextView textScore,
            @NonNull AppCompatTextView textScoreWrong, @NonNull AppCompatTextView textStart,
            @NonNull AppCompatTextView textTimer) {
        this.rootView = rootView;
        this.imageAimStand = imageAimStand;
        this.imageBack = imageBack;
        this.imageBulletShell = imageBulletShell;
        this.imageGun = imageGun;
        this.imageHint = imageHint;
        this.imageMonsterLeft = imageMonsterLeft;
        this.imageMonsterRight = imageMonsterRight;
        this.imagePrScore = imagePrScore;
        this.ivWood = ivWood;
        this.layoutBanner = layoutBanner;
        this.layoutMonsterLeft = layoutMonsterLeft;
        this.layoutMonsterRight = layoutMonsterRight;
        this.layoutShots = layoutShots;
        this.lottieConfetti = lottieConfetti;
        this.textBestScore = textBestScore;
        this.textScore = textScore;
        this.textScoreWrong = textScoreWrong;
        this.textStart = textStart;
        this.textTimer = textTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, not a fresh inflation, so repeated
        // calls give one instance.
        return rootView;
    }

    @NonNull
    public static ActivityMonsterShootBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root's layout attributes
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonsterShootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent. It still returns the layout's own root, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_monster_shoot, parent, false);
        // When true, parent must be non-null, otherwise addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a tree missing a required id fails at inflation time
        // rather than at the view's first use.
        return bind(root);
    }

    @NonNull
    public static ActivityMonsterShootBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that after a break it names the view that was not found.
        // For example, if imageAimStand and imageGun are both absent, the report names
        // imageAimStand because it is checked first.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, so the
        // constructor only ever receives non-null views.
        missingId: {
            id = R.id.imageAimStand;
            // The generic lookup's result is cast to AppCompatImageView on assignment. A view of
            // another class under this id throws a ClassCastException rather than reaching the
            // null check.
            AppCompatImageView imageAimStand = ViewBindings.findChildViewById(rootView, id);
            if (imageAimStand == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageBulletShell;
            AppCompatImageView imageBulletShell = ViewBindings.findChildViewById(rootView, id);
            if (imageBulletShell == null) {
                break missingId;
            }

            id = R.id.imageGun;
            AppCompatImageView imageGun = ViewBindings.findChildViewById(rootView, id);
            if (imageGun == null) {
                break missingId;
            }

            id = R.id.imageHint;
            AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
            if (imageHint == null) {
                break missingId;
            }

            id = R.id.imageMonsterLeft;
            AppCompatImageView imageMonsterLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageMonsterLeft == null) {
                break missingId;
            }

            id = R.id.imageMonsterRight;
            AppCompatImageView imageMonsterRight = ViewBindings.findChildViewById(rootView, id);
            if (imageMonsterRight == null) {
                break missingId;
            }

            id = R.id.imagePrScore;
            AppCompatImageView imagePrScore = ViewBindings.findChildViewById(rootView, id);
            if (imagePrScore == null) {
                break missingId;
            }

            // The id resource here is iv_wood while the field is ivWood, so a missing wood image
            // is reported under the snake-case name.
            id = R.id.iv_wood;
            AppCompatImageView ivWood = ViewBindings.findChildViewById(rootView, id);
            if (ivWood == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutMonsterLeft;
            ConstraintLayout layoutMonsterLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonsterLeft == null) {
                break missingId;
            }

            id = R.id.layoutMonsterRight;
            ConstraintLayout layoutMonsterRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonsterRight == null) {
                break missingId;
            }

            id = R.id.layoutShots;
            ConstraintLayout layoutShots = ViewBindings.findChildViewById(rootView, id);
            if (layoutShots == null) {
                break missingId;
            }

            id = R.id.lottieConfetti;
            LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
            if (lottieConfetti == null) {
                break missingId;
            }

            id = R.id.textBestScore;
            AppCompatTextView textBestScore = ViewBindings.findChildViewById(rootView, id);
            if (textBestScore == null) {
                break missingId;
            }

            id = R.id.textScore;
            AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
            if (textScore == null) {
                break missingId;
            }

            id = R.id.textScoreWrong;
            AppCompatTextView textScoreWrong = ViewBindings.findChildViewById(rootView, id);
            if (textScoreWrong == null) {
                break missingId;
            }

            id = R.id.textStart;
            AppCompatTextView textStart = ViewBindings.findChildViewById(rootView, id);
            if (textStart == null) {
                break missingId;
            }

            id = R.id.textTimer;
            AppCompatTextView textTimer = ViewBindings.findChildViewById(rootView, id);
            if (textTimer == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only at this point, so a root of another type
            // passes every lookup and then fails here with a ClassCastException.
            return new ActivityMonsterShootBinding((ConstraintLayout) rootView, imageAimStand, imageBack,
                    imageBulletShell, imageGun, imageHint, imageMonsterLeft, imageMonsterRight, imagePrScore, ivWood,
                    layoutBanner, layoutMonsterLeft, layoutMonsterRight, layoutShots, lottieConfetti,
                    textBestScore, textScore, textScoreWrong, textStart, textTimer);
        }
        // The message carries the full resource name, e.g. "net.sellevex.coloring:id/textTimer"
        // for a missing timer text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
