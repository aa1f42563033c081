/*
 * Binds seven views of the cashback pay-card info layout into a holder whose root is the parent
 * container itself rather than a view of its own. inflate requires a parent, inflates the layout
 * straight into it and then runs bind on that same parent, so all lookups search the parent's
 * children. bind checks the seven ids in a fixed order and throws for the first absent one.
 * Otherwise it keeps all seven and the root unchanged.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayItemCashbackPaycardInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view without a cast; after inflate, it is the
   * parent that was passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * This field is first in lookup order, so it is the one named when several views are missing.
   */
  @NonNull
  public final TextView limitInfo;

  @NonNull
  public final TextView yPayAccruedPointsTitle;

  @NonNull
  public final TextView yPayAccruedPointsTitle2;

  @NonNull
  public final LinearLayout yPayCashbackLinearLayoutHeader;

  @NonNull
  public final LinearLayout yPayCashbackLinearLayoutHeader2;

  @NonNull
  public final LinearLayout ypayCashbackLimitBox;

  /**
   * Held as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ypaySeparator;

  /**
   * Only bind calls this constructor, after all seven lookups have returned non-null.
   */
  private YpayItemCashbackPaycardInfoBinding(@NonNull View rootView, @NonNull TextView limitInfo,
      @NonNull TextView yPayAccruedPointsTitle, @NonNull TextView yPayAccruedPointsTitle2,
      @NonNull LinearLayout yPayCashbackLinearLayoutHeader,
      @NonNull LinearLayout yPayCashbackLinearLayoutHeader2,
      @NonNull LinearLayout ypayCashbackLimitBox, @NonNull View ypaySeparator) {
    this.rootView = rootView;
    this.limitInfo = limitInfo;
    this.yPayAccruedPointsTitle = yPayAccruedPointsTitle;
    this.yPayAccruedPointsTitle2 = yPayAccruedPointsTitle2;
    this.yPayCashbackLinearLayoutHeader = yPayCashbackLinearLayoutHeader;
    this.yPayCashbackLinearLayoutHeader2 = yPayCashbackLinearLayoutHeader2;
    this.ypayCashbackLimitBox = ypayCashbackLimitBox;
    this.ypaySeparator = ypaySeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackPaycardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation,
    // since the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView follows. For
    // the same reason this type offers no detached overload.
    inflater.inflate(R.layout.ypay_item_cashback_paycard_info, parent);
    // Binds parent itself rather than the value returned by inflate, so getRoot later returns the
    // container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static YpayItemCashbackPaycardInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.limitInfo;
      TextView limitInfo = ViewBindings.findChildViewById(rootView, id);
      if (limitInfo == null) {
        break missingId;
      }

      id = R.id.yPayAccruedPointsTitle;
      TextView yPayAccruedPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yPayAccruedPointsTitle == null) {
        break missingId;
      }

      id = R.id.yPayAccruedPointsTitle2;
      TextView yPayAccruedPointsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (yPayAccruedPointsTitle2 == null) {
        break missingId;
      }

      id = R.id.yPayCashbackLinearLayoutHeader;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout fails the
      // implicit cast with ClassCastException instead of giving null.
      LinearLayout yPayCashbackLinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (yPayCashbackLinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.yPayCashbackLinearLayoutHeader2;
      LinearLayout yPayCashbackLinearLayoutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (yPayCashbackLinearLayoutHeader2 == null) {
        break missingId;
      }

      id = R.id.ypayCashbackLimitBox;
      LinearLayout ypayCashbackLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackLimitBox == null) {
        break missingId;
      }

      id = R.id.ypaySeparator;
      View ypaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (ypaySeparator == null) {
        break missingId;
      }

      // rootView is stored as is with no cast, so a root of any view type is accepted here.
      return new YpayItemCashbackPaycardInfoBinding(rootView, limitInfo, yPayAccruedPointsTitle,
          yPayAccruedPointsTitle2, yPayCashbackLinearLayoutHeader, yPayCashbackLinearLayoutHeader2,
          ypayCashbackLimitBox, ypaySeparator);
    }
    // If every view but ypaySeparator is found, id is R.id.ypaySeparator when the block is left,
    // so the message names that entry. Views later in the order are never reported while an
    // earlier one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
