// androidx.activity.compose.ManagedActivityResultLauncher; a(input) is launch(input)
package e

import androidx.activity.compose.ManagedActivityResultLauncher

typealias g_2 = ManagedActivityResultLauncher<*, *>

/** launch(input) */
@Suppress("UNCHECKED_CAST")
fun ManagedActivityResultLauncher<*, *>.a(input: Any?) = (this as ManagedActivityResultLauncher<Any?, *>).launch(input)
