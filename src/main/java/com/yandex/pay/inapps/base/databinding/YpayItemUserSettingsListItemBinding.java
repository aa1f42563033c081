/*
 * Binds a user settings list item whose root is a ConstraintLayout with four required children: an
 * image, a Space and three text views. bind looks up each child below the root in order and throws
 * with the first missing id. The root is stored twice, once as rootView for getRoot and once as
 * the public ypayContainerRootUserSettings field, so both refer to the same object.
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

public final class YpayItemUserSettingsListItemBinding implements ViewBinding {
  /**
   * Same instance as ypayContainerRootUserSettings; getRoot returns it with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayButtonBackUserSettings;

  /**
   * Not found by a child lookup but assigned from the root itself, so it is always the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout ypayContainerRootUserSettings;

  /**
   * A Space child, which the layout needs present with this id even though it draws nothing.
   */
  @NonNull
  public final Space ypaySpacerUserSettings;

  @NonNull
  public final TextView ypayTextSubtitleUserSettings;

  @NonNull
  public final TextView ypayTextThirdTitleUserSettings;

  @NonNull
  public final TextView ypayTextTitleUserSettings;

  /**
   * Private; bind passes the root in both the rootView and ypayContainerRootUserSettings
   * positions.
   */
  private YpayItemUserSettingsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayButtonBackUserSettings,
      @NonNull ConstraintLayout ypayContainerRootUserSettings,
      @NonNull Space ypaySpacerUserSettings, @NonNull TextView ypayTextSubtitleUserSettings,
      @NonNull TextView ypayTextThirdTitleUserSettings,
      @NonNull TextView ypayTextTitleUserSettings) {
    this.rootView = rootView;
    this.ypayButtonBackUserSettings = ypayButtonBackUserSettings;
    this.ypayContainerRootUserSettings = ypayContainerRootUserSettings;
    this.ypaySpacerUserSettings = ypaySpacerUserSettings;
    this.ypayTextSubtitleUserSettings = ypayTextSubtitleUserSettings;
    this.ypayTextThirdTitleUserSettings = ypayTextThirdTitleUserSettings;
    this.ypayTextTitleUserSettings = ypayTextTitleUserSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemUserSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemUserSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_user_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemUserSettingsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the labeled block leaves the missing
      // view's id in it for the error message.
      id = R.id.ypayButtonBackUserSettings;
      ImageView ypayButtonBackUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayButtonBackUserSettings == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so an id on the root itself could never be
      // found that way. The container is therefore taken directly from the root with a cast, and
      // no missing-id check applies to it.
      ConstraintLayout ypayContainerRootUserSettings = (ConstraintLayout) rootView;

      id = R.id.ypaySpacerUserSettings;
      Space ypaySpacerUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypaySpacerUserSettings == null) {
        break missingId;
      }

      // Lookups continue in order; if both subtitle and third title are missing, only the subtitle
      // is reported.
      id = R.id.ypayTextSubtitleUserSettings;
      TextView ypayTextSubtitleUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextSubtitleUserSettings == null) {
        break missingId;
      }

      id = R.id.ypayTextThirdTitleUserSettings;
      TextView ypayTextThirdTitleUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextThirdTitleUserSettings == null) {
        break missingId;
      }

      id = R.id.ypayTextTitleUserSettings;
      TextView ypayTextTitleUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextTitleUserSettings == null) {
        break missingId;
      }

      // Casting the root a second time gives the same object as the container field. A root that
      // is not a ConstraintLayout would already have failed at the earlier cast.
      return new YpayItemUserSettingsListItemBinding((ConstraintLayout) rootView,
          ypayButtonBackUserSettings, ypayContainerRootUserSettings, ypaySpacerUserSettings,
          ypayTextSubtitleUserSettings, ypayTextThirdTitleUserSettings, ypayTextTitleUserSettings);
    }
    // The message names the first missing view, for example ending in
    // id/ypayTextThirdTitleUserSettings when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
