/*
 * Binds the card-input payment screen's layout to typed fields. `inflate` builds the tree from
 * `R.layout.ypay_fragment_payment_card_input` and hands the root to `bind`. `bind` checks the
 * required children one by one, starting with the scroll area and ending with the summary view,
 * and builds a single immutable instance from them. The root `FrameLayout` is kept both as the
 * private root and as `ypayRootView`. The first child that cannot be found aborts binding with an
 * exception carrying its resource name.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.buttons.ButtonBottomBarWithAgreementView;
import com.yandex.pay.inapps.base.presentation.views.cardbinding.CardInputView;
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemView;
import com.yandex.pay.inapps.base.presentation.views.popup.InterceptTouchConstraintLayout;
import com.yandex.pay.inapps.base.presentation.views.popup.PopupNfcHint;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;

public final class YpayFragmentPaymentCardInputBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. `bind` passes this same root object again as `ypayRootView`.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first view `bind` checks. If it is absent, the exception names `R.id.scrollArea` and no
   * other lookup runs.
   */
  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final View ypayAvatarHandler;

  @NonNull
  public final BackButtonView ypayBackButton;

  @NonNull
  public final ButtonBottomBarWithAgreementView ypayBottomBar;

  @NonNull
  public final TextView ypayCardInputErrorLabel;

  @NonNull
  public final TextView ypayCardInputStateTextView;

  @NonNull
  public final CardInputView ypayCardInputView;

  /**
   * A custom `ConstraintLayout` subclass; only its reference is held here.
   */
  @NonNull
  public final InterceptTouchConstraintLayout ypayContentContainer;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final PopupNfcHint ypayPaymentPopupNfcHint;

  /**
   * Filled from the root view by a cast, not from a child lookup, so it is always the same object
   * as the private root.
   */
  @NonNull
  public final FrameLayout ypayRootView;

  @NonNull
  public final SummaryItemView ypaySummaryView;

  /**
   * Private, so `bind` is the only producer, and it calls this only after each child lookup has
   * succeeded.
   */
  private YpayFragmentPaymentCardInputBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollArea, @NonNull ImageView ypayAvatar,
      @NonNull View ypayAvatarHandler, @NonNull BackButtonView ypayBackButton,
      @NonNull ButtonBottomBarWithAgreementView ypayBottomBar,
      @NonNull TextView ypayCardInputErrorLabel, @NonNull TextView ypayCardInputStateTextView,
      @NonNull CardInputView ypayCardInputView,
      @NonNull InterceptTouchConstraintLayout ypayContentContainer, @NonNull ImageView ypayLogo,
      @NonNull PopupNfcHint ypayPaymentPopupNfcHint, @NonNull FrameLayout ypayRootView,
      @NonNull SummaryItemView ypaySummaryView) {
    this.rootView = rootView;
    this.scrollArea = scrollArea;
    this.ypayAvatar = ypayAvatar;
    this.ypayAvatarHandler = ypayAvatarHandler;
    this.ypayBackButton = ypayBackButton;
    this.ypayBottomBar = ypayBottomBar;
    this.ypayCardInputErrorLabel = ypayCardInputErrorLabel;
    this.ypayCardInputStateTextView = ypayCardInputStateTextView;
    this.ypayCardInputView = ypayCardInputView;
    this.ypayContentContainer = ypayContentContainer;
    this.ypayLogo = ypayLogo;
    this.ypayPaymentPopupNfcHint = ypayPaymentPopupNfcHint;
    this.ypayRootView = ypayRootView;
    this.ypaySummaryView = ypaySummaryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching. The root
    // then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false even when attaching is requested. `parent` only contributes
    // layout params here, and the view is added separately below.
    View root = inflater.inflate(R.layout.ypay_fragment_payment_card_input, parent, false);
    // With `attachToParent` true, `parent` must not be null, because `addView` is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is passed to `bind` whether or not it was just added to `parent`. So a missing
    // child still throws after the view has already been attached.
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentCardInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so the id in hand when the block is left is always the
    // first one that failed. For example, if the card input view and the logo were both missing,
    // the message would name `R.id.ypayCardInputView`, since it is checked earlier.
    missingId: {
      id = R.id.scrollArea;
      NestedScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.ypayAvatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypayAvatarHandler;
      View ypayAvatarHandler = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatarHandler == null) {
        break missingId;
      }

      id = R.id.ypayBackButton;
      BackButtonView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypayBottomBar;
      ButtonBottomBarWithAgreementView ypayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBar == null) {
        break missingId;
      }

      id = R.id.ypayCardInputErrorLabel;
      TextView ypayCardInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.ypayCardInputStateTextView;
      TextView ypayCardInputStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputStateTextView == null) {
        break missingId;
      }

      id = R.id.ypayCardInputView;
      CardInputView ypayCardInputView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputView == null) {
        break missingId;
      }

      id = R.id.ypayContentContainer;
      InterceptTouchConstraintLayout ypayContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayContentContainer == null) {
        break missingId;
      }

      id = R.id.ypayLogo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypayPaymentPopupNfcHint;
      PopupNfcHint ypayPaymentPopupNfcHint = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentPopupNfcHint == null) {
        break missingId;
      }

      // `ViewBindings.findChildViewById` does not match the view it is called on, so the root is
      // cast instead of searched. A root of any other type than `FrameLayout` throws
      // `ClassCastException` here.
      FrameLayout ypayRootView = (FrameLayout) rootView;

      id = R.id.ypaySummaryView;
      SummaryItemView ypaySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (ypaySummaryView == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups returned non-null views. The root is cast a
      // second time for the constructor's first argument.
      return new YpayFragmentPaymentCardInputBinding((FrameLayout) rootView, scrollArea, ypayAvatar,
          ypayAvatarHandler, ypayBackButton, ypayBottomBar, ypayCardInputErrorLabel,
          ypayCardInputStateTextView, ypayCardInputView, ypayContentContainer, ypayLogo,
          ypayPaymentPopupNfcHint, ypayRootView, ypaySummaryView);
    }
    // Converts the numeric id into its "package:type/entry" resource name, so the
    // `NullPointerException` message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
