/*
 * Gives typed access to the in-app payment screen's views. inflate loads
 * R.layout.ypay_fragment_inapps_payment, and bind resolves seventeen descendant views by id,
 * including custom widgets such as the carousel, avatar, gradient background and host app icon.
 * The private constructor only stores references, so all checking happens in bind. bind checks the
 * lookups in a fixed order and throws NullPointerException naming the first id it cannot find. A
 * returned binding therefore has every public field non-null and drawn from the same inflated
 * hierarchy that getRoot returns.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.AvatarView;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;
import com.yandex.pay.inapps.core.widgets.view.BlendingGradientView;
import com.yandex.pay.inapps.core.widgets.view.HostAppIconView;
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodCarouselView;

public final class YpayFragmentInappsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ypayCardview;

  /**
   * Found among the root's children, so it is always a different object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout ypayConstraintlayout;

  @NonNull
  public final BlendingGradientView ypayInappsGradientBackground;

  @NonNull
  public final TextView ypayInappsPaymentAmountText;

  @NonNull
  public final BackButtonView ypayInappsPaymentBackButton;

  /**
   * Bound as a plain FrameLayout, so callers get only ViewGroup methods on this view, not those of
   * a button class.
   */
  @NonNull
  public final FrameLayout ypayInappsPaymentButtonLogin;

  @NonNull
  public final MainButton ypayInappsPaymentButtonPay;

  @NonNull
  public final PaymentMethodCarouselView ypayInappsPaymentCarousel;

  @NonNull
  public final TextView ypayInappsPaymentCartText;

  @NonNull
  public final LinearLayout ypayInappsPaymentContainerCart;

  /**
   * A second inner ConstraintLayout, separate from ypayConstraintlayout. Both are required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout ypayInappsPaymentContainerData;

  @NonNull
  public final HostAppIconView ypayInappsPaymentHostAppIcon;

  @NonNull
  public final ImageView ypayInappsPaymentLogo;

  @NonNull
  public final TextView ypayInappsPaymentTextLicense;

  @NonNull
  public final ImageView ypayInappsPaymentToCartImage;

  @NonNull
  public final AvatarView ypayInappsPaymentViewAvatar;

  /**
   * Space takes up layout room but draws nothing. It is still a required view: bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Space ypayInappsSpacerStatusbar;

  /**
   * Private, so instances come only from bind, which calls this only after every view has been
   * found.
   */
  private YpayFragmentInappsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ypayCardview, @NonNull ConstraintLayout ypayConstraintlayout,
      @NonNull BlendingGradientView ypayInappsGradientBackground,
      @NonNull TextView ypayInappsPaymentAmountText,
      @NonNull BackButtonView ypayInappsPaymentBackButton,
      @NonNull FrameLayout ypayInappsPaymentButtonLogin,
      @NonNull MainButton ypayInappsPaymentButtonPay,
      @NonNull PaymentMethodCarouselView ypayInappsPaymentCarousel,
      @NonNull TextView ypayInappsPaymentCartText,
      @NonNull LinearLayout ypayInappsPaymentContainerCart,
      @NonNull ConstraintLayout ypayInappsPaymentContainerData,
      @NonNull HostAppIconView ypayInappsPaymentHostAppIcon,
      @NonNull ImageView ypayInappsPaymentLogo, @NonNull TextView ypayInappsPaymentTextLicense,
      @NonNull ImageView ypayInappsPaymentToCartImage,
      @NonNull AvatarView ypayInappsPaymentViewAvatar,
      @NonNull Space ypayInappsSpacerStatusbar) {
    // Assigns the references as given, without copying or checking them, because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.ypayCardview = ypayCardview;
    this.ypayConstraintlayout = ypayConstraintlayout;
    this.ypayInappsGradientBackground = ypayInappsGradientBackground;
    this.ypayInappsPaymentAmountText = ypayInappsPaymentAmountText;
    this.ypayInappsPaymentBackButton = ypayInappsPaymentBackButton;
    this.ypayInappsPaymentButtonLogin = ypayInappsPaymentButtonLogin;
    this.ypayInappsPaymentButtonPay = ypayInappsPaymentButtonPay;
    this.ypayInappsPaymentCarousel = ypayInappsPaymentCarousel;
    this.ypayInappsPaymentCartText = ypayInappsPaymentCartText;
    this.ypayInappsPaymentContainerCart = ypayInappsPaymentContainerCart;
    this.ypayInappsPaymentContainerData = ypayInappsPaymentContainerData;
    this.ypayInappsPaymentHostAppIcon = ypayInappsPaymentHostAppIcon;
    this.ypayInappsPaymentLogo = ypayInappsPaymentLogo;
    this.ypayInappsPaymentTextLicense = ypayInappsPaymentTextLicense;
    this.ypayInappsPaymentToCartImage = ypayInappsPaymentToCartImage;
    this.ypayInappsPaymentViewAvatar = ypayInappsPaymentViewAvatar;
    this.ypayInappsSpacerStatusbar = ypayInappsSpacerStatusbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The outermost inflated view, which the caller attaches to a hierarchy or returns as a
    // screen's content. The public fields are all its descendants.
    return rootView;
  }

  @NonNull
  public static YpayFragmentInappsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentInappsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, because attaching through inflate would return the parent
    // instead of the layout root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ypay_fragment_inapps_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentInappsPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The lookups run top to bottom. If ypayCardview and ypayInappsSpacerStatusbar are both
    // missing, only ypayCardview is reported, and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.ypay_cardview;
      CardView ypayCardview = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardview == null) {
        break missingId;
      }

      id = R.id.ypay_constraintlayout;
      ConstraintLayout ypayConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (ypayConstraintlayout == null) {
        break missingId;
      }

      id = R.id.ypayInappsGradientBackground;
      // findChildViewById's generic return makes the declared type the cast. A view with this id
      // that is not a BlendingGradientView throws ClassCastException at this assignment instead of
      // yielding null.
      BlendingGradientView ypayInappsGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsGradientBackground == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentAmountText;
      TextView ypayInappsPaymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentAmountText == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentBackButton;
      BackButtonView ypayInappsPaymentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentBackButton == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentButtonLogin;
      FrameLayout ypayInappsPaymentButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentButtonLogin == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentButtonPay;
      MainButton ypayInappsPaymentButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentButtonPay == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentCarousel;
      // The carousel is checked like the plain views: a null result breaks out with this id, and
      // bind never constructs a binding without it.
      PaymentMethodCarouselView ypayInappsPaymentCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentCarousel == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentCartText;
      TextView ypayInappsPaymentCartText = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentCartText == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentContainerCart;
      LinearLayout ypayInappsPaymentContainerCart = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentContainerCart == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentContainerData;
      ConstraintLayout ypayInappsPaymentContainerData = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentContainerData == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentHostAppIcon;
      HostAppIconView ypayInappsPaymentHostAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentHostAppIcon == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentLogo;
      ImageView ypayInappsPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentLogo == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentTextLicense;
      TextView ypayInappsPaymentTextLicense = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentTextLicense == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentToCartImage;
      ImageView ypayInappsPaymentToCartImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentToCartImage == null) {
        break missingId;
      }

      id = R.id.ypayInappsPaymentViewAvatar;
      AvatarView ypayInappsPaymentViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsPaymentViewAvatar == null) {
        break missingId;
      }

      id = R.id.ypayInappsSpacerStatusbar;
      // This is the last of the seventeen lookups. Passing it means every id has been found.
      Space ypayInappsSpacerStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ypayInappsSpacerStatusbar == null) {
        break missingId;
      }

      // The root itself was never searched, so this cast is its only check. A top element that is
      // not a ConstraintLayout throws ClassCastException here.
      return new YpayFragmentInappsPaymentBinding((ConstraintLayout) rootView, ypayCardview,
          ypayConstraintlayout, ypayInappsGradientBackground, ypayInappsPaymentAmountText,
          ypayInappsPaymentBackButton, ypayInappsPaymentButtonLogin, ypayInappsPaymentButtonPay,
          ypayInappsPaymentCarousel, ypayInappsPaymentCartText, ypayInappsPaymentContainerCart,
          ypayInappsPaymentContainerData, ypayInappsPaymentHostAppIcon, ypayInappsPaymentLogo,
          ypayInappsPaymentTextLicense, ypayInappsPaymentToCartImage, ypayInappsPaymentViewAvatar,
          ypayInappsSpacerStatusbar);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
