/*
 * Binds the component_loading_dialog layout, a ConstraintLayout root that holds one ImageView,
 * load_animation. Both inflate overloads inflate the layout unattached, add the root to the parent
 * if asked, and then call bind, which throws a NullPointerException naming the id if the image
 * view is absent.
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

public final class ComponentLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView loadAnimation;

    @NonNull
    public static ComponentLoadingDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentLoadingDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that bind receives the layout root rather than the parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.component_loading_dialog, parent, false);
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

    private ComponentLoadingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView loadAnimation) {
        this.rootView = rootView;
        this.loadAnimation = loadAnimation;
    }

    @NonNull
    public static ComponentLoadingDialogBinding bind(@NonNull View rootView) {
        // There is only one child, so no labeled block is needed: the missing-view check and its
        // error sit inline.
        int id = R.id.load_animation;
        ImageView loadAnimation = ViewBindings.findChildViewById(rootView, id);
        if (loadAnimation == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout, so bind accepts only roots of that type.
        return new ComponentLoadingDialogBinding((ConstraintLayout) rootView, loadAnimation);
    }
}
