/*
 * Binds the dialog_custom_view_select_location_permission layout: a LinearLayout root with three
 * NPGTextViews, general_msg, tv_location_terms and under_fourteen_msg. The inflate overloads
 * inflate the layout unattached, add it to a parent when asked, and then pass the root to bind.
 * bind looks up the three ids in that order and builds the binding only when all are present. The
 * first one missing is reported by resource name in a NullPointerException.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public final class DialogCustomViewSelectLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NPGTextView generalMsg;

    @NonNull
    public final NPGTextView tvLocationTerms;

    @NonNull
    public final NPGTextView underFourteenMsg;

    @NonNull
    public static DialogCustomViewSelectLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomViewSelectLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is kept unattached here so that bind receives it. Attaching with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.dialog_custom_view_select_location_permission, parent, false);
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

    private DialogCustomViewSelectLocationPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull NPGTextView generalMsg, @NonNull NPGTextView tvLocationTerms,
            @NonNull NPGTextView underFourteenMsg) {
        this.rootView = rootView;
        this.generalMsg = generalMsg;
        this.tvLocationTerms = tvLocationTerms;
        this.underFourteenMsg = underFourteenMsg;
    }

    @NonNull
    public static DialogCustomViewSelectLocationPermissionBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name
        int id;
        // A failed lookup jumps past the return to the error path, with id naming the view that
        // failed.
        missingId: {
            id = R.id.general_msg;
            NPGTextView generalMsg = ViewBindings.findChildViewById(rootView, id);
            if (generalMsg == null) {
                break missingId;
            }

            // Reached only if general_msg was found. For example, a layout lacking both
            // tv_location_terms and under_fourteen_msg reports tv_location_terms, because the
            // search stops at the first gap.
            id = R.id.tv_location_terms;
            NPGTextView tvLocationTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTerms == null) {
                break missingId;
            }

            id = R.id.under_fourteen_msg;
            NPGTextView underFourteenMsg = ViewBindings.findChildViewById(rootView, id);
            if (underFourteenMsg == null) {
                break missingId;
            }

            // All three views are non-null at this point, and the root must be a LinearLayout.
            return new DialogCustomViewSelectLocationPermissionBinding((LinearLayout) rootView,
                    generalMsg, tvLocationTerms, underFourteenMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
