// the types of androidx.compose.ui.node.ComposeUiNode.Constructor (i_2) and of its property setters (h_2), the node type itself being internal to Kotlin callers
package F0

/** () -> ComposeUiNode */
typealias i_2 = Function0<*>

/** ComposeUiNode.(value) -> Unit */
typealias h_2 = Function2<*, *, Unit>
