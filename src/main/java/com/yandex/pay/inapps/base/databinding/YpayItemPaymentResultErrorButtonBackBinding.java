/*
 * Binds the ypay_item_payment_result_error_button_back layout, exposing its ConstraintLayout root
 * and one MainButton child. inflate creates the layout and hands the root to bind, which locates
 * the button and builds the binding, or throws if the button cannot be found under the root.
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
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

public final class YpayItemPaymentResultErrorButtonBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton ypayTryAgainButton;

  private YpayItemPaymentResultErrorButtonBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton ypayTryAgainButton) {
    this.rootView = rootView;
    this.ypayTryAgainButton = ypayTryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultErrorButtonBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultErrorButtonBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes the inflater return the layout root, which bind needs; parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_error_button_back, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultErrorButtonBackBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the break path always reports the button's ID.
    missingId: {
      id = R.id.ypay_try_again_button;
      MainButton ypayTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayTryAgainButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new YpayItemPaymentResultErrorButtonBackBinding((ConstraintLayout) rootView,
          ypayTryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
