/*
 * Wraps one inflated ypay_carousel_card_delegate view tree and exposes its five required child
 * views as final fields. The inflate overloads create the tree and hand it to bind, the only place
 * that looks the children up. bind either returns a fully populated instance or throws, so a
 * caller never sees a partly bound one.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayCarouselCardDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ypayCardSmallData;

  @NonNull
  public final TextView ypayCarouselCardCashback;

  @NonNull
  public final ImageView ypayCarouselCardLogo;

  @NonNull
  public final TextView ypayCarouselCardName;

  @NonNull
  public final TextView ypayCarouselCardNetworkWithLast4;

  /**
   * Private so every instance passes through bind's checks; the fields are final and set once.
   */
  private YpayCarouselCardDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ypayCardSmallData, @NonNull TextView ypayCarouselCardCashback,
      @NonNull ImageView ypayCarouselCardLogo, @NonNull TextView ypayCarouselCardName,
      @NonNull TextView ypayCarouselCardNetworkWithLast4) {
    this.rootView = rootView;
    this.ypayCardSmallData = ypayCardSmallData;
    this.ypayCarouselCardCashback = ypayCarouselCardCashback;
    this.ypayCarouselCardLogo = ypayCarouselCardLogo;
    this.ypayCarouselCardName = ypayCarouselCardName;
    this.ypayCarouselCardNetworkWithLast4 = ypayCarouselCardNetworkWithLast4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayCarouselCardDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayCarouselCardDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params, and attachment is decided
    // separately so bind always gets the layout root rather than parent. With attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ypay_carousel_card_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayCarouselCardDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on break it holds the first absent view's id, which the
    // error message reports. For example, a layout without ypayCarouselCardName fails here even if
    // the later network text is present.
    missingId: {
      id = R.id.ypayCardSmallData;
      ConstraintLayout ypayCardSmallData = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardSmallData == null) {
        break missingId;
      }

      id = R.id.ypayCarouselCardCashback;
      TextView ypayCarouselCardCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselCardCashback == null) {
        break missingId;
      }

      id = R.id.ypayCarouselCardLogo;
      ImageView ypayCarouselCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselCardLogo == null) {
        break missingId;
      }

      id = R.id.ypayCarouselCardName;
      TextView ypayCarouselCardName = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselCardName == null) {
        break missingId;
      }

      id = R.id.ypayCarouselCardNetworkWithLast4;
      TextView ypayCarouselCardNetworkWithLast4 = ViewBindings.findChildViewById(rootView, id);
      if (ypayCarouselCardNetworkWithLast4 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new YpayCarouselCardDelegateBinding((FrameLayout) rootView, ypayCardSmallData,
          ypayCarouselCardCashback, ypayCarouselCardLogo, ypayCarouselCardName,
          ypayCarouselCardNetworkWithLast4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
