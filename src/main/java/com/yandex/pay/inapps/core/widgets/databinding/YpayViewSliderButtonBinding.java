/*
 * Gives typed access to the five views of the slider button layout: the slider image, its
 * container, a success image, a title and the title's container. inflate attaches the layout into
 * a required parent and binds that parent, so getRoot returns the caller's view group. bind checks
 * the ids one after another, five levels deep, and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. The fields are final, so a binding
 * always refers to the views found at bind time.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewSliderButtonBinding implements ViewBinding {

    @NonNull private final View rootView;

    @NonNull public final ImageView ypaySlider;
    @NonNull public final FrameLayout ypaySliderContainer;
    @NonNull public final ImageView ypaySliderSuccess;
    @NonNull public final TextView ypayTitle;
    @NonNull public final FrameLayout ypayTitleContainer;

    private YpayViewSliderButtonBinding(
            @NonNull View rootView,
            @NonNull ImageView ypaySlider,
            @NonNull FrameLayout ypaySliderContainer,
            @NonNull ImageView ypaySliderSuccess,
            @NonNull TextView ypayTitle,
            @NonNull FrameLayout ypayTitleContainer) {
        this.rootView = rootView;
        this.ypaySlider = ypaySlider;
        this.ypaySliderContainer = ypaySliderContainer;
        this.ypaySliderSuccess = ypaySliderSuccess;
        this.ypayTitle = ypayTitle;
        this.ypayTitleContainer = ypayTitleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewSliderButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected early because the views are added into parent, and parent is then passed to
        // bind as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call attaches the views to parent and does not provide a separate root, so the
        // later lookups must search parent.
        inflater.inflate(R.layout.ypay_view_slider_button, parent);
        return bind(parent);
    }

    @NonNull
    public static YpayViewSliderButtonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order: slider, slider container, success image, title, title
        // container. If the success image is absent, the two title lookups never run, and id still
        // holds ypaySliderSuccess when the throw is reached.
        id = R.id.ypaySlider;
        ImageView ypaySlider = ViewBindings.findChildViewById(rootView, id);
        if (ypaySlider != null) {
            id = R.id.ypaySliderContainer;
            FrameLayout ypaySliderContainer = ViewBindings.findChildViewById(rootView, id);
            if (ypaySliderContainer != null) {
                id = R.id.ypaySliderSuccess;
                ImageView ypaySliderSuccess = ViewBindings.findChildViewById(rootView, id);
                if (ypaySliderSuccess != null) {
                    id = R.id.ypayTitle;
                    TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
                    if (ypayTitle != null) {
                        id = R.id.ypayTitleContainer;
                        FrameLayout ypayTitleContainer = ViewBindings.findChildViewById(rootView, id);
                        if (ypayTitleContainer != null) {
                            return new YpayViewSliderButtonBinding(rootView, ypaySlider, ypaySliderContainer,
                                    ypaySliderSuccess, ypayTitle, ypayTitleContainer);
                        }
                    }
                }
            }
        }
        // Builds the failure message from the resource name of whichever id was being checked when
        // the chain broke.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
