package com.jalrelia.messages.capture

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The images of captured notifications (the sender's large icon and a posted picture), kept as
 * PNG files in the app's private "notification_media" folder; the database stores their paths.
 */
object NotificationMediaStore {
    private const val DIR = "notification_media"
    private const val MAX_SIDE = 1024

    data class CapturedMedia(val hasMedia: Boolean, val iconPath: String?, val imagePath: String?)

    fun capture(context: Context, notification: Notification): CapturedMedia {
        val extras = notification.extras
        /**
         * The large icon comes from the Icon API first, else the older bitmap extra. The picture
         * is read the other way round.
         */
        val icon = notification.getLargeIcon()?.let { loadIcon(context, it) }
            ?: bitmapExtra(extras, Notification.EXTRA_LARGE_ICON)
        val picture = bitmapExtra(extras, Notification.EXTRA_PICTURE)
            ?: iconExtra(extras, Notification.EXTRA_PICTURE_ICON)?.let { loadIcon(context, it) }
        val iconPath = icon?.let { saveGenerated(context, it, "icon") }
        val imagePath = picture?.let { saveGenerated(context, it, "image") }
        /**
         * hasMedia counts only the posted picture; a sender's icon alone is not media.
         */
        return CapturedMedia(hasMedia = imagePath != null, iconPath = iconPath, imagePath = imagePath)
    }

    /** Saves a bitmap as a PNG and returns its absolute path, or null when it cannot be written. */
    fun saveGenerated(context: Context, bitmap: Bitmap, prefix: String): String? = try {
        val dir = File(context.filesDir, DIR).apply { mkdirs() }
        // Time plus a random UUID, so two saves in the same millisecond still get different names.
        val file = File(dir, "${prefix}_${System.currentTimeMillis()}_${UUID.randomUUID()}.png")
        // PNG is lossless, so the quality argument has no effect.
        FileOutputStream(file).use { scaled(bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        // Any write error gives null instead of throwing, so no path is recorded.
        null
    }

    fun deleteAll(vararg paths: String?) {
        // Null and blank paths are skipped, and a missing file is not an error.
        paths.filterNotNull().filter { it.isNotBlank() }.forEach { File(it).delete() }
    }

    fun clearStoredMedia(context: Context) {
        File(context.filesDir, DIR).deleteRecursively()
    }

    private fun scaled(bitmap: Bitmap): Bitmap {
        val side = maxOf(bitmap.width, bitmap.height)
        if (side <= MAX_SIDE) return bitmap
        // E.g. 2048×1536 gives ratio 0.5 and 1024×768. The longer side always ends at MAX_SIDE.
        val ratio = MAX_SIDE.toFloat() / side
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
    }

    @Suppress("DEPRECATION")
    private fun bitmapExtra(extras: android.os.Bundle, key: String): Bitmap? = extras.get(key) as? Bitmap

    @Suppress("DEPRECATION")
    private fun iconExtra(extras: android.os.Bundle, key: String): Icon? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) extras.get(key) as? Icon else null

    private fun loadIcon(context: Context, icon: Icon): Bitmap? = try {
        icon.loadDrawable(context)?.let(::toBitmap)
    } catch (e: Exception) {
        null
    }

    private fun toBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) return drawable.bitmap
        // A drawable with no intrinsic size, such as a plain color, cannot be drawn at a size, so
        // it gives no bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: return null
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
