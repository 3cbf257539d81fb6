// androidx.compose.ui.node.ComposeUiNode.Companion (@PublishedApi internal, public in bytecode): the node constructor and the property setters of a layout node
package F0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    /** Constructor */
    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();

    /** SetModifier */
    public static final Function2<?, ?, Unit> d = ComposeUiNode.Companion.getSetModifier();

    /** SetResolvedCompositionLocals */
    public static final Function2<?, ?, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** SetMeasurePolicy */
    public static final Function2<?, ?, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** SetCompositeKeyHash */
    public static final Function2<?, ?, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }
}
