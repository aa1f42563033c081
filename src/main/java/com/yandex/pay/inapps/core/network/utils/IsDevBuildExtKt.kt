/*
 * True only for the DEV environment value.
 */
@file:JvmName("IsDevBuildExtKt")

package com.yandex.pay.inapps.core.network.utils

import com.yandex.pay.inapps.core.network.models.environment.Environment

fun Environment.isDevBuild() = this == Environment.DEV
