/*
 * Binds the ypay_item_payment_result_error_code layout, a LinearLayout root with two TextView
 * children. The inflate overloads inflate and optionally attach the layout and then call bind.
 * bind resolves both text views in order and builds the binding through the private constructor,
 * or throws with the resource name of the first view it did not find.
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

public final class YpayItemPaymentResultErrorCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayTextErrorCode;

  @NonNull
  public final TextView ypayTitleLabel;

  private YpayItemPaymentResultErrorCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ypayTextErrorCode, @NonNull TextView ypayTitleLabel) {
    this.rootView = rootView;
    this.ypayTextErrorCode = ypayTextErrorCode;
    this.ypayTitleLabel = ypayTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultErrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultErrorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root rather than parent; parent is used
    // only for layout parameters until it is added below.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultErrorCodeBinding bind(@NonNull View rootView) {
    int id;
    // The error-code text view is looked up before the title label, so if both are missing the
    // message names the error-code view.
    missingId: {
      id = R.id.ypay_text_error_code;
      TextView ypayTextErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextErrorCode == null) {
        break missingId;
      }

      id = R.id.ypay_title_label;
      TextView ypayTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitleLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new YpayItemPaymentResultErrorCodeBinding((LinearLayout) rootView, ypayTextErrorCode,
          ypayTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
