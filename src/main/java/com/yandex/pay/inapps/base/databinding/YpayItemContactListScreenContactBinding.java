/*
 * Binds the contact row, whose root is itself a ContactListItemView, so bind has no children to
 * look up and only wraps the root. The inflate overloads create that view and forward it to bind.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.contact.ContactListItemView;

public final class YpayItemContactListScreenContactBinding implements ViewBinding {
  @NonNull
  private final ContactListItemView rootView;

  private YpayItemContactListScreenContactBinding(@NonNull ContactListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContactListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ContactListItemView.
    return new YpayItemContactListScreenContactBinding((ContactListItemView) rootView);
  }
}
