/*
 * Binds the ypay_item_payment_result_repeat_payment layout: a ConstraintLayout root with one image
 * view and two text views. inflate builds the view tree and passes its root to bind, and bind may
 * also be called directly on a tree that already exists. bind searches for the three children in
 * order and only builds a binding once all three are found; otherwise it throws with the resource
 * name of the missing child.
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

public final class YpayItemPaymentResultRepeatPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayRepeatPaymentImageView;

  @NonNull
  public final TextView ypayRepeatPaymentSubtitle;

  @NonNull
  public final TextView ypayRepeatPaymentTitle;

  private YpayItemPaymentResultRepeatPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayRepeatPaymentImageView,
      @NonNull TextView ypayRepeatPaymentSubtitle, @NonNull TextView ypayRepeatPaymentTitle) {
    this.rootView = rootView;
    this.ypayRepeatPaymentImageView = ypayRepeatPaymentImageView;
    this.ypayRepeatPaymentSubtitle = ypayRepeatPaymentSubtitle;
    this.ypayRepeatPaymentTitle = ypayRepeatPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultRepeatPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultRepeatPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach set to false so it returns the layout root, not parent, which
    // keeps bind working on the right view when attaching is requested.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_repeat_payment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultRepeatPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search lets the shared throw below report exactly which child was
    // missing, checked in the order image view, subtitle, title.
    missingId: {
      id = R.id.ypayRepeatPaymentImageView;
      ImageView ypayRepeatPaymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (ypayRepeatPaymentImageView == null) {
        break missingId;
      }

      id = R.id.ypayRepeatPaymentSubtitle;
      TextView ypayRepeatPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayRepeatPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.ypayRepeatPaymentTitle;
      TextView ypayRepeatPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayRepeatPaymentTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new YpayItemPaymentResultRepeatPaymentBinding((ConstraintLayout) rootView,
          ypayRepeatPaymentImageView, ypayRepeatPaymentSubtitle, ypayRepeatPaymentTitle);
    }
    // getResourceName may itself throw if id has no matching resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
