package com.jalrelia.messages.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.jalrelia.messages.core.model.AppCategory
import java.util.concurrent.ConcurrentHashMap

/**
 * An app's label and built-in category, looked up from the package manager and kept for the life
 * of the process.
 */
object AppCategoryMapper {
    /**
     * Nothing here clears it, so a renamed app keeps its old label until the process restarts.
     */
    private val names = ConcurrentHashMap<String, String>()

    /**
     * These lists are matched before the system category, which an app may leave undefined.
     */
    private val chats = setOf(
        "com.whatsapp", "com.whatsapp.w4b", "org.telegram.messenger", "org.telegram.messenger.web",
        "com.google.android.apps.messaging", "com.facebook.orca", "org.thoughtcrime.securesms",
        "com.viber.voip", "jp.naver.line.android", "com.skype.raider", "com.discord", "com.Slack",
        "com.samsung.android.messaging", "com.android.mms",
    )
    private val social = setOf(
        "com.instagram.android", "com.facebook.katana", "com.twitter.android", "com.linkedin.android",
        "com.snapchat.android", "com.zhiliaoapp.musically", "com.reddit.frontpage", "com.pinterest",
    )
    private val media = setOf(
        "com.google.android.youtube", "com.spotify.music", "com.netflix.mediaclient",
        "com.google.android.apps.photos", "com.amazon.avod.thirdpartyclient",
    )

    /** The app's label, or the package name when the app is not installed. */
    fun displayName(context: Context, packageName: String): String = names.getOrPut(packageName) {
        val pm = context.packageManager
        try {
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
                .takeIf { it.isNotBlank() } ?: packageName
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }

    /**
     * Unlike displayName, nothing is cached here: an unlisted package is looked up on every call.
     */
    fun resolve(context: Context, packageName: String): AppCategory = when (packageName) {
        in chats -> AppCategory.CHATS
        in social -> AppCategory.SOCIAL
        in media -> AppCategory.MEDIA
        else -> {
            // An uninstalled package reads as undefined and so falls to OTHER.
            val category = try {
                context.packageManager.getApplicationInfo(packageName, 0).category
            } catch (e: PackageManager.NameNotFoundException) {
                ApplicationInfo.CATEGORY_UNDEFINED
            }
            // Only the social, audio, video and image categories map; every other category is
            // OTHER.
            when (category) {
                ApplicationInfo.CATEGORY_SOCIAL -> AppCategory.SOCIAL
                ApplicationInfo.CATEGORY_AUDIO, ApplicationInfo.CATEGORY_VIDEO,
                ApplicationInfo.CATEGORY_IMAGE -> AppCategory.MEDIA
                else -> AppCategory.OTHER
            }
        }
    }
}
