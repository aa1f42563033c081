/*
 * Immutable loading-screen state with optional title and subtitle string resource ids and avatar,
 * and the back button disabled by default.
 */
package com.yandex.pay.inapps.base.presentation.features.loading

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

internal data class LoadingState(
    @StringRes
    val titleId: Int? = null,
    @StringRes
    val subTitleId: Int? = null,
    val avatarDrawable: Drawable? = null,
    val isBackButtonEnabled: Boolean = false
)
