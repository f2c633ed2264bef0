/*
 * Declares the data-binding class for the dialog_receive_event_point layout, holding its four
 * child views: three NPGTextViews and a LottieAnimationView. The static inflate and bind methods
 * delegate to ViewDataBinding, using the default binding component from DataBindingUtil unless one
 * is passed in. Each of them returns the result cast to this abstract type. The concrete subclass
 * in this package finds the views and passes them into the protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class DialogReceiveEventPointBinding extends ViewDataBinding {
    @NonNull
    public final NPGTextView confirmButton;

    @NonNull
    public final LottieAnimationView ivThumbnail;

    @NonNull
    public final NPGTextView tvContents;

    @NonNull
    public final NPGTextView tvTitle;

    /**
     * _localFieldCount is passed straight on to ViewDataBinding. The subclass supplies the four
     * views already found in the layout.
     */
    protected DialogReceiveEventPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NPGTextView confirmButton, LottieAnimationView ivThumbnail, NPGTextView tvContents,
            NPGTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.ivThumbnail = ivThumbnail;
        this.tvContents = tvContents;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id, attaches it to root when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<DialogReceiveEventPointBinding>inflateInternal(inflater, R.layout.dialog_receive_event_point, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated detached.
        return ViewDataBinding.<DialogReceiveEventPointBinding>inflateInternal(inflater, R.layout.dialog_receive_event_point, null, false, component);
    }

    public static DialogReceiveEventPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiveEventPointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind is given the layout id so that the view tree is bound as
        // this layout. The result is then cast to this type.
        return (DialogReceiveEventPointBinding)bind(component, view, R.layout.dialog_receive_event_point);
    }
}
