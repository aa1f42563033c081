/*
 * Binds the ypay_item_payment_result_error layout: a ConstraintLayout root holding an image view,
 * a subtitle and a title. Callers either inflate the layout through the inflate overloads or pass
 * an existing root to bind. bind resolves the three children in a fixed order and either returns a
 * complete binding or throws, naming the first child it could not find.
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

public final class YpayItemPaymentResultErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayErrorImageView;

  @NonNull
  public final TextView ypayErrorSubtitle;

  @NonNull
  public final TextView ypayErrorTitle;

  private YpayItemPaymentResultErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayErrorImageView, @NonNull TextView ypayErrorSubtitle,
      @NonNull TextView ypayErrorTitle) {
    this.rootView = rootView;
    this.ypayErrorImageView = ypayErrorImageView;
    this.ypayErrorSubtitle = ypayErrorSubtitle;
    this.ypayErrorTitle = ypayErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false, so it returns the inflated root instead of the
    // parent; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the view that failed,
    // checked as image view, subtitle, then title.
    missingId: {
      id = R.id.ypayErrorImageView;
      ImageView ypayErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorImageView == null) {
        break missingId;
      }

      id = R.id.ypayErrorSubtitle;
      TextView ypayErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.ypayErrorTitle;
      TextView ypayErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorTitle == null) {
        break missingId;
      }

      return new YpayItemPaymentResultErrorBinding((ConstraintLayout) rootView, ypayErrorImageView,
          ypayErrorSubtitle, ypayErrorTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // resulting NullPointerException reads, for example, "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
