/*
 * Binds the split-items row of the payment screen: a ConstraintLayout root containing one
 * CarouselPaymentMethodsView. Both inflate overloads delegate to bind, which finds the carousel
 * among the root's descendants and returns a binding holding it and the root, or throws naming the
 * missing id.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.payments.CarouselPaymentMethodsView;

public final class YpayItemPaymentSplitItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, since bind only builds the binding once this lookup succeeds.
   */
  @NonNull
  public final CarouselPaymentMethodsView ypayCarouselItems;

  private YpayItemPaymentSplitItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselPaymentMethodsView ypayCarouselItems) {
    this.rootView = rootView;
    this.ypayCarouselItems = ypayCarouselItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentSplitItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentSplitItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done manually below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_split_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentSplitItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypay_carousel_items;
      CarouselPaymentMethodsView ypayCarouselItems = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new YpayItemPaymentSplitItemsBinding((ConstraintLayout) rootView, ypayCarouselItems);
    }
    // On failure the numeric id is turned into its resource name, ending in
    // id/ypay_carousel_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
