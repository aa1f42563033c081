/*
 * Binds the ypay_item_payment_result_summary layout: a ConstraintLayout root with six children,
 * namely two image views, a LinearLayout container and three text views. The inflate overloads
 * inflate the layout, optionally attach it, and hand the root to bind. bind resolves all six
 * children in a fixed order and builds the binding through the private constructor only after
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first child it
 * could not find, so a returned binding never holds a null view.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemPaymentResultSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayImageview;

  @NonNull
  public final LinearLayout ypayPaymentResultContainerPluspoints;

  @NonNull
  public final ImageView ypayPaymentResultReturnImage;

  @NonNull
  public final TextView ypayPaymentResultReturnPoints;

  @NonNull
  public final TextView ypayPaymentResultReturnTitle;

  @NonNull
  public final TextView ypayTotal;

  private YpayItemPaymentResultSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayImageview,
      @NonNull LinearLayout ypayPaymentResultContainerPluspoints,
      @NonNull ImageView ypayPaymentResultReturnImage,
      @NonNull TextView ypayPaymentResultReturnPoints,
      @NonNull TextView ypayPaymentResultReturnTitle, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayImageview = ypayImageview;
    this.ypayPaymentResultContainerPluspoints = ypayPaymentResultContainerPluspoints;
    this.ypayPaymentResultReturnImage = ypayPaymentResultReturnImage;
    this.ypayPaymentResultReturnPoints = ypayPaymentResultReturnPoints;
    this.ypayPaymentResultReturnTitle = ypayPaymentResultReturnTitle;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return the layout root instead of parent; parent
    // still provides layout parameters, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: image view, plus-points container, return image, return points,
    // return title, total. id is set before each one, so if the container and the total were both
    // missing, the error would name the container, since it is checked first.
    missingId: {
      id = R.id.ypay_imageview;
      ImageView ypayImageview = ViewBindings.findChildViewById(rootView, id);
      if (ypayImageview == null) {
        break missingId;
      }

      id = R.id.ypay_payment_result_container_pluspoints;
      // The container is checked only for presence like the others; this binding does not look up
      // or hold the container's own children.
      LinearLayout ypayPaymentResultContainerPluspoints = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentResultContainerPluspoints == null) {
        break missingId;
      }

      id = R.id.ypay_payment_result_return_image;
      ImageView ypayPaymentResultReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentResultReturnImage == null) {
        break missingId;
      }

      id = R.id.ypay_payment_result_return_points;
      TextView ypayPaymentResultReturnPoints = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentResultReturnPoints == null) {
        break missingId;
      }

      id = R.id.ypay_payment_result_return_title;
      TextView ypayPaymentResultReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentResultReturnTitle == null) {
        break missingId;
      }

      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the view passed
      // to bind is of any other type.
      return new YpayItemPaymentResultSummaryBinding((ConstraintLayout) rootView, ypayImageview,
          ypayPaymentResultContainerPluspoints, ypayPaymentResultReturnImage,
          ypayPaymentResultReturnPoints, ypayPaymentResultReturnTitle, ypayTotal);
    }
    // getResourceName converts the failing numeric ID to its full resource name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
