/*
 * Gives typed access to the three views of the selectable item layout: a selection border, a
 * background view and an item container. inflate adds the layout into the given parent and binds
 * against that parent, so getRoot returns the caller's own view group. bind resolves the ids in
 * order and throws on the first one it cannot find.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewPaymentMethodsSelectableItemBinding implements ViewBinding {

    @NonNull private final View rootView;

    @NonNull public final FrameLayout ypayInAppsBackgroundSelectionBorder;
    @NonNull public final View ypayInAppsBackgroundView;
    @NonNull public final FrameLayout ypayInAppsItemContainer;

    private YpayViewPaymentMethodsSelectableItemBinding(
            @NonNull View rootView,
            @NonNull FrameLayout ypayInAppsBackgroundSelectionBorder,
            @NonNull View ypayInAppsBackgroundView,
            @NonNull FrameLayout ypayInAppsItemContainer) {
        this.rootView = rootView;
        this.ypayInAppsBackgroundSelectionBorder = ypayInAppsBackgroundSelectionBorder;
        this.ypayInAppsBackgroundView = ypayInAppsBackgroundView;
        this.ypayInAppsItemContainer = ypayInAppsItemContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewPaymentMethodsSelectableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would leave the attached views with no root to bind against, so it is
        // rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the item's views into parent; the returned view is ignored because it is parent
        // itself.
        inflater.inflate(R.layout.ypay_view_payment_methods_selectable_item, parent);
        return bind(parent);
    }

    @NonNull
    public static YpayViewPaymentMethodsSelectableItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ypayInAppsBackgroundSelectionBorder;
        // The lookup is generic, so the result is cast to FrameLayout at this assignment; a view
        // of another type under this id raises a ClassCastException instead of the missing-view
        // error.
        FrameLayout ypayInAppsBackgroundSelectionBorder = ViewBindings.findChildViewById(rootView, id);
        if (ypayInAppsBackgroundSelectionBorder != null) {
            id = R.id.ypayInAppsBackgroundView;
            // Because this field is typed as plain View, this lookup accepts whatever view class
            // carries the id.
            View ypayInAppsBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (ypayInAppsBackgroundView != null) {
                id = R.id.ypayInAppsItemContainer;
                FrameLayout ypayInAppsItemContainer = ViewBindings.findChildViewById(rootView, id);
                if (ypayInAppsItemContainer != null) {
                    return new YpayViewPaymentMethodsSelectableItemBinding(rootView,
                            ypayInAppsBackgroundSelectionBorder, ypayInAppsBackgroundView, ypayInAppsItemContainer);
                }
            }
        }
        // Reached only when a lookup returned null; id then still holds the id of that lookup, so
        // the message points to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
