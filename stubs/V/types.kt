// androidx.compose.runtime types under their obfuscated names: State, CompositionLocalMap, ProvidableCompositionLocal, DisposableEffectResult, the Composer.Empty slot type
package V

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State

typealias R0_2 = State<Any?>

typealias j0_2 = CompositionLocalMap

typealias S0_2 = ProvidableCompositionLocal<*>

typealias F_2 = DisposableEffectResult

typealias S_2 = Any
