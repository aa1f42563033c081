/*
 * Declares a pair of argument-free session hooks, start and finish, with no return values.
 */
package com.yandex.pay.inapps.base.core.contracts

public interface ISessionEventsHandler {

    public fun start()

    public fun finish()
}
