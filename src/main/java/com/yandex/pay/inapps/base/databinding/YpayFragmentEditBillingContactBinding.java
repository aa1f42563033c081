/*
 * Gives typed access to the edit billing contact screen's views. inflate loads
 * R.layout.ypay_fragment_edit_billing_contact and passes the root to bind. bind looks up the ten
 * child views by id and hands them to the private constructor. Because that constructor only runs
 * after every lookup succeeds, callers can use every public field without null checks. A missing
 * view makes bind throw instead of returning a partial binding.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.base.presentation.views.contact.ContactEditText;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

public final class YpayFragmentEditBillingContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactEditText email;

  @NonNull
  public final ContactEditText name;

  @NonNull
  public final ContactEditText phone;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final ContactEditText surname;

  @NonNull
  public final BackButtonView ypayBackButton;

  @NonNull
  public final MainButton ypayMainButton;

  @NonNull
  public final ImageView ypayRemoveIcon;

  @NonNull
  public final View ypayShadowDivider;

  @NonNull
  public final TextView ypayTitle;

  private YpayFragmentEditBillingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactEditText email, @NonNull ContactEditText name,
      @NonNull ContactEditText phone, @NonNull NestedScrollView scrollArea,
      @NonNull ContactEditText surname, @NonNull BackButtonView ypayBackButton,
      @NonNull MainButton ypayMainButton, @NonNull ImageView ypayRemoveIcon,
      @NonNull View ypayShadowDivider, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.scrollArea = scrollArea;
    this.surname = surname;
    this.ypayBackButton = ypayBackButton;
    this.ypayMainButton = ypayMainButton;
    this.ypayRemoveIcon = ypayRemoveIcon;
    this.ypayShadowDivider = ypayShadowDivider;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container and
    // attaches nothing, so the caller must add the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build the root's layout params from it, even
    // though attaching happens below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ypay_fragment_edit_billing_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each id is assigned before its lookup, so the id still holds the failing value after the
    // break. The fixed order decides what gets reported: if both email and phone are missing, only
    // email's id appears in the message.
    missingId: {
      id = R.id.email;
      // findChildViewById searches the root's children rather than the root itself and returns
      // null when no view has the id. Its generic return means the declared type acts as a cast,
      // so a view of another class throws ClassCastException here.
      ContactEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      ContactEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ContactEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.scroll_area;
      NestedScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.surname;
      ContactEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      BackButtonView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      id = R.id.ypay_remove_icon;
      ImageView ypayRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayRemoveIcon == null) {
        break missingId;
      }

      id = R.id.ypay_shadow_divider;
      View ypayShadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (ypayShadowDivider == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new YpayFragmentEditBillingContactBinding((ConstraintLayout) rootView, email, name,
          phone, scrollArea, surname, ypayBackButton, ypayMainButton, ypayRemoveIcon,
          ypayShadowDivider, ypayTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
