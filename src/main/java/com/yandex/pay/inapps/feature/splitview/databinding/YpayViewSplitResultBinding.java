/*
 * Binds the two required views of the split result layout, a progress view and a title, to public
 * final fields. inflate attaches the layout to a parent and binds against it, and bind throws if
 * either id cannot be found.
 */
package com.yandex.pay.inapps.feature.splitview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.feature.splitview.R;
import com.yandex.pay.inapps.feature.splitview.parts.progress.SplitProgressView;

public final class YpayViewSplitResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SplitProgressView ypayProgressView;

  @NonNull
  public final TextView ypaySplitTitle;

  private YpayViewSplitResultBinding(@NonNull View rootView,
      @NonNull SplitProgressView ypayProgressView, @NonNull TextView ypaySplitTitle) {
    this.rootView = rootView;
    this.ypayProgressView = ypayProgressView;
    this.ypaySplitTitle = ypaySplitTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSplitResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After inflating into parent, binding runs against parent, so getRoot returns that parent.
    inflater.inflate(R.layout.ypay_view_split_result, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSplitResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ypayProgressView;
      SplitProgressView ypayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressView == null) {
        break missingId;
      }

      id = R.id.ypaySplitTitle;
      TextView ypaySplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySplitTitle == null) {
        break missingId;
      }

      return new YpayViewSplitResultBinding(rootView, ypayProgressView, ypaySplitTitle);
    }
    // Example: if ypayProgressView is found but ypaySplitTitle is not, id holds
    // R.id.ypaySplitTitle, and the message names package:id/ypaySplitTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
