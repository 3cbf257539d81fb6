// Bridge: kotlinx.coroutines.flow.FlowCollector.
package M5

typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
