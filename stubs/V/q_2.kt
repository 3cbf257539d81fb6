// androidx.compose.runtime.Composer: the composer that decompiled callers cast to (V.q_2, the old ComposerImpl) and hold as V.m_2, with its members under their obfuscated letters
@file:Suppress("ObjectPropertyName", "FunctionName")

package V

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias q_2 = Composer

typealias m_2 = Composer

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
