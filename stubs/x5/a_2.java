// kotlin.jvm.functions.Function0: implemented by the lambda pieces; a function value handed in is typed Function0 itself
package x5;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
