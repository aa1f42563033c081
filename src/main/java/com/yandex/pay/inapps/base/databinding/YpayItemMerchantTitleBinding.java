/*
 * Binds the merchant title item. The ConstraintLayout root doubles as the merchant name container,
 * and bind looks up only the total TextView by id. The inflate overloads create the tree and
 * funnel into bind, which throws a NullPointerException naming the id if the total is absent.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemMerchantTitleBinding implements ViewBinding {
  /**
   * The fully qualified type is the same ConstraintLayout class as the imported one, so after bind
   * this field and ypayContainerMerchantName hold the same object.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ypayContainerMerchantName;

  @NonNull
  public final TextView ypayTotal;

  private YpayItemMerchantTitleBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout ypayContainerMerchantName, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayContainerMerchantName = ypayContainerMerchantName;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemMerchantTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is taken from the root itself rather than searched for, so it cannot be
      // missing. The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout ypayContainerMerchantName = (ConstraintLayout) rootView;

      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      return new YpayItemMerchantTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ypayContainerMerchantName, ypayTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
