/*
 * Gives typed access to the views of the user split discount layout: a discount text, the left and
 * right ear images, and the root LinearLayout exposed under a second name. inflate builds a
 * standalone root and optionally adds it to a parent, and bind then searches that root. Lookups
 * run in order, and the first missing id ends in an exception that names it.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewUserSplitDiscountBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    @NonNull public final AppCompatTextView ypaySplitDiscountText;
    @NonNull public final LinearLayout ypaySplitImageContainerRoot;
    @NonNull public final ImageView ypaySplitImageLeftEar;
    @NonNull public final ImageView ypaySplitImageRightEar;

    private YpayViewUserSplitDiscountBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView ypaySplitDiscountText,
            @NonNull LinearLayout ypaySplitImageContainerRoot,
            @NonNull ImageView ypaySplitImageLeftEar,
            @NonNull ImageView ypaySplitImageRightEar) {
        this.rootView = rootView;
        this.ypaySplitDiscountText = ypaySplitDiscountText;
        this.ypaySplitImageContainerRoot = ypaySplitImageContainerRoot;
        this.ypaySplitImageLeftEar = ypaySplitImageLeftEar;
        this.ypaySplitImageRightEar = ypaySplitImageRightEar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewUserSplitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YpayViewUserSplitDiscountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attachment happens
        // separately below.
        View root = inflater.inflate(R.layout.ypay_view_user_split_discount, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null, so the
            // two arguments must agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YpayViewUserSplitDiscountBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ypaySplitDiscountText;
        // The text field is typed AppCompatTextView, so the view under this id must be that class
        // or a subclass.
        AppCompatTextView ypaySplitDiscountText = ViewBindings.findChildViewById(rootView, id);
        if (ypaySplitDiscountText != null) {
            // This field is the root itself, taken by a cast rather than found by id, so it and
            // getRoot return the same LinearLayout; a root that is not a LinearLayout fails here
            // with a ClassCastException before the ear lookups run.
            LinearLayout ypaySplitImageContainerRoot = (LinearLayout) rootView;
            id = R.id.ypaySplitImageLeftEar;
            ImageView ypaySplitImageLeftEar = ViewBindings.findChildViewById(rootView, id);
            // If the right ear is missing, id still holds ypaySplitImageRightEar when control
            // falls to the throw, so the message names that view.
            if (ypaySplitImageLeftEar != null) {
                id = R.id.ypaySplitImageRightEar;
                ImageView ypaySplitImageRightEar = ViewBindings.findChildViewById(rootView, id);
                if (ypaySplitImageRightEar != null) {
                    return new YpayViewUserSplitDiscountBinding((LinearLayout) rootView, ypaySplitDiscountText,
                            ypaySplitImageContainerRoot, ypaySplitImageLeftEar, ypaySplitImageRightEar);
                }
            }
        }
        // The container root is taken by a cast and has no id lookup, so a missing-view message
        // can only name the text view or one of the ear images.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
