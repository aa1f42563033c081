/*
 * Binds R.layout.ypay_view_card_input_collapsed_card_number to a typed holder: a card form with
 * number, expiry and CVV inputs plus an NFC icon. Either inflate creates the tree and forwards its
 * root to bind, or a caller binds an existing view directly. bind demands a ConstraintLayout root
 * and all four children. The resulting fields stay fixed for the holder's life.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.cardbinding.CardNumberInput;
import com.yandex.pay.inapps.base.presentation.views.cardbinding.CvvInput;
import com.yandex.pay.inapps.base.presentation.views.cardbinding.ExpirationDateInput;

public final class YpayViewCardInputCollapsedCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds rootView again under this name; there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout ypayCardBindingLayout;

  @NonNull
  public final CvvInput ypayCardCvvInput;

  @NonNull
  public final ExpirationDateInput ypayCardExpirationDateInput;

  @NonNull
  public final CardNumberInput ypayCardNumberInput;

  @NonNull
  public final ImageView ypayNfcIcon;

  private YpayViewCardInputCollapsedCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ypayCardBindingLayout, @NonNull CvvInput ypayCardCvvInput,
      @NonNull ExpirationDateInput ypayCardExpirationDateInput,
      @NonNull CardNumberInput ypayCardNumberInput, @NonNull ImageView ypayNfcIcon) {
    this.rootView = rootView;
    this.ypayCardBindingLayout = ypayCardBindingLayout;
    this.ypayCardCvvInput = ypayCardCvvInput;
    this.ypayCardExpirationDateInput = ypayCardExpirationDateInput;
    this.ypayCardNumberInput = ypayCardNumberInput;
    this.ypayNfcIcon = ypayNfcIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardInputCollapsedCardNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewCardInputCollapsedCardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent. When
    // attachToParent is set, that root is added below as parent's last child.
    View root = inflater.inflate(R.layout.ypay_view_card_input_collapsed_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewCardInputCollapsedCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the error path below, leaving id at the ID that
    // failed.
    missingId: {
      // A wrong root type fails here first, as ClassCastException, before any child is checked.
      ConstraintLayout ypayCardBindingLayout = (ConstraintLayout) rootView;

      id = R.id.ypayCardCvvInput;
      CvvInput ypayCardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardCvvInput == null) {
        break missingId;
      }

      id = R.id.ypayCardExpirationDateInput;
      ExpirationDateInput ypayCardExpirationDateInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardExpirationDateInput == null) {
        break missingId;
      }

      // If the number input is missing but the CVV and expiry inputs are present, the exception
      // names ypayCardNumberInput.
      id = R.id.ypayCardNumberInput;
      CardNumberInput ypayCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumberInput == null) {
        break missingId;
      }

      id = R.id.ypayNfcIcon;
      ImageView ypayNfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayNfcIcon == null) {
        break missingId;
      }

      return new YpayViewCardInputCollapsedCardNumberBinding((ConstraintLayout) rootView,
          ypayCardBindingLayout, ypayCardCvvInput, ypayCardExpirationDateInput,
          ypayCardNumberInput, ypayNfcIcon);
    }
    // Resources.getResourceName throws Resources.NotFoundException instead if the ID is unknown to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
