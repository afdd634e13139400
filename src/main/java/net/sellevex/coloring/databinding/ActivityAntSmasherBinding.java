/*
 * Binds the views of the activity_ant_smasher layout to eleven typed final fields. The inflate
 * overloads build that tree and pass its root to bind. bind searches for each required id in field
 * order and, only when all are found, casts the root to ConstraintLayout and calls the private
 * constructor. A missing id stops the search and throws NullPointerException carrying that id's
 * resource name. Unlike ActivityAnimalSortingBinding, every field here is a plain view, and no
 * included layout is wrapped in a nested binding.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.coloring.R;

public final class ActivityAntSmasherBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout after all lookups, so a root of another type
     * throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imagePrScore;

    @NonNull
    public final AppCompatImageView imageWrong;

    @NonNull
    public final RelativeLayout layoutAntView;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final LottieAnimationView lottieConfetti;

    @NonNull
    public final AppCompatTextView textBestScore;

    @NonNull
    public final AppCompatTextView textScore;

    @NonNull
    public final AppCompatTextView textScoreWrong;

    /**
     * This field is typed as plain TextView while the other text fields are AppCompatTextView, so
     * here the layout element need only be a TextView.
     */
    @NonNull
    public final TextView textStarCount;

    @NonNull
    public final AppCompatTextView textTimer;

    /**
     * The constructor only stores its arguments, because bind has already found each of them.
     */
    private ActivityAntSmasherBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imagePrScore,
            @NonNull AppCompatImageView imageWrong, @NonNull RelativeLayout layoutAntView,
            @NonNull LinearLayout layoutBanner, @NonNull LottieAnimationView lottieConfetti,
            @NonNull AppCompatTextView textBestScore, @NonNull AppCompatTextView textScore,
            @NonNull AppCompatTextView textScoreWrong, @NonNull TextView textStarCount,
            @NonNull AppCompatTextView textTimer) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imagePrScore = imagePrScore;
        this.imageWrong = imageWrong;
        this.layoutAntView = layoutAntView;
        this.layoutBanner = layoutBanner;
        this.lottieConfetti = lottieConfetti;
        this.textBestScore = textBestScore;
        this.textScore = textScore;
        this.textScoreWrong = textScoreWrong;
        this.textStarCount = textStarCount;
        this.textTimer = textTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAntSmasherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so the caller adds getRoot()
        // where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAntSmasherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false for attachToRoot so inflate returns the layout's own root; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.activity_ant_smasher, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAntSmasherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks to the throw below, and id already holds the failing id.
        // Example: if textScore is missing, id is R.id.textScore, textScoreWrong, textStarCount
        // and textTimer are never searched, and the message names textScore.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imagePrScore;
            AppCompatImageView imagePrScore = ViewBindings.findChildViewById(rootView, id);
            if (imagePrScore == null) {
                break missingId;
            }

            id = R.id.imageWrong;
            AppCompatImageView imageWrong = ViewBindings.findChildViewById(rootView, id);
            if (imageWrong == null) {
                break missingId;
            }

            id = R.id.layoutAntView;
            RelativeLayout layoutAntView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAntView == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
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

            id = R.id.textStarCount;
            TextView textStarCount = ViewBindings.findChildViewById(rootView, id);
            if (textStarCount == null) {
                break missingId;
            }

            id = R.id.textTimer;
            AppCompatTextView textTimer = ViewBindings.findChildViewById(rootView, id);
            if (textTimer == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups succeeded; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAntSmasherBinding((ConstraintLayout) rootView, imageBack,
                    imagePrScore, imageWrong, layoutAntView, layoutBanner, lottieConfetti,
                    textBestScore, textScore, textScoreWrong, textStarCount, textTimer);
        }
        // The id is converted to its package:id/entry name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
