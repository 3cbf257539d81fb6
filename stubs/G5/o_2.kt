// kotlin.text.StringsKt: j0 is isBlank
package G5

object o_2 {
    @JvmStatic
    fun j0(text: CharSequence): Boolean = text.isBlank()
}
