/*
 * Wires up the children of the ypay_item_cashback_plus_card_info layout, which has no root view of
 * its own. inflate adds that layout's children straight into the given parent, and bind then
 * treats the parent as the root. bind looks up eight child views by ID in a fixed order and stops
 * at the first one that is missing. Only a complete set of found views reaches the private
 * constructor, so every public field is non-null once an instance exists.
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

public final class YpayItemCashbackPlusCardInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout PlusButton;

  @NonNull
  public final TextView yPayAccruedPointsTitle;

  @NonNull
  public final TextView yPayAccruedPointsTitle2;

  @NonNull
  public final LinearLayout yPayCashbackLinearLayoutHeader;

  @NonNull
  public final LinearLayout yPayCashbackLinearLayoutHeader2;

  @NonNull
  public final LinearLayout yPayContainerPlusButton;

  @NonNull
  public final View yPaySeparator;

  @NonNull
  public final TextView yPayTitleText;

  private YpayItemCashbackPlusCardInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout PlusButton, @NonNull TextView yPayAccruedPointsTitle,
      @NonNull TextView yPayAccruedPointsTitle2,
      @NonNull LinearLayout yPayCashbackLinearLayoutHeader,
      @NonNull LinearLayout yPayCashbackLinearLayoutHeader2,
      @NonNull LinearLayout yPayContainerPlusButton, @NonNull View yPaySeparator,
      @NonNull TextView yPayTitleText) {
    this.rootView = rootView;
    this.PlusButton = PlusButton;
    this.yPayAccruedPointsTitle = yPayAccruedPointsTitle;
    this.yPayAccruedPointsTitle2 = yPayAccruedPointsTitle2;
    this.yPayCashbackLinearLayoutHeader = yPayCashbackLinearLayoutHeader;
    this.yPayCashbackLinearLayoutHeader2 = yPayCashbackLinearLayoutHeader2;
    this.yPayContainerPlusButton = yPayContainerPlusButton;
    this.yPaySeparator = yPaySeparator;
    this.yPayTitleText = yPayTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is added into parent rather than built as a separate tree, so the returned
   * binding's getRoot() is parent itself and no attach choice is offered.
   */
  @NonNull
  public static YpayItemCashbackPlusCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked by hand because it becomes the binding root; a null parent fails here with
    // the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new children to parent, so its return value is not
    // needed; bind searches parent for them.
    inflater.inflate(R.layout.ypay_item_cashback_plus_card_info, parent);
    return bind(parent);
  }

  /**
   * Any View can be passed, but each of the eight IDs must resolve under it, or a
   * NullPointerException naming the first missing ID is thrown.
   */
  @NonNull
  public static YpayItemCashbackPlusCardInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break the message names the view that was not
    // found; for example, if the first two lookups succeed and R.id.yPayAccruedPointsTitle2 fails,
    // that is the name reported.
    int id;
    // Every break in this labeled block skips the constructor call and drops to the throw below,
    // so a partial binding is never returned.
    missingId: {
      id = R.id.PlusButton;
      LinearLayout PlusButton = ViewBindings.findChildViewById(rootView, id);
      if (PlusButton == null) {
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
      LinearLayout yPayCashbackLinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (yPayCashbackLinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.yPayCashbackLinearLayoutHeader2;
      LinearLayout yPayCashbackLinearLayoutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (yPayCashbackLinearLayoutHeader2 == null) {
        break missingId;
      }

      id = R.id.yPayContainerPlusButton;
      LinearLayout yPayContainerPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (yPayContainerPlusButton == null) {
        break missingId;
      }

      id = R.id.yPaySeparator;
      View yPaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (yPaySeparator == null) {
        break missingId;
      }

      id = R.id.yPayTitleText;
      TextView yPayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (yPayTitleText == null) {
        break missingId;
      }

      return new YpayItemCashbackPlusCardInfoBinding(rootView, PlusButton, yPayAccruedPointsTitle,
          yPayAccruedPointsTitle2, yPayCashbackLinearLayoutHeader,
          yPayCashbackLinearLayoutHeader2, yPayContainerPlusButton, yPaySeparator, yPayTitleText);
    }
    // getResourceName turns the integer ID back into its resource name for the message; the
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
