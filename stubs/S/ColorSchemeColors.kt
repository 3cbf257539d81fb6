// androidx.compose.material3.ColorScheme: the colours the callers read under the letters R8 gave them (declaration order), as the packed Color values they pass on
package S

import androidx.compose.material3.ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

/** outlineVariant */
val ColorScheme.B: Long get() = outlineVariant.value.toLong()

/** surfaceContainerLow */
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
