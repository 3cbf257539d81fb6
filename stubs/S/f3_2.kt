// androidx.compose.material3.OutlinedTextField (the String overload), called from composable code by parameter names
package S

import V.asComposable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object f3_2 {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: Any? = null,
        singleLine: Boolean = false,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label.asComposable(),
            singleLine = singleLine,
        )
    }
}
