/**
 * Stand-in for the remote-config SDK, which is not part of this library: the type of a config
 * change reported to the analytics adapter.
 */
package com.yandex.varioqub.analyticadapter.data

class ConfigData
