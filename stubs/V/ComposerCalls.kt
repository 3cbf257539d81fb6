// androidx.compose.runtime.Composer: a composable run with a composer held as a plain value (call), and a composable lambda held as a plain object handed on as a function type (asComposable)
package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body with a composer that the caller holds as a plain value, the way the
 * decompiled callers pass it: the body is a composable lambda invoked with that composer.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Composer.call(body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(this, 0)

/**
 * A composable lambda held as a plain object (a ComposableLambda, which implements every function
 * arity, or a piece implementing one) handed on as the function type the real API declares. The
 * cast is unchecked on purpose: Kotlin's checked cast to a function type reads the arity of a
 * ComposableLambda as 2 and would refuse it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.asComposable(): T = this as T
