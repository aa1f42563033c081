/*
 * Binds the cashback text item layout to a typed holder. The inflate overloads build the view tree
 * and hand its root to bind. bind looks up the single header TextView by id and wraps it together
 * with the LinearLayout root. If the header is absent, it throws a NullPointerException that names
 * the missing id.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemCashbackTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yPayTextHeader;

  private YpayItemCashbackTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yPayTextHeader) {
    this.rootView = rootView;
    this.yPayTextHeader = yPayTextHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCashbackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.ypay_item_cashback_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCashbackTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yPayTextHeader;
      TextView yPayTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (yPayTextHeader == null) {
        break missingId;
      }

      return new YpayItemCashbackTextBinding((LinearLayout) rootView, yPayTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
