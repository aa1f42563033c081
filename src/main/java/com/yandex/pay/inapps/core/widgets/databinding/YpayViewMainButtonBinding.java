/*
 * Gives typed access to the four views of the main button layout: a container, an icon, a subtitle
 * and a title. inflate puts the layout's views straight into the caller's parent and passes that
 * parent to bind, so the parent itself becomes the root that getRoot returns. bind looks the ids
 * up in a fixed order and stops at the first missing one, throwing an exception that names it, so
 * a binding exists only when all four views were found.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayViewMainButtonBinding implements ViewBinding {

    @NonNull private final View rootView;

    @NonNull public final LinearLayout ypayContainer;
    @NonNull public final ImageView ypayIcon;
    @NonNull public final TextView ypaySubtitle;
    @NonNull public final TextView ypayTitle;

    private YpayViewMainButtonBinding(
            @NonNull View rootView,
            @NonNull LinearLayout ypayContainer,
            @NonNull ImageView ypayIcon,
            @NonNull TextView ypaySubtitle,
            @NonNull TextView ypayTitle) {
        this.rootView = rootView;
        this.ypayContainer = ypayContainer;
        this.ypayIcon = ypayIcon;
        this.ypaySubtitle = ypaySubtitle;
        this.ypayTitle = ypayTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YpayViewMainButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The inflated views are added into parent, and parent then serves as the root, so there
        // is nothing to bind without it; this check runs even though the parameter is marked
        // non-null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this inflate call attaches the views to parent, which is why bind
        // searches parent rather than a newly returned view.
        inflater.inflate(R.layout.ypay_view_main_button, parent);
        return bind(parent);
    }

    @NonNull
    public static YpayViewMainButtonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so the message after the lookups names exactly the
        // view that was absent.
        id = R.id.ypayContainer;
        LinearLayout ypayContainer = ViewBindings.findChildViewById(rootView, id);
        if (ypayContainer != null) {
            id = R.id.ypayIcon;
            ImageView ypayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ypayIcon != null) {
                id = R.id.ypaySubtitle;
                TextView ypaySubtitle = ViewBindings.findChildViewById(rootView, id);
                if (ypaySubtitle != null) {
                    id = R.id.ypayTitle;
                    TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
                    if (ypayTitle != null) {
                        return new YpayViewMainButtonBinding(rootView, ypayContainer, ypayIcon, ypaySubtitle,
                                ypayTitle);
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
