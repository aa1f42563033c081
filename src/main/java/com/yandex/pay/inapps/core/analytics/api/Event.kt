/*
 * Base analytics event: name, flat string parameters and optional nested parameters, null by
 * default.
 */
package com.yandex.pay.inapps.core.analytics.api

abstract class Event {

    abstract val name: String

    protected abstract val description: String

    abstract val additionalParams: Map<String, String>

    open val additionalParamsComplex: ComplexObjectParam?
        get() = null
}
