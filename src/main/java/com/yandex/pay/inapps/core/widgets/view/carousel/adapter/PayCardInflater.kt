package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Function for creating LayoutInflater
 * instance
 */
object PayCardInflater : (ViewGroup) -> LayoutInflater {

    /**
     * Creates LayoutInflater instance
     * for the provided ViewGroup instance
     *
     * @param parent - parent view group instance
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
