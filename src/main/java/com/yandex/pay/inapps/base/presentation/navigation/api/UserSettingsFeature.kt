/*
 * FeaturesGraph subtype without members, used as a separate type.
 */
package com.yandex.pay.inapps.base.presentation.navigation.api

import com.yandex.pay.inapps.core.navigation.FeaturesGraph

public interface UserSettingsFeature : FeaturesGraph
