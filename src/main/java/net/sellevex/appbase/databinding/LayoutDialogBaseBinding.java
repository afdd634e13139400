/*
 * Binds the base dialog layout and exposes its OK button, close image, message text and title text
 * as fields next to the LinearLayout root. inflate builds the view tree and passes it to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one that is missing. A
 * binding is built only when all four children are found, so its public fields are never null.
 */
package net.sellevex.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sellevex.appbase.R;
import net.sellevex.appbase.widget.views.AGButton;
import net.sellevex.appbase.widget.views.AGTextView;

public final class LayoutDialogBaseBinding implements ViewBinding {
    public final AGButton buttonOk;
    public final AppCompatImageView imageClose;
    private final LinearLayout rootView;
    public final AGTextView textMessage;
    public final AGTextView textTitle;

    private LayoutDialogBaseBinding(LinearLayout rootView, AGButton buttonOk, AppCompatImageView imageClose, AGTextView textMessage, AGTextView textTitle) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.imageClose = imageClose;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDialogBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_base, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line throws
            // NullPointerException. The one-argument inflate avoids that by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogBaseBinding bind(View rootView) {
        // id always holds the ID of the view being checked, so the exception can name the first
        // one that is missing. For example, if buttonOk and imageClose are found but textMessage
        // is not, id becomes id3 and the message names textMessage.
        int id = R.id.buttonOk;
        AGButton buttonOk = (AGButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonOk != null) {
            int id2 = R.id.imageClose;
            AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageClose != null) {
                int id3 = R.id.textMessage;
                AGTextView textMessage = (AGTextView) ViewBindings.findChildViewById(rootView, id3);
                if (textMessage != null) {
                    int id4 = R.id.textTitle;
                    AGTextView textTitle = (AGTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (textTitle != null) {
                        return new LayoutDialogBaseBinding((LinearLayout) rootView, buttonOk, imageClose, textMessage, textTitle);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // This line is reached only after a failed lookup. getResourceName turns the int ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
