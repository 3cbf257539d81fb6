// kotlin.Unit; A_2.a is Unit itself (R8 renamed the INSTANCE field to a)
package k5

typealias A_2 = Unit

val Unit.a: Unit
    get() = this
