// androidx.compose.foundation.layout.RowScope.weight(1f) as a static call: RowScopeInstance is internal to Kotlin callers, public in bytecode
package B;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeWeight {
    private RowScopeWeight() {
    }

    /** Modifier.weight(1f) inside a Row. */
    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
