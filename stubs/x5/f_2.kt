// kotlin.jvm.functions.Function3, used raw (star-projected) as the type of cached composable lambdas
package x5

typealias f_2 = Function3<*, *, *, *>
