// kotlin.jvm.functions.Function1: implemented by the lambda pieces; a function value handed in is typed Function1 itself
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
