/*
 * Binds the dialog_custom_view_offer_third_party_agree_permission layout: a LinearLayout root with
 * one NPGTextView, tv_terms. inflate creates the view tree unattached, adds it to the parent only
 * on request, and hands the root to bind. bind fails with a NullPointerException naming tv_terms
 * if that view is absent.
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

public final class DialogCustomViewOfferThirdPartyAgreePermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NPGTextView tvTerms;

    @NonNull
    public static DialogCustomViewOfferThirdPartyAgreePermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomViewOfferThirdPartyAgreePermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false builds the root's layout params for that parent
        // without adding the root to it. The addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_custom_view_offer_third_party_agree_permission, parent, false);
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

    private DialogCustomViewOfferThirdPartyAgreePermissionBinding(@NonNull LinearLayout rootView,
            @NonNull NPGTextView tvTerms) {
        this.rootView = rootView;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public static DialogCustomViewOfferThirdPartyAgreePermissionBinding bind(
            @NonNull View rootView) {
        // If a view with this id exists but is not an NPGTextView, the assignment fails with
        // ClassCastException rather than the missing-view error.
        int id = R.id.tv_terms;
        NPGTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
        if (tvTerms == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; a root of any other type throws ClassCastException
        // here.
        return new DialogCustomViewOfferThirdPartyAgreePermissionBinding((LinearLayout) rootView,
                tvTerms);
    }
}
