/*
 * Binds the dot layout, a RelativeLayout root holding a single AppCompatImageView found by the dot
 * ID. Callers can inflate and bind in one step or bind a view they already have. Both paths return
 * the root and the image together, or fail with an exception.
 */
package net.sellevex.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.appbase.R;

public final class LayoutDotBinding implements ViewBinding {
    public final AppCompatImageView dot;
    private final RelativeLayout rootView;

    private LayoutDotBinding(RelativeLayout rootView, AppCompatImageView dot) {
        this.rootView = rootView;
        this.dot = dot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dot, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDotBinding bind(View rootView) {
        int id = R.id.dot;
        AppCompatImageView dot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // A null result means the tree has no child with this ID. The exception gives the resource
        // name so the mismatch can be read from the message.
        if (dot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new LayoutDotBinding((RelativeLayout) rootView, dot);
    }
}
