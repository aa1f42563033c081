/*
 * Binds the bottom bar variant that carries a license agreement text and plus views to a typed
 * holder. inflate builds R.layout.ypay_view_bottom_bar_with_agrement and passes the root to bind.
 * bind resolves five children by ID in a fixed order, then reuses the root as the root container.
 * The views are exposed as final fields, so a holder stays tied to the one view tree it was bound
 * from.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;
import com.yandex.pay.inapps.core.widgets.view.PlusTrialView;
import com.yandex.pay.inapps.core.widgets.view.PlusView;

public final class YpayViewBottomBarWithAgrementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton ypayButton;

  @NonNull
  public final TextView ypayLicenseAgreementText;

  @NonNull
  public final PlusTrialView ypayPlusTrialView;

  @NonNull
  public final PlusView ypayPlusView;

  @NonNull
  public final FrameLayout ypayPlusViewContainer;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout ypayRootContainer;

  private YpayViewBottomBarWithAgrementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton ypayButton, @NonNull TextView ypayLicenseAgreementText,
      @NonNull PlusTrialView ypayPlusTrialView, @NonNull PlusView ypayPlusView,
      @NonNull FrameLayout ypayPlusViewContainer, @NonNull ConstraintLayout ypayRootContainer) {
    this.rootView = rootView;
    this.ypayButton = ypayButton;
    this.ypayLicenseAgreementText = ypayLicenseAgreementText;
    this.ypayPlusTrialView = ypayPlusTrialView;
    this.ypayPlusView = ypayPlusView;
    this.ypayPlusViewContainer = ypayPlusViewContainer;
    this.ypayRootContainer = ypayRootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is always the layout's own top view; attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.ypay_view_bottom_bar_with_agrement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, license text, trial view, plus view, container. A failure
    // breaks out with id set to the failing ID. For example, a missing PlusView with everything
    // before it present reports ypayPlusView.
    missingId: {
      id = R.id.ypayButton;
      MainButton ypayButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayButton == null) {
        break missingId;
      }

      id = R.id.ypayLicenseAgreementText;
      TextView ypayLicenseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (ypayLicenseAgreementText == null) {
        break missingId;
      }

      id = R.id.ypayPlusTrialView;
      PlusTrialView ypayPlusTrialView = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusTrialView == null) {
        break missingId;
      }

      id = R.id.ypayPlusView;
      PlusView ypayPlusView = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusView == null) {
        break missingId;
      }

      id = R.id.ypayPlusViewContainer;
      FrameLayout ypayPlusViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusViewContainer == null) {
        break missingId;
      }

      // Cast only after all five lookups pass, so missing children are reported before a wrong
      // root type shows up as ClassCastException.
      ConstraintLayout ypayRootContainer = (ConstraintLayout) rootView;

      return new YpayViewBottomBarWithAgrementBinding((ConstraintLayout) rootView, ypayButton,
          ypayLicenseAgreementText, ypayPlusTrialView, ypayPlusView, ypayPlusViewContainer,
          ypayRootContainer);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
