/*
 * Binds a settings list item layout to a holder of typed views. inflate builds the view tree from
 * R.layout.ypay_item_wizard_settings_list_item and passes its root to bind. bind looks up four
 * children by ID and wraps them, together with the root, in an immutable holder. A caller that
 * already has the view can call bind directly. Every lookup must succeed before the constructor
 * runs, so a returned instance never holds a null view.
 */
package com.yandex.pay.inapps.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.inapps.base.R;

public final class YpayItemWizardSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayButtonCopyWizardSettings;

  /**
   * Same object as rootView under the container's own name; bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout ypayContainerRootWizardSettings;

  @NonNull
  public final Space ypaySpacerWizardSettings;

  @NonNull
  public final TextView ypayTextSubtitleWizardSettings;

  @NonNull
  public final TextView ypayTextTitleWizardSettings;

  private YpayItemWizardSettingsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayButtonCopyWizardSettings,
      @NonNull ConstraintLayout ypayContainerRootWizardSettings, @NonNull Space ypaySpacerWizardSettings,
      @NonNull TextView ypayTextSubtitleWizardSettings, @NonNull TextView ypayTextTitleWizardSettings) {
    this.rootView = rootView;
    this.ypayButtonCopyWizardSettings = ypayButtonCopyWizardSettings;
    this.ypayContainerRootWizardSettings = ypayContainerRootWizardSettings;
    this.ypaySpacerWizardSettings = ypaySpacerWizardSettings;
    this.ypayTextSubtitleWizardSettings = ypayTextSubtitleWizardSettings;
    this.ypayTextTitleWizardSettings = ypayTextTitleWizardSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemWizardSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_* attributes have no container to be
    // resolved against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemWizardSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than parent. Attaching with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ypay_item_wizard_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemWizardSettingsListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so only
    // the first missing view in lookup order is reported.
    missingId: {
      id = R.id.ypayButtonCopyWizardSettings;
      ImageView ypayButtonCopyWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayButtonCopyWizardSettings == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the button
      // lookup has already passed.
      ConstraintLayout ypayContainerRootWizardSettings = (ConstraintLayout) rootView;

      id = R.id.ypaySpacerWizardSettings;
      Space ypaySpacerWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypaySpacerWizardSettings == null) {
        break missingId;
      }

      id = R.id.ypayTextSubtitleWizardSettings;
      TextView ypayTextSubtitleWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextSubtitleWizardSettings == null) {
        break missingId;
      }

      id = R.id.ypayTextTitleWizardSettings;
      TextView ypayTextTitleWizardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextTitleWizardSettings == null) {
        break missingId;
      }

      return new YpayItemWizardSettingsListItemBinding((ConstraintLayout) rootView,
          ypayButtonCopyWizardSettings, ypayContainerRootWizardSettings, ypaySpacerWizardSettings,
          ypayTextSubtitleWizardSettings, ypayTextTitleWizardSettings);
    }
    // For example, a missing spacer leaves id at R.id.ypaySpacerWizardSettings, so the message
    // ends in :id/ypaySpacerWizardSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
