/*
 * Binds the cart screen's layout: a ConstraintLayout root plus seven required pieces, one of which
 * is an included layout exposed as its own binding rather than as a raw view. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind looks up each id in a fixed
 * order and either returns a fully populated instance or throws for the first id it cannot find.
 * All fields are final and set once in the private constructor, so they never change after bind
 * returns.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

public final class YpayFragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayCartBackButton;

  @NonNull
  public final ConstraintLayout ypayCartHeaderConstraintLayout;

  @NonNull
  public final MainButton ypayCartMainButton;

  @NonNull
  public final RecyclerView ypayCartRecyclerData;

  @NonNull
  public final NestedScrollView ypayCartScrollView;

  /**
   * Unlike the other fields, this is a nested binding object rather than a view. It is built from
   * the view found under ypay_cart_summary, and callers reach the summary's views through it.
   */
  @NonNull
  public final YpayItemCartTotalAmountBinding ypayCartSummary;

  @NonNull
  public final TextView ypayTextviewMerchantInfo;

  private YpayFragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayCartBackButton,
      @NonNull ConstraintLayout ypayCartHeaderConstraintLayout,
      @NonNull MainButton ypayCartMainButton, @NonNull RecyclerView ypayCartRecyclerData,
      @NonNull NestedScrollView ypayCartScrollView,
      @NonNull YpayItemCartTotalAmountBinding ypayCartSummary,
      @NonNull TextView ypayTextviewMerchantInfo) {
    this.rootView = rootView;
    this.ypayCartBackButton = ypayCartBackButton;
    this.ypayCartHeaderConstraintLayout = ypayCartHeaderConstraintLayout;
    this.ypayCartMainButton = ypayCartMainButton;
    this.ypayCartRecyclerData = ypayCartRecyclerData;
    this.ypayCartScrollView = ypayCartScrollView;
    this.ypayCartSummary = ypayCartSummary;
    this.ypayTextviewMerchantInfo = ypayTextviewMerchantInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but told not to attach, so the root only receives the parent's
   * layout params. Attaching is done by the explicit addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static YpayFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order, back button first and merchant info last. The error
    // therefore always names the earliest missing id, even if several are absent.
    missingId: {
      id = R.id.ypay_cart_back_button;
      BackButtonView ypayCartBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_cart_header_constraint_layout;
      ConstraintLayout ypayCartHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ypay_cart_main_button;
      MainButton ypayCartMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartMainButton == null) {
        break missingId;
      }

      id = R.id.ypay_cart_recycler_data;
      RecyclerView ypayCartRecyclerData = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartRecyclerData == null) {
        break missingId;
      }

      id = R.id.ypay_cart_scroll_view;
      NestedScrollView ypayCartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartScrollView == null) {
        break missingId;
      }

      id = R.id.ypay_cart_summary;
      View ypayCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (ypayCartSummary == null) {
        break missingId;
      }
      // The nested bind runs as soon as the summary view is found, before the merchant-info
      // lookup. It has therefore already run even if that later lookup fails and this method
      // throws.
      YpayItemCartTotalAmountBinding ypayCartSummaryBinding = YpayItemCartTotalAmountBinding.bind(ypayCartSummary);

      id = R.id.ypay_textview_merchant_info;
      TextView ypayTextviewMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextviewMerchantInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A non-ConstraintLayout root
      // therefore fails with a ClassCastException rather than the missing-view error.
      return new YpayFragmentCartBinding((ConstraintLayout) rootView, ypayCartBackButton,
          ypayCartHeaderConstraintLayout, ypayCartMainButton, ypayCartRecyclerData,
          ypayCartScrollView, ypayCartSummaryBinding, ypayTextviewMerchantInfo);
    }
    // If only the merchant-info text view is absent, id equals ypay_textview_merchant_info at the
    // break. The message then names that resource, not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
