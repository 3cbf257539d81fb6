// Bridge: kotlinx.coroutines.flow.Flow.
package M5

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
