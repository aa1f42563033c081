/*
 * Binds the ypay_fragment_billing_contact_list layout: a ConstraintLayout root with a back button,
 * a RecyclerView of contacts, a main button and a title. Inflate creates the tree and forwards the
 * root to bind. Bind looks up the four children in a fixed order and returns the holder only when
 * all exist. The first missing one is reported by resource name through a NullPointerException.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

/**
 * A view binding class for the layout {@code ypay_fragment_billing_contact_list}. This class has methods to
 * inflate and bind the layout to get a binding object.
 */
@SuppressWarnings("unused")
public final class YpayFragmentBillingContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayBackButton;

  /**
   * Exposed as a bare RecyclerView. The adapter and layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView ypayContactList;

  @NonNull
  public final MainButton ypayMainButton;

  @NonNull
  public final TextView ypayTitle;

  private YpayFragmentBillingContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayBackButton, @NonNull RecyclerView ypayContactList,
      @NonNull MainButton ypayMainButton, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.ypayBackButton = ypayBackButton;
    this.ypayContactList = ypayContactList;
    this.ypayMainButton = ypayMainButton;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked, so bind receives the
    // layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ypay_fragment_billing_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in order: back button, contact list, main button, title. If only the title is
    // absent, the three earlier lookups succeed and id ends as R.id.ypay_title.
    missingId: {
      id = R.id.ypay_back_button;
      BackButtonView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_contact_list;
      RecyclerView ypayContactList = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactList == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other type throws ClassCastException.
      return new YpayFragmentBillingContactListBinding((ConstraintLayout) rootView, ypayBackButton,
          ypayContactList, ypayMainButton, ypayTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
