// androidx.compose.material3 LocalColorScheme (internal to Kotlin callers, public in bytecode, so read from Java)
package S;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w0_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private w0_2() {
    }
}
