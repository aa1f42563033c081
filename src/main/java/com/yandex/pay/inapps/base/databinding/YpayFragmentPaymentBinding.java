/*
 * Binds the payment screen's layout to typed fields. `inflate` creates the tree from
 * `R.layout.ypay_fragment_payment` and always ends in `bind`. `bind` looks up each required child
 * by id in a fixed order and then builds one immutable instance holding them all. The root
 * `FrameLayout` is stored twice, as the private root and as `ypayRootContainer`, because the
 * container field is taken from the root itself rather than found among its children. A missing
 * child stops binding with an exception naming that child's resource id, so no partly filled
 * binding is ever returned.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.buttons.ButtonBottomBarWithAgreementView;
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemView;
import com.yandex.pay.inapps.base.presentation.views.popup.InterceptTouchConstraintLayout;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.view.TooltipView;

public final class YpayFragmentPaymentBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. It is the same object as `ypayRootContainer`, since `bind` passes the
   * root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final View ypayAvatarHandler;

  @NonNull
  public final ButtonBottomBarWithAgreementView ypayBottomBar;

  /**
   * A custom `ConstraintLayout` subclass. The binding only exposes it; its touch handling lives in
   * its own class.
   */
  @NonNull
  public final InterceptTouchConstraintLayout ypayInterceptTouchConstraintLayout;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final BackButtonView ypayPaymentBackButton;

  @NonNull
  public final ConstraintLayout ypayPaymentHeaderBar;

  @NonNull
  public final TooltipView ypayPaymentIncreasedTooltip;

  @NonNull
  public final RecyclerView ypayRecycler;

  /**
   * Not looked up by id. `bind` fills it with the root view cast to `FrameLayout`.
   */
  @NonNull
  public final FrameLayout ypayRootContainer;

  @NonNull
  public final SummaryItemView ypaySummaryView;

  /**
   * Holds the stub as found at bind time. `ViewStub.inflate` replaces the stub in its parent, so
   * after inflating, this field still points at the stub, not at the view that took its place.
   */
  @NonNull
  public final ViewStub ypayWebviewStub;

  /**
   * Private, so only `bind` creates instances, and it does so after every lookup has returned a
   * non-null view.
   */
  private YpayFragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ypayAvatar, @NonNull View ypayAvatarHandler,
      @NonNull ButtonBottomBarWithAgreementView ypayBottomBar,
      @NonNull InterceptTouchConstraintLayout ypayInterceptTouchConstraintLayout,
      @NonNull ImageView ypayLogo, @NonNull BackButtonView ypayPaymentBackButton,
      @NonNull ConstraintLayout ypayPaymentHeaderBar,
      @NonNull TooltipView ypayPaymentIncreasedTooltip, @NonNull RecyclerView ypayRecycler,
      @NonNull FrameLayout ypayRootContainer, @NonNull SummaryItemView ypaySummaryView,
      @NonNull ViewStub ypayWebviewStub) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayAvatarHandler = ypayAvatarHandler;
    this.ypayBottomBar = ypayBottomBar;
    this.ypayInterceptTouchConstraintLayout = ypayInterceptTouchConstraintLayout;
    this.ypayLogo = ypayLogo;
    this.ypayPaymentBackButton = ypayPaymentBackButton;
    this.ypayPaymentHeaderBar = ypayPaymentHeaderBar;
    this.ypayPaymentIncreasedTooltip = ypayPaymentIncreasedTooltip;
    this.ypayRecycler = ypayRecycler;
    this.ypayRootContainer = ypayRootContainer;
    this.ypaySummaryView = ypaySummaryView;
    this.ypayWebviewStub = ypayWebviewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. `parent`, when given, only shapes the root's
    // layout params, and the `addView` below does the attaching.
    View root = inflater.inflate(R.layout.ypay_fragment_payment, parent, false);
    // A true `attachToParent` requires a non-null `parent`, since `addView` is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets `id` before its lookup, so leaving the block early carries the id of the
    // first missing view. The order matters: if both the logo and the recycler were missing, only
    // `R.id.ypay_logo` would be reported.
    missingId: {
      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_avatar_handler;
      View ypayAvatarHandler = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatarHandler == null) {
        break missingId;
      }

      id = R.id.ypay_bottom_bar;
      ButtonBottomBarWithAgreementView ypayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBar == null) {
        break missingId;
      }

      id = R.id.ypayInterceptTouchConstraintLayout;
      InterceptTouchConstraintLayout ypayInterceptTouchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ypayInterceptTouchConstraintLayout == null) {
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

      id = R.id.ypay_payment_header_bar;
      ConstraintLayout ypayPaymentHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentHeaderBar == null) {
        break missingId;
      }

      id = R.id.ypayPaymentIncreasedTooltip;
      TooltipView ypayPaymentIncreasedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentIncreasedTooltip == null) {
        break missingId;
      }

      id = R.id.ypay_recycler;
      RecyclerView ypayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecycler == null) {
        break missingId;
      }

      // `ViewBindings.findChildViewById` searches below the view it is given and does not match
      // that view itself. The root container is therefore taken from the root by a cast. A root
      // that is not a `FrameLayout` fails here with a `ClassCastException`.
      FrameLayout ypayRootContainer = (FrameLayout) rootView;

      id = R.id.ypay_summary_view;
      SummaryItemView ypaySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (ypaySummaryView == null) {
        break missingId;
      }

      // The stub must still be in the tree when `bind` runs. If it has already been inflated and
      // replaced, this lookup returns null and binding stops with this id.
      id = R.id.ypay_webview_stub;
      ViewStub ypayWebviewStub = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebviewStub == null) {
        break missingId;
      }

      // The constructor's first argument and `ypayRootContainer` are the same root object. The
      // cast here repeats the one made above.
      return new YpayFragmentPaymentBinding((FrameLayout) rootView, ypayAvatar, ypayAvatarHandler,
          ypayBottomBar, ypayInterceptTouchConstraintLayout, ypayLogo, ypayPaymentBackButton,
          ypayPaymentHeaderBar, ypayPaymentIncreasedTooltip, ypayRecycler, ypayRootContainer,
          ypaySummaryView, ypayWebviewStub);
    }
    // `getResourceName` turns the numeric id into its "package:type/entry" name, which becomes
    // part of the `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
