/*
 * Attaches the form id header to each request only while the holder has a form id; otherwise the
 * request goes on unchanged.
 */
package com.yandex.pay.inapps.core.network.interceptor

import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor with putting formId in [Request] when it is present.
 */
internal class FormIdInterceptor @Inject constructor(
    private val formIdHolder: FormIdHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The holder is asked for the form id on every request, so the header follows whatever
        // value it holds at send time.
        val newRequest = chain.request()
            .newBuilder()
            .addHeader(Header.FormId, formIdHolder.getFormId()?.value)
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Overloads the builder's addHeader with a nullable value: a null form id returns the same
     * builder, so no header is added at all.
     */
    private fun Request.Builder.addHeader(header: Header, formId: String?): Request.Builder {
        return if (formId != null) this.addHeader(header.value, formId) else this
    }
}
