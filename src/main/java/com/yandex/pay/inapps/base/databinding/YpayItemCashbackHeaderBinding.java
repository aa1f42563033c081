/*
 * Binds a cashback header layout made of a LinearLayout root and one TextView found under
 * ypay_text_header. inflate creates the tree and calls bind. bind fails with a
 * NullPointerException naming that ID if the text view is absent, and otherwise returns a holder
 * exposing it.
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

/** A viewbinding for file `res/layout/ypay_item_cashback_header.xml`*/
public final class YpayItemCashbackHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mapped from ypay_text_header, while the similar field of the cashback bottom text binding maps
   * from yPayTextHeader.
   */
  @NonNull
  public final TextView ypayTextHeader;

  private YpayItemCashbackHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ypayTextHeader) {
    this.rootView = rootView;
    this.ypayTextHeader = ypayTextHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCashbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCashbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; attaching happens afterwards
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_cashback_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCashbackHeaderBinding bind(@NonNull View rootView) {
    // Holds the single looked-up ID for the failure message.
    int id;
    missingId: {
      id = R.id.ypay_text_header;
      TextView ypayTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextHeader == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new YpayItemCashbackHeaderBinding((LinearLayout) rootView, ypayTextHeader);
    }
    // getResourceName yields the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
