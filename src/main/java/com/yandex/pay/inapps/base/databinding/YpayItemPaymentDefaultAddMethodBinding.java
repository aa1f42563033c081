/*
 * Wraps one inflated payment-item layout and holds direct references to its views: two cashback
 * badge texts, two radio images, two container layouts and a divider under a ConstraintLayout
 * root. Callers either inflate the layout through one of the two inflate overloads, both of which
 * end in bind, or hand an already inflated root to bind directly. bind looks up each required
 * child by id and throws a NullPointerException naming the first missing view. A built binding
 * therefore always has all seven children present, each set once in the private constructor.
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

public final class YpayItemPaymentDefaultAddMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayAddNewCardBadgeCashback;

  @NonNull
  public final ImageView ypayAddNewCardRadioState;

  @NonNull
  public final ConstraintLayout ypayContainerAddCard;

  @NonNull
  public final ConstraintLayout ypayContainerNewPaymentToken;

  @NonNull
  public final View ypayDividerAddPaymentMethod;

  @NonNull
  public final TextView ypayNewPaymentTokenBadgeCashback;

  @NonNull
  public final ImageView ypayNewPaymentTokenRadio;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private YpayItemPaymentDefaultAddMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ypayAddNewCardBadgeCashback, @NonNull ImageView ypayAddNewCardRadioState, @NonNull ConstraintLayout ypayContainerAddCard, @NonNull ConstraintLayout ypayContainerNewPaymentToken, @NonNull View ypayDividerAddPaymentMethod, @NonNull TextView ypayNewPaymentTokenBadgeCashback, @NonNull ImageView ypayNewPaymentTokenRadio) {
    this.rootView = rootView;
    this.ypayAddNewCardBadgeCashback = ypayAddNewCardBadgeCashback;
    this.ypayAddNewCardRadioState = ypayAddNewCardRadioState;
    this.ypayContainerAddCard = ypayContainerAddCard;
    this.ypayContainerNewPaymentToken = ypayContainerNewPaymentToken;
    this.ypayDividerAddPaymentMethod = ypayDividerAddPaymentMethod;
    this.ypayNewPaymentTokenBadgeCashback = ypayNewPaymentTokenBadgeCashback;
    this.ypayNewPaymentTokenRadio = ypayNewPaymentTokenRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentDefaultAddMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentDefaultAddMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is the separate addView step below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_default_add_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the shared end point for both inflate paths and for roots inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentDefaultAddMethodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null; views are checked in this
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.ypay_add_new_card_badge_cashback;
      // Searches the views under rootView for this id and yields null when none matches.
      TextView ypayAddNewCardBadgeCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddNewCardBadgeCashback == null) {
        break missingId;
      }

      id = R.id.ypay_add_new_card_radio_state;
      ImageView ypayAddNewCardRadioState = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddNewCardRadioState == null) {
        break missingId;
      }

      id = R.id.ypay_container_add_card;
      ConstraintLayout ypayContainerAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainerAddCard == null) {
        break missingId;
      }

      id = R.id.ypay_container_new_payment_token;
      ConstraintLayout ypayContainerNewPaymentToken = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainerNewPaymentToken == null) {
        break missingId;
      }

      id = R.id.ypay_divider_add_payment_method;
      View ypayDividerAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ypayDividerAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ypay_new_payment_token_badge_cashback;
      TextView ypayNewPaymentTokenBadgeCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayNewPaymentTokenBadgeCashback == null) {
        break missingId;
      }

      id = R.id.ypay_new_payment_token_radio;
      ImageView ypayNewPaymentTokenRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayNewPaymentTokenRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new YpayItemPaymentDefaultAddMethodBinding((ConstraintLayout) rootView, ypayAddNewCardBadgeCashback, ypayAddNewCardRadioState, ypayContainerAddCard, ypayContainerNewPaymentToken, ypayDividerAddPaymentMethod, ypayNewPaymentTokenBadgeCashback, ypayNewPaymentTokenRadio);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
