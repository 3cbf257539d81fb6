// androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block), with R8's argument order (key, block, tracked)
package d0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block),
    FunctionBase<Any?> {
    /**
     * The arity of the wrapped block, so that a checked cast of this object to the block's
     * function type holds (without it Kotlin reads the arity of a ComposableLambda as 2).
     */
    override val arity: Int = TypeIntrinsics.getFunctionArity(block)
}
