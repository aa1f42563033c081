package com.yandex.pay.inapps.base.presentation.features.externallink

/**
 * The external link screen posts no side effects; a missing link goes back through the router.
 */
internal sealed interface ExternalLinkSideEffect
