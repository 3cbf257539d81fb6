// Bridge: androidx.room.util.TableInfo.Column, built with the argument order of the decompiled schema code.
package schema

import androidx.room.util.TableInfo

typealias Column = TableInfo.Column

fun Column(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
