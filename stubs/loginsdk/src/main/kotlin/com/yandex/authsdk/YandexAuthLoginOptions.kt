/**
 * Stand-in for the sign-in SDK's login options: the stand-in takes none.
 */
package com.yandex.authsdk

class YandexAuthLoginOptions
