/*
 * Binds a layout whose root is itself the single bound view, a YandexPlusPointsView, so no child
 * lookup is done. bind checks for null and then casts the same root twice, once for the root field
 * and once for yandexPlusPointsLayout. Both fields therefore point at one object.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.view.YandexPlusPointsView;

/** A viewbinding for file `res/layout/ypay_item_cashback_info.xml`*/
public final class YpayItemCashbackInfoBinding implements ViewBinding {
  @NonNull
  private final YandexPlusPointsView rootView;

  /**
   * Same object as rootView; changes made through either reference show through the other.
   */
  @NonNull
  public final YandexPlusPointsView yandexPlusPointsLayout;

  private YpayItemCashbackInfoBinding(@NonNull YandexPlusPointsView rootView,
      @NonNull YandexPlusPointsView yandexPlusPointsLayout) {
    this.rootView = rootView;
    this.yandexPlusPointsLayout = yandexPlusPointsLayout;
  }

  @Override
  @NonNull
  public YandexPlusPointsView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the points view detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the points view itself rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.ypay_item_cashback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCashbackInfoBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView before any cast; the
    // @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: the root must be a YandexPlusPointsView, or this cast throws
    // ClassCastException.
    YandexPlusPointsView yandexPlusPointsLayout = (YandexPlusPointsView) rootView;

    return new YpayItemCashbackInfoBinding((YandexPlusPointsView) rootView,
        yandexPlusPointsLayout);
  }
}
