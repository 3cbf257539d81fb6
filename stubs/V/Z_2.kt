// androidx.compose.runtime.MutableState, and its value read and written through the getValue()/setValue(value) accessors the decompiled callers use
package V

import androidx.compose.runtime.MutableState

typealias Z_2 = MutableState<Any?>

