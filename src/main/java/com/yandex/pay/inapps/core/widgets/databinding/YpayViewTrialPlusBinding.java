/*
 * Gives typed access to the views of the trial-plus layout: a SwitchToggle, two images and a text
 * view, all under a LinearLayout root. Unlike the parent-based bindings, inflate creates a
 * standalone root, and bind keeps that root, cast to LinearLayout, as the value of getRoot. The
 * one-argument inflate delegates to the three-argument form with no parent, and the three-argument
 * form decides by itself whether to add the new root to the parent. bind resolves four ids in
 * order and throws, naming the first missing one.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;
import com.yandex.pay.inapps.core.widgets.SwitchToggle;

public final class YpayViewTrialPlusBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    @NonNull public final SwitchToggle trialToggle;
    @NonNull public final ImageView ypayImageArrowNavigation;
    @NonNull public final ImageView ypayImagePlus;
    @NonNull public final TextView ypayPlusPointsReturn;

    private YpayViewTrialPlusBinding(
            @NonNull LinearLayout rootView,
            @NonNull SwitchToggle trialToggle,
            @NonNull ImageView ypayImageArrowNavigation,
            @NonNull ImageView ypayImagePlus,
            @NonNull TextView ypayPlusPointsReturn) {
        this.rootView = rootView;
        this.trialToggle = trialToggle;
        this.ypayImageArrowNavigation = ypayImageArrowNavigation;
        this.ypayImagePlus = ypayImagePlus;
        this.ypayPlusPointsReturn = ypayPlusPointsReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewTrialPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller receives an unattached root and must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YpayViewTrialPlusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the insertion to the step below.
        View root = inflater.inflate(R.layout.ypay_view_trial_plus, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException, so callers must supply a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YpayViewTrialPlusBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.trialToggle;
        // The view under trialToggle must be a SwitchToggle; any other class makes this assignment
        // fail with a ClassCastException.
        SwitchToggle trialToggle = ViewBindings.findChildViewById(rootView, id);
        if (trialToggle != null) {
            id = R.id.ypay_image_arrow_navigation;
            ImageView ypayImageArrowNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ypayImageArrowNavigation != null) {
                id = R.id.ypay_image_plus;
                ImageView ypayImagePlus = ViewBindings.findChildViewById(rootView, id);
                if (ypayImagePlus != null) {
                    id = R.id.ypay_plus_points_return;
                    TextView ypayPlusPointsReturn = ViewBindings.findChildViewById(rootView, id);
                    if (ypayPlusPointsReturn != null) {
                        // The cast requires the bound root itself to be a LinearLayout; calling
                        // bind on any other view type fails here, after all four lookups have
                        // succeeded.
                        return new YpayViewTrialPlusBinding((LinearLayout) rootView, trialToggle,
                                ypayImageArrowNavigation, ypayImagePlus, ypayPlusPointsReturn);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
