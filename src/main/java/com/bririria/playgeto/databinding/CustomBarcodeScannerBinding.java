/*
 * Binds the custom_barcode_scanner layout, whose two children are a BarcodeView surface and a
 * ViewfinderView from the ZXing embedded scanner library. Unlike the other bindings here, inflate
 * requires a parent and inflates the layout directly into it. The parent itself is then what bind
 * receives and keeps as its root. bind checks both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.bririria.playgeto.R;

public final class CustomBarcodeScannerBinding implements ViewBinding {
    /**
     * Typed as a plain View, since the root is whatever parent was passed to inflate, or whatever
     * view a caller hands to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView zxingBarcodeSurface;

    @NonNull
    public final ViewfinderView zxingViewfinderView;

    private CustomBarcodeScannerBinding(@NonNull View rootView,
            @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
        this.rootView = rootView;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @NonNull
    public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name
        int id;
        // A failed lookup leaves its id in id and breaks to the error path after the block.
        missingId: {
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface,
                    zxingViewfinderView);
        }
        // For example, if only the viewfinder is missing, id is R.id.zxing_viewfinder_view,
        // because the surface lookup had already succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here at once, with the message parent, before any inflation takes
        // place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the inflated views to parent, so bind then searches
        // parent's descendants for the two ids.
        inflater.inflate(R.layout.custom_barcode_scanner, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
