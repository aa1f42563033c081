/*
 * Binds a loyalty conditions layout with a LinearLayout root and one TextView under
 * ypay_text_loyalty_conditions. Both inflate overloads lead into bind, which finds that view and
 * throws a NullPointerException carrying its resource name if it is absent. Otherwise bind returns
 * a holder of the root and the text view.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/** A viewbinding for file `res/layout/ypay_item_cashback_loyalty_conditions.xml`*/
public final class YpayItemCashbackLoyaltyConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayTextLoyaltyConditions;

  private YpayItemCashbackLoyaltyConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ypayTextLoyaltyConditions) {
    this.rootView = rootView;
    this.ypayTextLoyaltyConditions = ypayTextLoyaltyConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackLoyaltyConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCashbackLoyaltyConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root; passing parent only supplies
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ypay_item_cashback_loyalty_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCashbackLoyaltyConditionsBinding bind(@NonNull View rootView) {
    // Holds the only looked-up ID, which the failure path reports.
    int id;
    missingId: {
      id = R.id.ypay_text_loyalty_conditions;
      TextView ypayTextLoyaltyConditions = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextLoyaltyConditions == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top element, or ClassCastException
      // is thrown.
      return new YpayItemCashbackLoyaltyConditionsBinding((LinearLayout) rootView,
          ypayTextLoyaltyConditions);
    }
    // Reached only when the text view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
