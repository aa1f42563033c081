/*
 * Binds the split-view item of the payment screen: a FrameLayout root holding one SplitView. All
 * construction passes through bind, which locates the SplitView below the root and builds the
 * binding, or throws with the name of the id it could not find.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.feature.splitview.SplitView;

public final class YpayItemPaymentSplitSplitviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplitView ypaySplitView;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which both verify the
   * child first.
   */
  private YpayItemPaymentSplitSplitviewBinding(@NonNull FrameLayout rootView,
      @NonNull SplitView ypaySplitView) {
    this.rootView = rootView;
    this.ypaySplitView = ypaySplitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentSplitSplitviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentSplitSplitviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_split_splitview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentSplitSplitviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypay_split_view;
      // Only views below rootView are searched; a root that itself had this id would count as
      // missing.
      SplitView ypaySplitView = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new YpayItemPaymentSplitSplitviewBinding((FrameLayout) rootView, ypaySplitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
