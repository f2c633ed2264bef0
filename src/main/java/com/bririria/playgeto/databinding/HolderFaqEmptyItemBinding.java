/*
 * Binds the empty-state row of the FAQ list: it inflates holder_faq_empty_item or wraps an already
 * inflated view, then looks up the text view and the icon by id. Both inflate paths end in bind,
 * which either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class HolderFaqEmptyItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NPGTextView tvMinorUserText;

    @NonNull
    public final ImageView vwEmptyIcon;

    @NonNull
    public static HolderFaqEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFaqEmptyItemBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent) {
        // Always inflates with attachToRoot=false so the parent only supplies layout params;
        // attaching is done below. With attachToParent true and a null parent, addView fails.
        View root = inflater.inflate(R.layout.holder_faq_empty_item, parent, false);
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

    private HolderFaqEmptyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull NPGTextView tvMinorUserText, @NonNull ImageView vwEmptyIcon) {
        this.rootView = rootView;
        this.tvMinorUserText = tvMinorUserText;
        this.vwEmptyIcon = vwEmptyIcon;
    }

    @NonNull
    public static HolderFaqEmptyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it still holds the id that was
            // missing.
            id = R.id.tvMinorUserText;
            NPGTextView tvMinorUserText = ViewBindings.findChildViewById(rootView, id);
            if (tvMinorUserText == null) {
                // Leaves the labelled block and skips the constructor, falling through to the
                // error below.
                break missingId;
            }

            id = R.id.vw_empty_icon;
            ImageView vwEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (vwEmptyIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new HolderFaqEmptyItemBinding((ConstraintLayout) rootView, tvMinorUserText,
                    vwEmptyIcon);
        }
        // Turns the missing id into its resource name so the exception shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
