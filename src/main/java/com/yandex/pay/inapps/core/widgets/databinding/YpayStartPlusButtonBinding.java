/*
 * Binds the Plus button layout, whose views are inflated straight into a caller-supplied parent
 * that then serves as the binding's root. inflate requires that parent, inflates the layout into
 * it, and passes the parent itself to bind. bind searches it for the icon, container and title
 * views and throws NullPointerException naming the first one missing.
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

public final class YpayStartPlusButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout yPayContainerPlusButton;

  @NonNull
  public final TextView yPayTitleText;

  private YpayStartPlusButtonBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull LinearLayout yPayContainerPlusButton, @NonNull TextView yPayTitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.yPayContainerPlusButton = yPayContainerPlusButton;
    this.yPayTitleText = yPayTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayStartPlusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here,
    // because this layout can only be inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the return
    // value, is what bind searches.
    inflater.inflate(R.layout.ypay_start_plus_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayStartPlusButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, container, title; the first one not found ends the block with
    // its ID left in id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.yPayContainerPlusButton;
      LinearLayout yPayContainerPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (yPayContainerPlusButton == null) {
        break missingId;
      }

      id = R.id.yPayTitleText;
      TextView yPayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (yPayTitleText == null) {
        break missingId;
      }

      // rootView is stored as whatever View was passed in, with no cast, so any container type is
      // accepted as the root.
      return new YpayStartPlusButtonBinding(rootView, icon, yPayContainerPlusButton, yPayTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
