/*
 * Binds a cashback footer layout: a LinearLayout root with one required TextView. Both inflate
 * overloads end in bind, which finds that TextView by ID. If it is absent, bind throws a
 * NullPointerException naming the ID; otherwise it wraps the root and the text view together.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

/** A viewbinding for file `res/layout/ypay_item_cashback_bottom_text.xml`*/
public final class YpayItemCashbackBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mapped from the ID yPayTextHeader, which differs only in case from the ypay_text_header ID
   * used by the header binding, so the two layouts are not interchangeable.
   */
  @NonNull
  public final TextView yPayTextHeader;

  private YpayItemCashbackBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yPayTextHeader) {
    this.rootView = rootView;
    this.yPayTextHeader = yPayTextHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCashbackBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself comes back for bind. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ypay_item_cashback_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCashbackBottomTextBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold yPayTextHeader on the failure path.
    int id;
    missingId: {
      id = R.id.yPayTextHeader;
      TextView yPayTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (yPayTextHeader == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the top element, or ClassCastException is thrown.
      return new YpayItemCashbackBottomTextBinding((LinearLayout) rootView, yPayTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
