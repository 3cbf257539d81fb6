/*
 * Builds demo avatar and preview images for mock contacts, groups and attachments, and hands each
 * finished bitmap to NotificationMediaStore.saveGenerated, returning the string it gives back or
 * null. Person and group avatars first try a bundled asset cropped to a 256-pixel circle; if
 * decoding or saving fails they fall back to a drawn disc with initials. Portrait choice is
 * stateful: reservedByName, usedMen and usedWomen record which face each name has, so a name keeps
 * its face and new names get unused ones. resetPortraitAssignments must run first for the
 * hand-picked portraits to be reserved; until then the map starts empty and every name draws from
 * the pools.
 */
package com.jalrelia.messages.debug

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import com.jalrelia.messages.capture.NotificationMediaStore
import kotlin.math.abs

/** Local bitmap fixtures for mock contact avatars, group avatars, and attachments. */
object DemoMediaFactory {

    enum class PersonStyle { PHOTO, INITIALS, PATTERN }

    /**
     * List order matters: portraitPathFor hands each new masculine name the first of these 30
     * paths not yet used.
     */
    private val menFaces = listOf(
        "demo/faces/men/m1.jpg", "demo/faces/men/m3.jpg", "demo/faces/men/m5.jpg",
        "demo/faces/men/m7.jpg", "demo/faces/men/m9.jpg", "demo/faces/men/m11.jpg",
        "demo/faces/men/m14.jpg", "demo/faces/men/m15.jpg", "demo/faces/men/m22.jpg",
        "demo/faces/men/m25.jpg", "demo/faces/men/m28.jpg", "demo/faces/men/m32.jpg",
        "demo/faces/men/m36.jpg", "demo/faces/men/m37.jpg", "demo/faces/men/m40.jpg",
        "demo/faces/men/m45.jpg", "demo/faces/men/m48.jpg", "demo/faces/men/m51.jpg",
        "demo/faces/men/m55.jpg", "demo/faces/men/m60.jpg", "demo/faces/men/m64.jpg",
        "demo/faces/men/m70.jpg", "demo/faces/men/m75.jpg", "demo/faces/men/m78.jpg",
        "demo/faces/men/m82.jpg", "demo/faces/men/m83.jpg", "demo/faces/men/m88.jpg",
        "demo/faces/men/m91.jpg", "demo/faces/men/m94.jpg", "demo/faces/men/m99.jpg",
    )

    /**
     * Same as the masculine pool, with 32 entries, for names isFeminineName accepts.
     */
    private val womenFaces = listOf(
        "demo/faces/women/w2.jpg", "demo/faces/women/w4.jpg", "demo/faces/women/w8.jpg",
        "demo/faces/women/w10.jpg", "demo/faces/women/w12.jpg", "demo/faces/women/w14.jpg",
        "demo/faces/women/w17.jpg", "demo/faces/women/w19.jpg", "demo/faces/women/w21.jpg",
        "demo/faces/women/w24.jpg", "demo/faces/women/w26.jpg", "demo/faces/women/w31.jpg",
        "demo/faces/women/w33.jpg", "demo/faces/women/w35.jpg", "demo/faces/women/w39.jpg",
        "demo/faces/women/w41.jpg", "demo/faces/women/w44.jpg", "demo/faces/women/w47.jpg",
        "demo/faces/women/w50.jpg", "demo/faces/women/w52.jpg", "demo/faces/women/w56.jpg",
        "demo/faces/women/w63.jpg", "demo/faces/women/w65.jpg", "demo/faces/women/w68.jpg",
        "demo/faces/women/w72.jpg", "demo/faces/women/w77.jpg", "demo/faces/women/w79.jpg",
        "demo/faces/women/w85.jpg", "demo/faces/women/w88.jpg", "demo/faces/women/w90.jpg",
        "demo/faces/women/w93.jpg", "demo/faces/women/w96.jpg",
    )

    /** Hand-picked portraits for demo contacts. */
    private val explicitPortraits = mapOf(
        "Alex Rivera" to "demo/faces/men/m11.jpg",
        "Diego Santos" to "demo/faces/men/m15.jpg",
        "Noah Berg" to "demo/faces/men/m28.jpg",
        "Sam Ortiz" to "demo/faces/men/m32.jpg",
        "Jordan Lee" to "demo/faces/men/m37.jpg",
        "Chris Park" to "demo/faces/men/m45.jpg",
        "Casey Lane" to "demo/faces/men/m48.jpg",
        "Maya Chen" to "demo/faces/women/w12.jpg",
        "Priya Nair" to "demo/faces/women/w19.jpg",
        "Hana Kim" to "demo/faces/women/w26.jpg",
        "Elena Cruz" to "demo/faces/women/w33.jpg",
        "Ava Brooks" to "demo/faces/women/w41.jpg",
        "Riley Quinn" to "demo/faces/women/w44.jpg",
        "Morgan Ellis" to "demo/faces/women/w52.jpg",
        "Taylor Brooks" to "demo/faces/women/w56.jpg",
    )

    /**
     * Lowercase entries, matched against the trimmed, lowercased title; a match gets an initials
     * disc and never takes a face from the pools.
     */
    private val brandTitles = setOf(
        "parcel express",
        "north bank",
        "nova studio",
        "lens daily",
        "weekly digest",
        "linkedin",
        "spotify",
        "youtube",
        "secure notes",
        "pulse news",
        "netflix",
    )

    /**
     * Checked before the ending-letter rule in isFeminineName, so these first names are classed
     * without it.
     */
    private val feminineFirstNames = setOf(
        "maya", "priya", "hana", "elena", "ava", "riley", "morgan", "taylor",
    )

    private val masculineFirstNames = setOf(
        "alex", "diego", "noah", "sam", "jordan", "chris", "casey",
    )

    /**
     * Name to face path. Keys are the exact strings passed in, so a name that differs only in case
     * or spacing is a separate entry. Shared with the two used sets under portraitPathFor's lock.
     */
    private val reservedByName = mutableMapOf<String, String>()
    private val usedMen = mutableSetOf<String>()
    private val usedWomen = mutableSetOf<String>()

    /**
     * Keys are trimmed, lowercased group names, as groupAvatar normalizes them.
     */
    private val groupAssetByKey = mapOf(
        "weekend plans" to "demo/groups/weekend_plans.jpg",
        "book club" to "demo/groups/book_club.jpg",
        "office lunch" to "demo/groups/office_lunch.jpg",
        "family chat" to "demo/groups/family_chat.jpg",
        "hiking crew" to "demo/groups/hiking_crew.jpg",
        "project alpha" to "demo/groups/project_alpha.jpg",
        "building neighbors" to "demo/groups/neighbors.jpg",
        "design sync" to "demo/groups/design_sync.jpg",
        "makers guild" to "demo/groups/makers_guild.jpg",
        "beta testers" to "demo/groups/beta_testers.jpg",
        "local events" to "demo/groups/local_events.jpg",
        "product room" to "demo/groups/product_room.jpg",
    )

    /**
     * drawInitialsDisc picks one of these 8 by name hash, so a name always gets the same
     * background.
     */
    private val avatarPalette = intArrayOf(
        0xFF2F6FED.toInt(), 0xFF0F9F6E.toInt(), 0xFFE0672D.toInt(), 0xFF7B4DFF.toInt(),
        0xFFD63B6C.toInt(), 0xFF1AA7A1.toInt(), 0xFFC45C26.toInt(), 0xFF3B6D11.toInt(),
    )

    fun resetPortraitAssignments() {
        reservedByName.clear()
        usedMen.clear()
        usedWomen.clear()
        // Explicit paths are marked used so the pools never give them to another name. A women
        // path has "o" before "men/", so it does not contain "/men/" and goes to usedWomen.
        explicitPortraits.forEach { (name, path) ->
            reservedByName[name] = path
            if (path.contains("/men/")) usedMen.add(path) else usedWomen.add(path)
        }
    }

    fun avatar(context: Context, name: String): String? =
        personAvatar(context, name, PersonStyle.PHOTO)

    /**
     * The members list is only passed through to the drawn fallback.
     */
    fun groupAvatar(context: Context, groupName: String, members: List<String> = emptyList()): String? {
        // For example, "  Book Club " becomes "book club" and finds its asset.
        val key = groupName.trim().lowercase()
        // Unknown groups reuse the weekend asset, so the drawn fallback appears only when decoding
        // or saving fails.
        val assetPath = groupAssetByKey[key] ?: "demo/groups/weekend_plans.jpg"
        val raw = loadAssetBitmap(context, assetPath)
        if (raw != null) {
            val circular = toCircle(raw, 256)
            // toCircle returns a new bitmap, so the decoded source is freed once the circle
            // exists.
            if (circular !== raw && !raw.isRecycled) raw.recycle()
            val uri = NotificationMediaStore.saveGenerated(context, circular, "group")
            if (!circular.isRecycled) circular.recycle()
            // A null result from saveGenerated falls through to the drawn fallback rather than
            // returning null.
            if (uri != null) return uri
        }
        return generatedGroupFallback(context, groupName, members)
    }

    /**
     * Examples: "book club" gives "BC", "solo" gives "SO", a blank string gives "?". The final
     * take(2) caps the result, since uppercasing can turn one character into more.
     */
    fun initialsFor(name: String): String {
        val parts = name.trim().split(Regex("\\s+")).filter { it.isNotBlank() }
        return when {
            parts.isEmpty() -> "?"
            parts.size == 1 -> parts[0].take(2).uppercase()
            else -> "${parts[0].first()}${parts[1].first()}".uppercase()
        }.take(2)
    }

    fun styleFor(name: String): PersonStyle = PersonStyle.PHOTO

    /**
     * Brand titles go straight to initials so they never consume a face. Otherwise a missing asset
     * or a null save result both end in the initials disc.
     */
    fun personAvatar(context: Context, name: String, style: PersonStyle = PersonStyle.PHOTO): String? {
        if (isBrandTitle(name)) {
            return generatedFallbackAvatar(context, name, PersonStyle.INITIALS)
        }
        val portrait = loadPortrait(context, name)
        if (portrait != null) {
            val uri = NotificationMediaStore.saveGenerated(context, portrait, "person")
            // Recycled whether or not the save succeeded; the bitmap is not used after this point.
            if (!portrait.isRecycled) portrait.recycle()
            if (uri != null) return uri
        }
        return generatedFallbackAvatar(context, name, PersonStyle.INITIALS)
    }

    /**
     * Draws a 720×420 card: a diagonal gradient from the seed, two translucent white shapes, and
     * the caption in bold white near the top left.
     */
    fun previewImage(context: Context, seed: String, caption: String): String? {
        val width = 720
        val height = 420
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Same seed, same gradient pair, so repeated previews for a seed look alike.
        val colors = gradientFor(seed)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            colors[0], colors[1], Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        // A shader overrides the paint color, so it is cleared before the translucent shapes are
        // drawn.
        paint.shader = null
        paint.color = 0x66FFFFFF.toInt()
        canvas.drawCircle(width * 0.78f, height * 0.28f, height * 0.22f, paint)
        canvas.drawRoundRect(
            RectF(width * 0.08f, height * 0.55f, width * 0.55f, height * 0.88f),
            28f, 28f, paint,
        )
        paint.color = Color.WHITE
        paint.textSize = 36f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // Caption is cut to 28 characters with no wrapping; the baseline sits at y = 420 × 0.22 =
        // 92.4, x = 57.6.
        canvas.drawText(caption.take(28), width * 0.08f, height * 0.22f, paint)
        // also returns the saved result after freeing the bitmap.
        return NotificationMediaStore.saveGenerated(context, bitmap, "preview").also {
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    /**
     * Returns null if the asset can't be opened or decoded; otherwise a new 256-pixel circle that
     * the caller must recycle.
     */
    private fun loadPortrait(context: Context, name: String): Bitmap? {
        val assetPath = portraitPathFor(name)
        val original = loadAssetBitmap(context, assetPath) ?: return null
        val circular = toCircle(original, 256)
        if (circular !== original && !original.isRecycled) original.recycle()
        return circular
    }

    /**
     * Synchronized because it reads and updates the shared reservation map and used sets.
     */
    @Synchronized
    private fun portraitPathFor(name: String): String {
        // A name seen before keeps its face.
        reservedByName[name]?.let { return it }
        val feminine = isFeminineName(name)
        val pool = if (feminine) womenFaces else menFaces
        val used = if (feminine) usedWomen else usedMen
        // Once every face in the pool is used, the 31st new masculine name gets pool[abs(hash) %
        // 30], which may share a face with another name.
        val path = pool.firstOrNull { it !in used }
            ?: pool[abs(name.hashCode()) % pool.size]
        // In the hash fallback the path is already in the set, so this add changes nothing.
        used.add(path)
        reservedByName[name] = path
        return path
    }

    /**
     * Uses the first space-separated word, lowercased. "nia" ends in "a" and counts as feminine;
     * "ben" does not. A blank name gives an empty word and falls to the masculine pool.
     */
    private fun isFeminineName(name: String): Boolean {
        val first = name.trim().substringBefore(' ').lowercase()
        if (first in feminineFirstNames) return true
        if (first in masculineFirstNames) return false
        return first.endsWith("a") || first.endsWith("i") || first.endsWith("y")
    }

    /**
     * The source is stretched to size×size, ignoring aspect ratio. The black disc is drawn first;
     * SRC_IN then keeps image pixels only where the disc is opaque, leaving the corners
     * transparent. The source is never recycled here.
     */
    private fun toCircle(source: Bitmap, size: Int): Bitmap {
        val scaled = Bitmap.createScaledBitmap(source, size, size, true)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val mask = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, mask)
        mask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaled, 0f, 0f, mask)
        mask.xfermode = null
        // createScaledBitmap can return the source itself when it is already the target size, so
        // only a distinct copy is freed.
        if (scaled !== source && !scaled.isRecycled) scaled.recycle()
        return output
    }

    /**
     * Any exception, such as a missing asset, yields null; decodeStream can also return null for
     * data it can't decode.
     */
    private fun loadAssetBitmap(context: Context, path: String): Bitmap? =
        try {
            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }

    private fun isBrandTitle(name: String): Boolean =
        name.trim().lowercase() in brandTitles

    private fun generatedFallbackAvatar(context: Context, name: String, style: PersonStyle): String? {
        val size = 256
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawInitialsDisc(canvas, size, name)
        return NotificationMediaStore.saveGenerated(context, bitmap, "person").also {
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    /**
     * Fallback group image: a gradient disc chosen by name hash with the group's initials
     * centered, at text size 256 × 0.28 = 71.68.
     */
    private fun generatedGroupFallback(context: Context, name: String, members: List<String>): String? {
        val size = 256
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val colors = gradientFor(name)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = LinearGradient(
            0f, 0f, size.toFloat(), size.toFloat(),
            colors[0], colors[1], Shader.TileMode.CLAMP,
        )
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.shader = null
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textSize = size * 0.28f
        // Ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle on the disc's center.
        val textY = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(initialsFor(name), size / 2f, textY, paint)
        return NotificationMediaStore.saveGenerated(context, bitmap, "group").also {
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    private fun drawInitialsDisc(canvas: Canvas, size: Int, name: String) {
        val colors = avatarPalette
        val bg = colors[abs(name.hashCode()) % colors.size]
        val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bg }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle)

        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // 256 × 0.36 = 92.16, larger than the group fallback's initials.
            textSize = size * 0.36f
        }
        val baseline = size / 2f - (text.descent() + text.ascent()) / 2f
        canvas.drawText(initialsFor(name), size / 2f, baseline, text)
    }

    /**
     * Picks one of six color pairs by abs(hash) % 6; shared by the group fallback and the preview
     * card, so equal strings get equal gradients.
     */
    private fun gradientFor(name: String): IntArray {
        val h = abs(name.hashCode())
        val pairs = arrayOf(
            intArrayOf(0xFF1B4F72.toInt(), 0xFF5DADE2.toInt()),
            intArrayOf(0xFF145A32.toInt(), 0xFF58D68D.toInt()),
            intArrayOf(0xFF6C3483.toInt(), 0xFFBB8FCE.toInt()),
            intArrayOf(0xFF922B21.toInt(), 0xFFF5B041.toInt()),
            intArrayOf(0xFF1A5276.toInt(), 0xFF76D7C4.toInt()),
            intArrayOf(0xFF4A235A.toInt(), 0xFFF1948A.toInt()),
        )
        return pairs[h % pairs.size]
    }
}
