/*
 * Binds the ypay_item_payment_result_card layout, holding typed references to its root
 * ConstraintLayout and three child views. Both inflate overloads end in bind, which looks up each
 * child by ID and builds the instance through the private constructor, so any instance that is
 * returned has every field set. If the layout lacks a required child, bind throws instead of
 * returning a partial binding.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemPaymentResultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayCardBankLogo;

  @NonNull
  public final TextView ypayPaymentType;

  @NonNull
  public final TextView ypayPaymentTypeTitle;

  private YpayItemPaymentResultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayCardBankLogo, @NonNull TextView ypayPaymentType,
      @NonNull TextView ypayPaymentTypeTitle) {
    this.rootView = rootView;
    this.ypayCardBankLogo = ypayCardBankLogo;
    this.ypayPaymentType = ypayPaymentType;
    this.ypayPaymentTypeTitle = ypayPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout parameters, and
    // the inflater then returns the layout root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the first
    // missing view in the order checked: bank logo, payment type, then title.
    missingId: {
      id = R.id.ypay_card_bank_logo;
      ImageView ypayCardBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardBankLogo == null) {
        break missingId;
      }

      id = R.id.ypay_payment_type;
      TextView ypayPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentType == null) {
        break missingId;
      }

      id = R.id.ypay_payment_type_title;
      TextView ypayPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new YpayItemPaymentResultCardBinding((ConstraintLayout) rootView, ypayCardBankLogo,
          ypayPaymentType, ypayPaymentTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
