/*
 * Binds the dialog_custom_view_select_camera_permission layout, which exposes no child views, only
 * its LinearLayout root. inflate follows the same path as the other bindings, but bind has nothing
 * to look up: it only checks that the root is non-null and casts it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririria.playgeto.R;

public final class DialogCustomViewSelectCameraPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static DialogCustomViewSelectCameraPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomViewSelectCameraPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, this fails in addView.
        View root = inflater.inflate(R.layout.dialog_custom_view_select_camera_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogCustomViewSelectCameraPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogCustomViewSelectCameraPermissionBinding bind(@NonNull View rootView) {
        // With no children to find, this check is the only guard. A null root fails here with the
        // message rootView instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogCustomViewSelectCameraPermissionBinding((LinearLayout) rootView);
    }
}
