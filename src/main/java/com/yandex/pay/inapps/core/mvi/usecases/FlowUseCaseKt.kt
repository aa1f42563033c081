/*
 * Lets flow use cases that take Unit call execute without any argument.
 */
@file:JvmName("FlowUseCaseKt")

package com.yandex.pay.inapps.core.mvi.usecases

fun <T> IFlowUseCase<Unit, T>.execute() = execute(params = Unit)
