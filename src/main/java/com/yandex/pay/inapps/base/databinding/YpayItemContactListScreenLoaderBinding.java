/*
 * Binds the loading row for the contact list. Under a FrameLayout root it resolves a
 * ConstraintLayout Flow helper, four plain Views for radio, name, email and phone, and a
 * ShimmerFrameLayout. inflate builds the tree and passes it to bind. bind performs six id lookups
 * in a fixed order and either returns a binding holding all six children or throws.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.inapps.base.R;

public final class YpayItemContactListScreenLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Flow is a ConstraintLayout virtual layout helper that arranges the views it references rather
   * than children of its own. It is still a View, so it is found by id like the others.
   */
  @NonNull
  public final Flow textFlow;

  @NonNull
  public final View ypayContactItemRadio;

  @NonNull
  public final View ypayContactName;

  @NonNull
  public final View ypayEmail;

  @NonNull
  public final View ypayPhone;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayItemContactListScreenLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull Flow textFlow, @NonNull View ypayContactItemRadio, @NonNull View ypayContactName,
      @NonNull View ypayEmail, @NonNull View ypayPhone,
      @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.textFlow = textFlow;
    this.ypayContactItemRadio = ypayContactItemRadio;
    this.ypayContactName = ypayContactName;
    this.ypayEmail = ypayEmail;
    this.ypayPhone = ypayPhone;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its check, so the error path reports the first child
    // missing in order. For example, with textFlow and the radio present but no name view, id is
    // R.id.ypay_contact_name and email, phone and shimmer are never searched.
    missingId: {
      id = R.id.textFlow;
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.ypay_contact_item_radio;
      View ypayContactItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactItemRadio == null) {
        break missingId;
      }

      id = R.id.ypay_contact_name;
      View ypayContactName = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactName == null) {
        break missingId;
      }

      id = R.id.ypay_email;
      View ypayEmail = ViewBindings.findChildViewById(rootView, id);
      if (ypayEmail == null) {
        break missingId;
      }

      id = R.id.ypay_phone;
      View ypayPhone = ViewBindings.findChildViewById(rootView, id);
      if (ypayPhone == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a FrameLayout.
      return new YpayItemContactListScreenLoaderBinding((FrameLayout) rootView, textFlow,
          ypayContactItemRadio, ypayContactName, ypayEmail, ypayPhone, ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
