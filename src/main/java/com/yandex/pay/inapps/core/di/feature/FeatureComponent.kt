package com.yandex.pay.inapps.core.di.feature

/**
 * Marks a feature's own component, kept by FeaturesComponentsStore.
 */
interface FeatureComponent
