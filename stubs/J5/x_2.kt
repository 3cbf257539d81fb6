// kotlinx.coroutines.CoroutineScope
package J5

typealias x_2 = kotlinx.coroutines.CoroutineScope
