// androidx.compose.foundation.layout.BoxScopeInstance (internal to Kotlin callers, public in bytecode): a_2.a is the instance, a(modifier, alignment) is BoxScope.align
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** modifier.align(alignment) inside a Box */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
