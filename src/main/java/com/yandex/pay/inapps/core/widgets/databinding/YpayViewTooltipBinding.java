/*
 * Gives typed access to the two views of the tooltip layout, a pointer image and a text view.
 * inflate places the layout into a parent that must not be null and binds against that parent,
 * which getRoot then returns. bind needs both ids present and throws, naming the first one that is
 * absent.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewTooltipBinding implements ViewBinding {

    @NonNull private final View rootView;

    @NonNull public final ImageView ypayTooltipPointer;
    @NonNull public final TextView ypayTooltipText;

    private YpayViewTooltipBinding(
            @NonNull View rootView,
            @NonNull ImageView ypayTooltipPointer,
            @NonNull TextView ypayTooltipText) {
        this.rootView = rootView;
        this.ypayTooltipPointer = ypayTooltipPointer;
        this.ypayTooltipText = ypayTooltipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewTooltipBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent doubles as the binding root, so a null value is refused before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.ypay_view_tooltip, parent);
        return bind(parent);
    }

    @NonNull
    public static YpayViewTooltipBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ypayTooltipPointer;
        // The pointer is looked up first; if it is missing, the text lookup is skipped and the
        // error names the pointer id.
        ImageView ypayTooltipPointer = ViewBindings.findChildViewById(rootView, id);
        if (ypayTooltipPointer != null) {
            id = R.id.ypayTooltipText;
            TextView ypayTooltipText = ViewBindings.findChildViewById(rootView, id);
            if (ypayTooltipText != null) {
                return new YpayViewTooltipBinding(rootView, ypayTooltipPointer, ypayTooltipText);
            }
        }
        // id holds whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
