/*
 * Binds the player choose layout: four image views, a nested ConstraintLayout and two FrameLayouts
 * under a ConstraintLayout root. The inflate overloads produce the tree and pass it to bind. bind
 * looks up each child by id in order and builds the binding only when all seven are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package net.sellevex.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.coloring.R;

public final class FragmentPlayerChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageOpponentSelect;

  @NonNull
  public final AppCompatImageView imagePlayer;

  @NonNull
  public final AppCompatImageView imageRobotSelect;

  @NonNull
  public final ConstraintLayout layoutCPUDialog;

  @NonNull
  public final FrameLayout layoutOpponent;

  @NonNull
  public final FrameLayout layoutRobot;

  /**
   * Reachable only from bind. Each argument has already been checked for null, so the final fields
   * are non-null for the binding's whole life.
   */
  private FragmentPlayerChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageOpponentSelect,
      @NonNull AppCompatImageView imagePlayer, @NonNull AppCompatImageView imageRobotSelect,
      @NonNull ConstraintLayout layoutCPUDialog, @NonNull FrameLayout layoutOpponent,
      @NonNull FrameLayout layoutRobot) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageOpponentSelect = imageOpponentSelect;
    this.imagePlayer = imagePlayer;
    this.imageRobotSelect = imageRobotSelect;
    this.layoutCPUDialog = layoutCPUDialog;
    this.layoutOpponent = layoutOpponent;
    this.layoutRobot = layoutRobot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does it afterwards when attachToParent is true. parent must
   * then be non-null, or a NullPointerException is thrown.
   */
  @NonNull
  public static FragmentPlayerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error path with the offending
   * id kept in id. The order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentPlayerChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageOpponentSelect;
      AppCompatImageView imageOpponentSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageOpponentSelect == null) {
        break missingId;
      }

      id = R.id.imagePlayer;
      AppCompatImageView imagePlayer = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayer == null) {
        break missingId;
      }

      id = R.id.imageRobotSelect;
      AppCompatImageView imageRobotSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageRobotSelect == null) {
        break missingId;
      }

      // Containers are resolved by id exactly like the image views. Their declared types must
      // match the layout, because the lookup result is assigned without a check.
      id = R.id.layoutCPUDialog;
      ConstraintLayout layoutCPUDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCPUDialog == null) {
        break missingId;
      }

      id = R.id.layoutOpponent;
      FrameLayout layoutOpponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpponent == null) {
        break missingId;
      }

      id = R.id.layoutRobot;
      FrameLayout layoutRobot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRobot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type fails
      // here with ClassCastException.
      return new FragmentPlayerChooseBinding((ConstraintLayout) rootView, imageBack,
          imageOpponentSelect, imagePlayer, imageRobotSelect, layoutCPUDialog, layoutOpponent,
          layoutRobot);
    }
    // If both layoutOpponent and layoutRobot are missing, the search stops at layoutOpponent, so
    // only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
