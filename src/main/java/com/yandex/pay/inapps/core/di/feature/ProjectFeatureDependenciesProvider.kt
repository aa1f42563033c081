/*
 * Host activity exposes the root dependencies used to build feature components.
 */
package com.yandex.pay.inapps.core.di.feature

interface ProjectFeatureDependenciesProvider {
    val projectFeatureDependencies: ProjectFeatureDependencies
}
