/*
 * Wraps the success-dialog layout, whose root is a LinearLayout, and hands that root back through
 * getRoot. Callers either inflate the layout with one of the two inflate methods, which end by
 * passing the root to bind, or give an existing view straight to bind.
 */
package net.sellevex.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import net.sellevex.appbase.R;

public final class LayoutDailogSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutDailogSuccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDailogSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDailogSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets the parent supply layout params, but leaves the attaching
        // to the step below.
        View root = inflater.inflate(R.layout.layout_dailog_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDailogSuccessBinding bind(View rootView) {
        // A null root fails at once with the parameter name in the message. A root that is not a
        // LinearLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutDailogSuccessBinding((LinearLayout) rootView);
    }
}
