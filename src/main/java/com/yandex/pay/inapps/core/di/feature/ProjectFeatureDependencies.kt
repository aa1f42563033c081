package com.yandex.pay.inapps.core.di.feature

/**
 * The host's dependencies object; it also implements the dependencies interface of each feature.
 */
interface ProjectFeatureDependencies
