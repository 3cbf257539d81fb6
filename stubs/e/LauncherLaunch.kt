// androidx.activity.compose.ManagedActivityResultLauncher.launch(input) (a) on a launcher held without its input type
package e

import androidx.activity.compose.ManagedActivityResultLauncher

/** launch(input) */
@Suppress("UNCHECKED_CAST")
fun ManagedActivityResultLauncher<*, *>.a(input: Any?) = (this as ManagedActivityResultLauncher<Any?, *>).launch(input)
