/*
 * Binds the more points header layout: a LinearLayout root with one TextView header. inflate
 * creates the tree and hands the root to bind. bind finds the header by id and either wraps both
 * views or throws a NullPointerException naming the missing id.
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

public final class YpayItemMorePointsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yPayMorePointsHeader;

  private YpayItemMorePointsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yPayMorePointsHeader) {
    this.rootView = rootView;
    this.yPayMorePointsHeader = yPayMorePointsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemMorePointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemMorePointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_more_points_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemMorePointsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of the root. If nothing carries this id,
      // control breaks out of the block and the message reports R.id.yPayMorePointsHeader by its
      // resource name.
      id = R.id.yPayMorePointsHeader;
      TextView yPayMorePointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (yPayMorePointsHeader == null) {
        break missingId;
      }

      return new YpayItemMorePointsHeaderBinding((LinearLayout) rootView, yPayMorePointsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
