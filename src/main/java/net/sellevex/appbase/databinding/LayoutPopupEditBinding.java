/*
 * Binds the popup edit layout: a LinearLayout root with a delete button and an edit button, both
 * AGButton. inflate creates the tree and hands it to bind. bind finds the two buttons by ID, the
 * delete button first, and builds the binding only if both exist.
 */
package net.sellevex.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.appbase.R;
import net.sellevex.appbase.widget.views.AGButton;

public final class LayoutPopupEditBinding implements ViewBinding {
    public final AGButton buttonDelete;
    public final AGButton buttonEdit;
    private final LinearLayout rootView;

    private LayoutPopupEditBinding(LinearLayout rootView, AGButton buttonDelete, AGButton buttonEdit) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPopupEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPopupEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_popup_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPopupEditBinding bind(View rootView) {
        // id is set to id2 only after buttonDelete is found, so the exception names the first
        // missing button. If both buttons are missing, the message gives buttonDelete's name.
        int id = R.id.buttonDelete;
        AGButton buttonDelete = (AGButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonDelete != null) {
            int id2 = R.id.buttonEdit;
            AGButton buttonEdit = (AGButton) ViewBindings.findChildViewById(rootView, id2);
            if (buttonEdit != null) {
                // The cast requires a LinearLayout root; any other root type throws
                // ClassCastException here.
                return new LayoutPopupEditBinding((LinearLayout) rootView, buttonDelete, buttonEdit);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
