/*
 * Binds the price and title text views of the ypay_view_main_button_with_price layout, which is
 * inflated directly into a given parent that then serves as the binding's root. bind fails with
 * the missing view's resource name if either ID is absent.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayViewMainButtonWithPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private YpayViewMainButtonWithPriceBinding(@NonNull View rootView, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewMainButtonWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because the annotation is not enforced and the views need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_main_button_with_price, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewMainButtonWithPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup runs price then title, and the first one not found is the ID reported below; for
    // example, if both are missing, the message names price.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YpayViewMainButtonWithPriceBinding(rootView, price, title);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
