/*
 * Binds the contact list header layout: a FrameLayout root holding one TextView for the total.
 * inflate creates the tree, and bind resolves that TextView by id. When the TextView is absent,
 * bind throws a NullPointerException with its resource name.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemContactListScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayTotal;

  private YpayItemContactListScreenHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root get layout params from it while staying detached.
    // Attaching follows only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      return new YpayItemContactListScreenHeaderBinding((FrameLayout) rootView, ypayTotal);
    }
    // This is reached only through the break, so id is R.id.ypay_total. getResourceName turns that
    // id into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
