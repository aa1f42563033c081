package com.yandex.pay.inapps.core.widgets.databinding;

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

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayBaseBankPaymentTokenDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ypaySbpTokenBadgeCashback;

  @NonNull
  public final ImageView ypaySbpTokenLogo;

  @NonNull
  public final ImageView ypaySbpTokenRadioAccessory;

  @NonNull
  public final TextView ypaySbpTokenSubtitle;

  @NonNull
  public final TextView ypaySbpTokenTitle;

  private YpayBaseBankPaymentTokenDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ypaySbpTokenBadgeCashback, @NonNull ImageView ypaySbpTokenLogo,
      @NonNull ImageView ypaySbpTokenRadioAccessory, @NonNull TextView ypaySbpTokenSubtitle,
      @NonNull TextView ypaySbpTokenTitle) {
    this.rootView = rootView;
    this.ypaySbpTokenBadgeCashback = ypaySbpTokenBadgeCashback;
    this.ypaySbpTokenLogo = ypaySbpTokenLogo;
    this.ypaySbpTokenRadioAccessory = ypaySbpTokenRadioAccessory;
    this.ypaySbpTokenSubtitle = ypaySbpTokenSubtitle;
    this.ypaySbpTokenTitle = ypaySbpTokenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayBaseBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayBaseBankPaymentTokenDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_base_bank_payment_token_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayBaseBankPaymentTokenDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ypaySbpTokenBadgeCashback;
      TextView ypaySbpTokenBadgeCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypaySbpTokenBadgeCashback == null) {
        break missingId;
      }

      id = R.id.ypaySbpTokenLogo;
      ImageView ypaySbpTokenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypaySbpTokenLogo == null) {
        break missingId;
      }

      id = R.id.ypaySbpTokenRadioAccessory;
      ImageView ypaySbpTokenRadioAccessory = ViewBindings.findChildViewById(rootView, id);
      if (ypaySbpTokenRadioAccessory == null) {
        break missingId;
      }

      id = R.id.ypaySbpTokenSubtitle;
      TextView ypaySbpTokenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySbpTokenSubtitle == null) {
        break missingId;
      }

      id = R.id.ypaySbpTokenTitle;
      TextView ypaySbpTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySbpTokenTitle == null) {
        break missingId;
      }

      return new YpayBaseBankPaymentTokenDelegateBinding((ConstraintLayout) rootView,
          ypaySbpTokenBadgeCashback, ypaySbpTokenLogo, ypaySbpTokenRadioAccessory,
          ypaySbpTokenSubtitle, ypaySbpTokenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
