/*
 * Binds the four required views of the split progress item layout, the two text fields, the image
 * and the plain view, to public final fields. inflate places the layout into a parent and binds
 * against it. bind checks each id in order and throws on the first one it cannot find, so every
 * field of a returned binding is set.
 */
package com.yandex.pay.inapps.feature.splitview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.feature.splitview.R;

public final class YpayViewSplitProgressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayAmount;

  @NonNull
  public final ImageView ypayPaymentIncreasedHint;

  @NonNull
  public final TextView ypayProgressDate;

  @NonNull
  public final View ypayProgressIndicator;

  private YpayViewSplitProgressItemBinding(@NonNull View rootView, @NonNull TextView ypayAmount,
      @NonNull ImageView ypayPaymentIncreasedHint, @NonNull TextView ypayProgressDate,
      @NonNull View ypayProgressIndicator) {
    this.rootView = rootView;
    this.ypayAmount = ypayAmount;
    this.ypayPaymentIncreasedHint = ypayPaymentIncreasedHint;
    this.ypayProgressDate = ypayProgressDate;
    this.ypayProgressIndicator = ypayProgressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSplitProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_split_progress_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSplitProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break keeps id at the failed lookup. Only when all four views are found does control reach
    // the return.
    missingId: {
      id = R.id.ypayAmount;
      TextView ypayAmount = ViewBindings.findChildViewById(rootView, id);
      if (ypayAmount == null) {
        break missingId;
      }

      id = R.id.ypayPaymentIncreasedHint;
      ImageView ypayPaymentIncreasedHint = ViewBindings.findChildViewById(rootView, id);
      if (ypayPaymentIncreasedHint == null) {
        break missingId;
      }

      id = R.id.ypayProgressDate;
      TextView ypayProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressDate == null) {
        break missingId;
      }

      id = R.id.ypayProgressIndicator;
      View ypayProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressIndicator == null) {
        break missingId;
      }

      return new YpayViewSplitProgressItemBinding(rootView, ypayAmount, ypayPaymentIncreasedHint,
          ypayProgressDate, ypayProgressIndicator);
    }
    // Example: with ypayAmount and ypayPaymentIncreasedHint present but ypayProgressDate missing,
    // the message ends with package:id/ypayProgressDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
