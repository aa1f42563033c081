/*
 * Wraps the ypay_item_bank_delegate view tree: a LinearLayout root with a logo image and a title
 * text. bind checks both children and returns a binding only when they exist.
 * ypayItemBankContainerRoot is the root itself, so it and getRoot() are the same view.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayItemBankDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ypayItemBankContainerRoot;

  @NonNull
  public final ImageView ypayItemBankLogo;

  @NonNull
  public final TextView ypayItemBankTitle;

  private YpayItemBankDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ypayItemBankContainerRoot, @NonNull ImageView ypayItemBankLogo,
      @NonNull TextView ypayItemBankTitle) {
    this.rootView = rootView;
    this.ypayItemBankContainerRoot = ypayItemBankContainerRoot;
    this.ypayItemBankLogo = ypayItemBankLogo;
    this.ypayItemBankTitle = ypayItemBankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBankDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBankDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params
    // while bind still sees the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_bank_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBankDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before missing children are checked.
      LinearLayout ypayItemBankContainerRoot = (LinearLayout) rootView;

      // id is set before each search so the failure path names the missing view; the logo is
      // checked before the title.
      id = R.id.ypayItemBankLogo;
      ImageView ypayItemBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemBankLogo == null) {
        break missingId;
      }

      id = R.id.ypayItemBankTitle;
      TextView ypayItemBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayItemBankTitle == null) {
        break missingId;
      }

      return new YpayItemBankDelegateBinding((LinearLayout) rootView, ypayItemBankContainerRoot,
          ypayItemBankLogo, ypayItemBankTitle);
    }
    // Only reachable through a break, with id holding the first absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
