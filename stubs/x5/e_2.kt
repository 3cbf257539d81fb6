// kotlin.jvm.functions.Function2, used raw (star-projected) as the type of cached composable lambdas
package x5

typealias e_2 = Function2<*, *, *>
