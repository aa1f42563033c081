/*
 * Gets a LayoutInflater from the parent view's context, for inflating carousel item views.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

private object SbpTokenItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
