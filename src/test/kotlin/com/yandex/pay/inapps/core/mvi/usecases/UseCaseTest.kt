/*
 * Checks that a UseCase runs its work on the dispatcher it is given, and that a BackendUseCase
 * returns failures from any of its steps as a failed Result instead of throwing. The steps are
 * parsing the parameter into a request, calling the backend and parsing the answer, and the check
 * covers such a use case both alone and wrapped by a BackendMediatorUseCase.
 */
package com.yandex.pay.inapps.core.mvi.usecases

import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UseCaseTest {

    @Test
    fun `a use case runs on its dispatcher`() {
        // A single thread with a known name lets the returned text show where run executed,
        // because run reads the current thread's name itself.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "use-case-thread") }
        val useCase = object : UseCase<Int, String>(executor.asCoroutineDispatcher()) {
            override suspend fun run(params: Int) = "$params on ${Thread.currentThread().name}"
        }

        // execute(7) is expected to give text such as "7 on use-case-thread", and that prefix
        // appears only if run was moved onto the executor's thread.
        assertTrue(runBlocking { useCase.execute(7) }.startsWith("7 on use-case-thread"))
        executor.shutdown()
    }

    /** Parses its text parameter for the request, and the backend's text answer for the result. */
    private class ParsingUseCase(
        private val backend: (Int) -> Result<String>,
    ) : BackendUseCase<String, Int, String, Int>(UnconfinedDispatchers) {
        /**
         * Parsing uses toInt, so any non-numeric text throws NumberFormatException, which the
         * backend base is expected to turn into a failed Result.
         */
        private val converter = object : Converter<String, Int> {
            override fun convert(from: String) = from.toInt()
            override fun reverse(from: Int) = from.toString()
        }

        override fun transformRequest(params: String) = converter.convert(params)
        override suspend fun performRequest(request: Int) = backend(request)
        override fun transformResponse(response: String) = converter.convert(response)
    }

    @Test
    fun `a backend use case turns every failure into a failed result`() = runBlocking {
        val backendError = IllegalStateException("backend")
        // Traced: "21" parses to 21, the backend doubles it and answers "42", and the response
        // parses to 42.
        val doubling = ParsingUseCase { Result.success((it * 2).toString()) }

        // An otherwise empty mediator over doubling yields the same success that the wrapped use
        // case produces.
        assertEquals(Result.success(42), object : BackendMediatorUseCase<String, Int>(doubling) {}.execute("21"))
        // Parsing the request fails on "x", and the exception comes back inside the Result rather
        // than being thrown.
        assertEquals(NumberFormatException::class.java, doubling.execute("x").exceptionOrNull()?.javaClass)
        // The backend's failure is passed through as the same exception instance, which is what
        // comparing the two Results checks.
        assertEquals(Result.failure<Int>(backendError), ParsingUseCase { Result.failure(backendError) }.execute("1"))
        assertEquals(
            NumberFormatException::class.java,
            ParsingUseCase { Result.success("oops") }.execute("1").exceptionOrNull()?.javaClass,
        )
    }

    /**
     * Every dispatcher is Unconfined, so the use case starts in runBlocking's own thread without
     * needing a pool.
     */
    private object UnconfinedDispatchers : CoroutineDispatchers {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val mainImmediate: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }
}
