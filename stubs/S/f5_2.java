// androidx.compose.material3 LocalTypography (internal to Kotlin callers, public in bytecode, so read from Java)
package S;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f5_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private f5_2() {
    }
}
