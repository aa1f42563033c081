package com.yandex.pay.inapps.core.di.feature

/**
 * Marks a feature API; its class keys FeaturesFactoriesHolder and FeaturesComponentsStore.
 */
interface Feature
