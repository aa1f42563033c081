/*
 * Wraps the ypay_carousel_new_card_delegate view tree and exposes its two required text views, the
 * cashback line and ypayPlusNewCardData, under a FrameLayout root. inflate creates the tree and
 * bind checks it, so any returned binding has both fields non-null.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayCarouselNewCardDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayCarouselNewCardCashback;

  @NonNull
  public final TextView ypayPlusNewCardData;

  private YpayCarouselNewCardDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayCarouselNewCardCashback, @NonNull TextView ypayPlusNewCardData) {
    this.rootView = rootView;
    this.ypayCarouselNewCardCashback = ypayCarouselNewCardCashback;
    this.ypayPlusNewCardData = ypayPlusNewCardData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayCarouselNewCardDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayCarouselNewCardDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Adding happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_carousel_new_card_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayCarouselNewCardDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search lets the shared failure path below report whichever view was
    // missing first, with cashback checked before data.
    missingId: {
      id = R.id.ypayCarouselNewCardCashback;
      TextView ypayCarouselNewCardCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselNewCardCashback == null) {
        break missingId;
      }

      id = R.id.ypayPlusNewCardData;
      TextView ypayPlusNewCardData = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusNewCardData == null) {
        break missingId;
      }

      return new YpayCarouselNewCardDelegateBinding((FrameLayout) rootView,
          ypayCarouselNewCardCashback, ypayPlusNewCardData);
    }
    // Reached only by a break. The message names the resource, and the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
