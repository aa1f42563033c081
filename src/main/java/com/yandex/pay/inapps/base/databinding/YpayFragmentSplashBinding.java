/*
 * Binds the splash layout, which holds a loader, a nested data container, logo and avatar images
 * and a back button, to typed fields. Both inflate overloads end in bind, which checks the five
 * required children in order and builds the binding only when all five exist. A missing child
 * makes bind throw NullPointerException naming that child's resource ID.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.view.BoxLoaderView;

public final class YpayFragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final BackButtonView ypayPaymentBackButton;

  /**
   * This is a nested ConstraintLayout inside the root, separate from rootView; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout ypaySplashContainerData;

  @NonNull
  public final BoxLoaderView ypaySplashMainLoader;

  private YpayFragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayAvatar, @NonNull ImageView ypayLogo,
      @NonNull BackButtonView ypayPaymentBackButton,
      @NonNull ConstraintLayout ypaySplashContainerData,
      @NonNull BoxLoaderView ypaySplashMainLoader) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayLogo = ypayLogo;
    this.ypayPaymentBackButton = ypayPaymentBackButton;
    this.ypaySplashContainerData = ypaySplashContainerData;
    this.ypaySplashMainLoader = ypaySplashMainLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ypay_fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs in this layout use underscores, such as ypay_avatar, while the fields use camel
      // case. Search for the underscore form when tracing a field back to the layout.
      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_payment_back_button;
      BackButtonView ypayPaymentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentBackButton == null) {
        break missingId;
      }

      id = R.id.ypaySplashContainerData;
      ConstraintLayout ypaySplashContainerData = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplashContainerData == null) {
        break missingId;
      }

      id = R.id.ypaySplashMainLoader;
      BoxLoaderView ypaySplashMainLoader = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplashMainLoader == null) {
        break missingId;
      }

      // Construction happens only after every lookup above has returned non-null, and the root
      // must be a ConstraintLayout for the cast to succeed.
      return new YpayFragmentSplashBinding((ConstraintLayout) rootView, ypayAvatar, ypayLogo,
          ypayPaymentBackButton, ypaySplashContainerData, ypaySplashMainLoader);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
