package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils

/** Byte-array helpers of commons-lang3. */
internal typealias ArrayUtils = org.apache.commons.lang3.ArrayUtils

/** Hex and integer conversions of bit-lib4j. */
internal typealias BytesUtils = fr.devnied.bitlib.BytesUtils
