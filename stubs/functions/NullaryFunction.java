// kotlin.jvm.functions.Function0: implemented by the lambda pieces; a function value handed in is typed Function0 itself
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction<R> extends Function0<R> {
}
