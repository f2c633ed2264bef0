/*
 * Binds the header row of the FAQ list, which exposes a single Spinner. inflate creates the row
 * from holder_faq_header_item and passes it to bind, which returns the binding or throws if the
 * spinner id is not present in the tree.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririria.playgeto.R;

public final class HolderFaqHeaderItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Spinner dropDownMenu;

    @NonNull
    public static HolderFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFaqHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then attaches by hand
        // only when asked. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.holder_faq_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private HolderFaqHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Spinner dropDownMenu) {
        this.rootView = rootView;
        this.dropDownMenu = dropDownMenu;
    }

    @NonNull
    public static HolderFaqHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is kept in the outer variable so the error path can report it.
            id = R.id.drop_down_menu;
            Spinner dropDownMenu = ViewBindings.findChildViewById(rootView, id);
            if (dropDownMenu == null) {
                break missingId;
            }

            // Casting the root assumes a ConstraintLayout at the top of the layout.
            return new HolderFaqHeaderItemBinding((ConstraintLayout) rootView, dropDownMenu);
        }
        // Reached only when the spinner lookup returned null; the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
