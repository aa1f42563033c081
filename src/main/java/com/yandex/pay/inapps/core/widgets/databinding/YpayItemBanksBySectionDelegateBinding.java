/*
 * Wraps the ypay_item_banks_by_section_delegate view tree: a LinearLayout root holding a section
 * title and a RecyclerView for the bank list. inflate builds the tree and bind looks up both
 * children. bind returns a binding only when both exist and otherwise throws with the missing
 * view's resource name.
 */
package com.yandex.pay.inapps.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.core.widgets.R;

public final class YpayItemBanksBySectionDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ypayRecyclerBankList;

  @NonNull
  public final TextView ypaySectionTitle;

  private YpayItemBanksBySectionDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ypayRecyclerBankList, @NonNull TextView ypaySectionTitle) {
    this.rootView = rootView;
    this.ypayRecyclerBankList = ypayRecyclerBankList;
    this.ypaySectionTitle = ypaySectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBanksBySectionDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBanksBySectionDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added below when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.ypay_item_banks_by_section_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBanksBySectionDelegateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The
    // RecyclerView is checked first, so a layout missing both children reports the list.
    missingId: {
      id = R.id.ypayRecyclerBankList;
      RecyclerView ypayRecyclerBankList = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecyclerBankList == null) {
        break missingId;
      }

      id = R.id.ypaySectionTitle;
      TextView ypaySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySectionTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so ClassCastException from a different root
      // type appears only once both children were found.
      return new YpayItemBanksBySectionDelegateBinding((LinearLayout) rootView,
          ypayRecyclerBankList, ypaySectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
