/*
 * Every animated state must expose a string uuid.
 */
package com.yandex.pay.inapps.feature.splitview.anim

internal interface AnimatedItemState {
    val uuid: String
}
