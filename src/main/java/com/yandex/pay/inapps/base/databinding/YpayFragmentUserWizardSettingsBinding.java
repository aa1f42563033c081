/*
 * Holds typed references to the back button, the copy-all button and the recycler of the wizard
 * settings layout, so callers reach these views without doing their own lookups. Both inflate
 * overloads end in bind, which looks each child up by ID, stops at the first one not found and
 * throws with that ID's resource name. When all three are found, bind builds a holder around the
 * ConstraintLayout root. The fields are final and set once in the private constructor, so one
 * binding always points at the views of a single inflated tree.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;
import com.yandex.pay.inapps.core.widgets.buttons.BackButtonView;
import com.yandex.pay.inapps.core.widgets.buttons.MainButton;

/** A viewbinding for file `res/layout/ypay_fragment_user_wizard_settings.xml`*/
public final class YpayFragmentUserWizardSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayButtonBackWizardSettings;

  @NonNull
  public final MainButton ypayButtonCopyAllWizardSettings;

  @NonNull
  public final RecyclerView ypayRecyclerContentWizardSettings;

  private YpayFragmentUserWizardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayButtonBackWizardSettings,
      @NonNull MainButton ypayButtonCopyAllWizardSettings,
      @NonNull RecyclerView ypayRecyclerContentWizardSettings) {
    this.rootView = rootView;
    this.ypayButtonBackWizardSettings = ypayButtonBackWizardSettings;
    this.ypayButtonCopyAllWizardSettings = ypayButtonCopyAllWizardSettings;
    this.ypayRecyclerContentWizardSettings = ypayRecyclerContentWizardSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentUserWizardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentUserWizardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because with true the inflater
    // returns the parent rather than the layout root, and bind needs the root. Passing parent
    // still lets its LayoutParams apply. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.ypay_fragment_user_wizard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentUserWizardSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break from the labeled block it names the first
    // missing view. Lookups run in this fixed order: if the back button is found but the copy-all
    // button is not, the message names the copy-all ID and the recycler is never searched.
    int id;
    missingId: {
      id = R.id.ypayButtonBackWizardSettings;
      BackButtonView ypayButtonBackWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayButtonBackWizardSettings == null) {
        break missingId;
      }

      id = R.id.ypayButtonCopyAllWizardSettings;
      MainButton ypayButtonCopyAllWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayButtonCopyAllWizardSettings == null) {
        break missingId;
      }

      id = R.id.ypayRecyclerContentWizardSettings;
      RecyclerView ypayRecyclerContentWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecyclerContentWizardSettings == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new YpayFragmentUserWizardSettingsBinding((ConstraintLayout) rootView,
          ypayButtonBackWizardSettings, ypayButtonCopyAllWizardSettings,
          ypayRecyclerContentWizardSettings);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
