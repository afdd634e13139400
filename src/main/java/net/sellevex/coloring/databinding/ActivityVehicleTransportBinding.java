/*
 * Connects the screen layout that holds the vehicle pictures, drag targets, banner, star counter
 * and animation to typed fields, so callers can reach each child view without their own lookups.
 * Callers either call inflate, which builds the view tree and then hands it to bind, or call bind
 * directly on a tree that already exists. bind finds every required child in a fixed order and
 * builds the instance only when all of them are present. If one is absent, it throws a
 * NullPointerException naming that id instead of returning a partly filled object.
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
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer;

/**
 * Turns off every compiler warning for this class, so none of its members are checked for unused
 * or unchecked code.
 */
@SuppressWarnings("all")
public final class ActivityVehicleTransportBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it was given to
     * ConstraintLayout, so a layout whose top element is anything else fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and is set once by the constructor; because bind builds an
     * instance only after each lookup returned a non-null view, none of them is ever null on a
     * constructed object.
     */
    @NonNull
    public final AGDragContainer dragLand;

    @NonNull
    public final AGDragContainer dragSky;

    @NonNull
    public final AGDragContainer dragTraffic;

    @NonNull
    public final AGDragContainer dragVehicle;

    @NonNull
    public final AGDragContainer dragWater;

    @NonNull
    public final AppCompatImageView imageAirplane;

    @NonNull
    public final AppCompatImageView imageAmbulance;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageCar;

    @NonNull
    public final AppCompatImageView imageFireTruck;

    @NonNull
    public final AppCompatImageView imageHandGuide;

    @NonNull
    public final AppCompatImageView imageHelicopter;

    @NonNull
    public final AppCompatImageView imageHint;

    @NonNull
    public final AppCompatImageView imageJetSki;

    @NonNull
    public final AppCompatImageView imagePoliceCar;

    @NonNull
    public final AppCompatImageView imageSailBoat;

    @NonNull
    public final AppCompatImageView imageShip;

    @NonNull
    public final AppCompatImageView imageSpaceship;

    @NonNull
    public final AppCompatImageView imageTractor;

    @NonNull
    public final AppCompatImageView imageVehicle;

    @NonNull
    public final LinearLayout layoutBanner;

    /**
     * Unlike the other fields this is a nested binding object for the included star counter
     * layout, not a view; callers reach its own children through it.
     */
    @NonNull
    public final LayoutStarCountBinding layoutStarCount;

    @NonNull
    public final ConstraintLayout layoutVehicle;

    @NonNull
    public final LottieAnimationView lottieColorful;

    /**
     * Private, so bind is the only way to get an instance; the argument order must match the call
     * in bind exactly, since many arguments share the same type and a swap would still compile.
     */
    private ActivityVehicleTransportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AGDragContainer dragLand, @NonNull AGDragContainer dragSky,
            @NonNull AGDragContainer dragTraffic, @NonNull AGDragContainer dragVehicle,
            @NonNull AGDragContainer dragWater, @NonNull AppCompatImageView imageAirplane,
            @NonNull AppCompatImageView imageAmbulance, @NonNull AppCompatImageView imageBack,
            @NonNull AppCompatImageView imageCar, @NonNull AppCompatImageView imageFireTruck,
            @NonNull AppCompatImageView imageHandGuide, @NonNull AppCompatImageView imageHelicopter,
            @NonNull AppCompatImageView imageHint, @NonNull AppCompatImageView imageJetSki,
            @NonNull AppCompatImageView imagePoliceCar, @NonNull AppCompatImageView imageSailBoat,
            @NonNull AppCompatImageView imageShip, @NonNull AppCompatImageView imageSpaceship,
            @NonNull AppCompatImageView imageTractor, @NonNull AppCompatImageView imageVehicle,
            @NonNull LinearLayout layoutBanner, @NonNull LayoutStarCountBinding layoutStarCount,
            @NonNull ConstraintLayout layoutVehicle,
            @NonNull LottieAnimationView lottieColorful) {
        this.rootView = rootView;
        this.dragLand = dragLand;
        this.dragSky = dragSky;
        this.dragTraffic = dragTraffic;
        this.dragVehicle = dragVehicle;
        this.dragWater = dragWater;
        this.imageAirplane = imageAirplane;
        this.imageAmbulance = imageAmbulance;
        this.imageBack = imageBack;
        this.imageCar = imageCar;
        this.imageFireTruck = imageFireTruck;
        this.imageHandGuide = imageHandGuide;
        this.imageHelicopter = imageHelicopter;
        this.imageHint = imageHint;
        this.imageJetSki = imageJetSki;
        this.imagePoliceCar = imagePoliceCar;
        this.imageSailBoat = imageSailBoat;
        this.imageShip = imageShip;
        this.imageSpaceship = imageSpaceship;
        this.imageTractor = imageTractor;
        this.imageVehicle = imageVehicle;
        this.layoutBanner = layoutBanner;
        this.layoutStarCount = layoutStarCount;
        this.layoutVehicle = layoutVehicle;
        this.lottieColorful = lottieColorful;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, not a copy or a new inflation.
        return rootView;
    }

    @NonNull
    public static ActivityVehicleTransportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout parameters are not
        // taken from any container and the caller must add the view itself, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleTransportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; when parent
        // is non-null it still supplies layout parameters for the root, and attaching is then done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_vehicle_transport, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Lookup happens after attaching, so a missing view is reported only once the tree is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleTransportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labeled block skips the return and lands on the error path below, with
        // id still holding the resource id of the view that could not be found.
        missingId: {
            // Lookups run in this fixed order and stop at the first failure, so if both dragSky
            // and imageCar are missing, the exception names only dragSky.
            id = R.id.dragLand;
            // ViewBindings.findChildViewById searches below rootView, and its generic return type
            // lets the result go straight into a typed variable; a view with this id but of
            // another class would fail with a ClassCastException, not take the missing-id path.
            AGDragContainer dragLand = ViewBindings.findChildViewById(rootView, id);
            if (dragLand == null) {
                break missingId;
            }

            id = R.id.dragSky;
            AGDragContainer dragSky = ViewBindings.findChildViewById(rootView, id);
            if (dragSky == null) {
                break missingId;
            }

            id = R.id.dragTraffic;
            AGDragContainer dragTraffic = ViewBindings.findChildViewById(rootView, id);
            if (dragTraffic == null) {
                break missingId;
            }

            id = R.id.dragVehicle;
            AGDragContainer dragVehicle = ViewBindings.findChildViewById(rootView, id);
            if (dragVehicle == null) {
                break missingId;
            }

            id = R.id.dragWater;
            AGDragContainer dragWater = ViewBindings.findChildViewById(rootView, id);
            if (dragWater == null) {
                break missingId;
            }

            id = R.id.imageAirplane;
            AppCompatImageView imageAirplane = ViewBindings.findChildViewById(rootView, id);
            if (imageAirplane == null) {
                break missingId;
            }

            id = R.id.imageAmbulance;
            AppCompatImageView imageAmbulance = ViewBindings.findChildViewById(rootView, id);
            if (imageAmbulance == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageCar;
            AppCompatImageView imageCar = ViewBindings.findChildViewById(rootView, id);
            if (imageCar == null) {
                break missingId;
            }

            id = R.id.imageFireTruck;
            AppCompatImageView imageFireTruck = ViewBindings.findChildViewById(rootView, id);
            if (imageFireTruck == null) {
                break missingId;
            }

            id = R.id.imageHandGuide;
            AppCompatImageView imageHandGuide = ViewBindings.findChildViewById(rootView, id);
            if (imageHandGuide == null) {
                break missingId;
            }

            id = R.id.imageHelicopter;
            AppCompatImageView imageHelicopter = ViewBindings.findChildViewById(rootView, id);
            if (imageHelicopter == null) {
                break missingId;
            }

            id = R.id.imageHint;
            AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
            if (imageHint == null) {
                break missingId;
            }

            id = R.id.imageJetSki;
            AppCompatImageView imageJetSki = ViewBindings.findChildViewById(rootView, id);
            if (imageJetSki == null) {
                break missingId;
            }

            id = R.id.imagePoliceCar;
            AppCompatImageView imagePoliceCar = ViewBindings.findChildViewById(rootView, id);
            if (imagePoliceCar == null) {
                break missingId;
            }

            id = R.id.imageSailBoat;
            AppCompatImageView imageSailBoat = ViewBindings.findChildViewById(rootView, id);
            if (imageSailBoat == null) {
                break missingId;
            }

            id = R.id.imageShip;
            AppCompatImageView imageShip = ViewBindings.findChildViewById(rootView, id);
            if (imageShip == null) {
                break missingId;
            }

            id = R.id.imageSpaceship;
            AppCompatImageView imageSpaceship = ViewBindings.findChildViewById(rootView, id);
            if (imageSpaceship == null) {
                break missingId;
            }

            id = R.id.imageTractor;
            AppCompatImageView imageTractor = ViewBindings.findChildViewById(rootView, id);
            if (imageTractor == null) {
                break missingId;
            }

            id = R.id.imageVehicle;
            AppCompatImageView imageVehicle = ViewBindings.findChildViewById(rootView, id);
            if (imageVehicle == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutStarCount;
            // The star counter is fetched as a plain View because it is the root of an included
            // layout, which is wrapped by its own binding next.
            View layoutStarCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarCount == null) {
                break missingId;
            }
            // LayoutStarCountBinding.bind checks the included layout's children in its own way, so
            // a view missing inside the star counter is reported from there, not by this method's
            // error path.
            LayoutStarCountBinding binding_layoutStarCount = LayoutStarCountBinding.bind(layoutStarCount);

            id = R.id.layoutVehicle;
            ConstraintLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
            if (layoutVehicle == null) {
                break missingId;
            }

            id = R.id.lottieColorful;
            LottieAnimationView lottieColorful = ViewBindings.findChildViewById(rootView, id);
            if (lottieColorful == null) {
                break missingId;
            }

            // Reached only when all required lookups succeeded; the root cast here is what
            // enforces the ConstraintLayout type of the private rootView field.
            return new ActivityVehicleTransportBinding((ConstraintLayout) rootView, dragLand,
                    dragSky, dragTraffic, dragVehicle, dragWater, imageAirplane, imageAmbulance,
                    imageBack, imageCar, imageFireTruck, imageHandGuide, imageHelicopter, imageHint,
                    imageJetSki, imagePoliceCar, imageSailBoat, imageShip, imageSpaceship,
                    imageTractor, imageVehicle, layoutBanner, binding_layoutStarCount, layoutVehicle,
                    lottieColorful);
        }
        // getResourceName gives the full resource name in the form package:type/entry, for example
        // net.sellevex.coloring:id/dragLand, and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This surfaces as a NullPointerException, so callers that catch that type also catch a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
