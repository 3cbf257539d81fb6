package com.jalrelia.messages.debug

import android.content.Context
import kotlin.time.Duration

class DemoDataSeeder(private val context: Context) {
    /**
     * TextBody is the shown implementation; imageCaption may be null.
     */
    interface LineBody {
        val text: String
        val favorite: Boolean
        val deleted: Boolean
        val withImage: Boolean
        val imageCaption: String?
    }

    /** Кеш путей к иконкам по имени, чтобы у всех сообщений одного контакта/чата был один путь файла. */
    class IconCache(private val context: Context) {
        private val people = LinkedHashMap<String, String>()
        private val groups = LinkedHashMap<String, String>()

        fun person(name: String, style: DemoMediaFactory.PersonStyle? = null): String =
            people.getOrPut(name) {
                // Every avatar is built with the PHOTO style, whatever style is passed, and the
                // first call for a name fixes its path for the life of this cache.
                DemoMediaFactory.personAvatar(context, name, DemoMediaFactory.PersonStyle.PHOTO)
            }
        fun personMixed(name: String): String = person(name, null)
        fun group(name: String, members: List<String>): String =
            groups.getOrPut(name) { DemoMediaFactory.groupAvatar(context, name, members) }
    }

    data class TextBody(
        override val text: String,
        override val favorite: Boolean = false,
        override val deleted: Boolean = false,
        override val withImage: Boolean = false,
        override val imageCaption: String? = null
    ) : LineBody
    /**
     * offset is a Duration, so it can be zero or negative.
     */
    data class TimedLine(val offset: Duration, val body: LineBody)
    data class Msg(
        val title: String,
        val body: String,
        val postedAt: Long,
        val sender: String? = null,
        val deleted: Boolean = false,
        val favorite: Boolean = false,
        val withImage: Boolean = false,
        val imageCaption: String? = null,
        val messageIconPath: String? = null
    )
    data class Result(val notificationCount: Int, val appCount: Int)

}
