/*
 * Declares a top-level platform name constant available across the network package.
 */
package com.yandex.pay.inapps.core.network.common

public const val PLATFORM: String = "android"
