/*
 * Host activity exposes the store that feature view models take components from.
 */
package com.yandex.pay.inapps.core.di.feature

interface FeaturesComponentsStoreProvider {
    val featuresComponentsStore: FeaturesComponentsStore
}
