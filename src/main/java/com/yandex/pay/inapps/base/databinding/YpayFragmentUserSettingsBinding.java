/*
 * Binds the user settings layout, which has a back button, a settings list and a title text, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds the three required
 * children and only then builds the binding. If one is absent, it throws NullPointerException with
 * that child's resource name.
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

public final class YpayFragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonView ypayButtonBackSettings;

  @NonNull
  public final RecyclerView ypayRecyclerSettings;

  @NonNull
  public final TextView ypayTextTitleSettings;

  private YpayFragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonView ypayButtonBackSettings, @NonNull RecyclerView ypayRecyclerSettings,
      @NonNull TextView ypayTextTitleSettings) {
    this.rootView = rootView;
    this.ypayButtonBackSettings = ypayButtonBackSettings;
    this.ypayRecyclerSettings = ypayRecyclerSettings;
    this.ypayTextTitleSettings = ypayTextTitleSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only adds the root after inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ypay_fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentUserSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three lookups run in this order; on a null result the block is left, with id still
      // naming that view.
      id = R.id.ypayButtonBackSettings;
      BackButtonView ypayButtonBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayButtonBackSettings == null) {
        break missingId;
      }

      id = R.id.ypayRecyclerSettings;
      RecyclerView ypayRecyclerSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecyclerSettings == null) {
        break missingId;
      }

      id = R.id.ypayTextTitleSettings;
      TextView ypayTextTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextTitleSettings == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new YpayFragmentUserSettingsBinding((ConstraintLayout) rootView,
          ypayButtonBackSettings, ypayRecyclerSettings, ypayTextTitleSettings);
    }
    // Only the first missing ID is reported, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
