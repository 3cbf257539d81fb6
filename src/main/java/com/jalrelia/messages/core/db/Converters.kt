/*
 * Stores AppCategory in Room as its enum constant name.
 */
package com.jalrelia.messages.core.db

import androidx.room.TypeConverter
import com.jalrelia.messages.core.model.AppCategory

class Converters {
    @TypeConverter
    fun fromCategory(value: AppCategory): String = value.name

    /**
     * valueOf throws on any stored text that matches no constant exactly.
     */
    @TypeConverter
    fun toCategory(value: String): AppCategory = AppCategory.valueOf(value)
}
