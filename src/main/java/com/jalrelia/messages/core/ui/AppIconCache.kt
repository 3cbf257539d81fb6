/*
 * Caches app icons as bitmaps and shows them in Compose. AppIconCache gets an icon from
 * PackageManager, draws it into a square bitmap and keeps it in an LRU keyed by package name. load
 * and prefetch handle one package at a time under a per-package mutex on the IO dispatcher, while
 * loadSync does the work on the calling thread. CachedAppIcon draws a cached bitmap at once;
 * otherwise it requests an AppIconModel through one shared Coil ImageLoader and shows a
 * placeholder on error. The functions at the end take sizes as raw floats with a composer and bit
 * masks, and forward to the composables.
 */
package com.jalrelia.messages.core.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.HashMap
import V.call

/**
 * Process-wide LRU cache of app icon bitmaps. Its budget is a sixteenth of
 * the heap, bounded to 2–8 MB.
 */
object AppIconCache {
    /**
     * The budget is in KB. With a 256 MB heap, 262144 / 16 = 16384, which is clamped to 8192. A 64
     * MB heap gives 4096, which is kept as is.
     */
    private val maxKb = (Runtime.getRuntime().maxMemory() / 1024 / 16).toInt()
        .coerceIn(2048, 8192)

    private val cache = object : LruCache<String, ImageBitmap>(maxKb) {
        // Cost is counted in KB at 4 bytes per pixel. A 128×128 icon costs 128*128*4/1024 = 64, so
        // an 8192 KB budget holds 128 such icons.
        override fun sizeOf(key: String, value: ImageBitmap): Int =
            value.asAndroidBitmap().let { (it.width * it.height * 4) / 1024 }
    }

    // Per-package loading mutexes prevent duplicate bitmap work for the same app.
    private val loadMutexes = HashMap<String, Mutex>()
    private val mutexLock = Any()

    /**
     * Callers on different threads asking for the same package get the same Mutex, because
     * getOrPut runs under mutexLock.
     */
    private fun mutexFor(packageName: String): Mutex = synchronized(mutexLock) {
        loadMutexes.getOrPut(packageName) { Mutex() }
    }

    /**
     * Returns null both for a package never loaded and for one evicted to stay within maxKb.
     */
    fun get(packageName: String): ImageBitmap? = synchronized(cache) {
        cache[packageName]
    }

    suspend fun load(
        pm: PackageManager,
        packageName: String,
        sizePx: Int = 128,
    ): ImageBitmap? {
        get(packageName)?.let { return it }
        // This is the second check, made inside the lock. A coroutine that waited while another
        // loaded the same package finds the bitmap cached and returns it without drawing again.
        return mutexFor(packageName).withLock {
            get(packageName)
                ?: withContext(Dispatchers.IO) {
                    loadSync(pm, packageName, sizePx)
                }
        }
    }

    fun loadSync(pm: PackageManager, packageName: String, sizePx: Int = 128): ImageBitmap? {
        get(packageName)?.let { return it }
        // Any failure, such as a package that is not installed, yields null and stores nothing, so
        // a later call tries again. This path takes no per-package mutex, so direct callers may
        // repeat work that load would share.
        return try {
            val drawable = pm.getApplicationIcon(packageName)
            val bitmap = drawableToBitmap(drawable, sizePx)
            val image = bitmap.asImageBitmap()
            put(packageName, image)
            image
        } catch (_: Exception) {
            null
        }
    }

    fun put(packageName: String, bitmap: ImageBitmap) {
        synchronized(cache) { cache.put(packageName, bitmap) }
    }

    suspend fun prefetch(
        pm: PackageManager,
        packageNames: Collection<String>,
        sizePx: Int = 128,
    ) {
        // Packages load one after another in the caller's coroutine. Cached ones are skipped
        // before any mutex is taken, and failures are ignored because load just returns null.
        for (pkg in packageNames) {
            if (get(pkg) != null) continue
            load(pm, pkg, sizePx)
        }
    }

    internal fun drawableToBitmap(drawable: Drawable, sizePx: Int): Bitmap {
        // A bitmap icon is rescaled with filtering to sizePx by sizePx, so a non-square source is
        // stretched. Any other drawable is drawn into a new ARGB_8888 bitmap whose full area its
        // bounds cover.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return Bitmap.createScaledBitmap(drawable.bitmap, sizePx, sizePx, true)
        }
        val bmp = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }
}

@Volatile
private var appIconImageLoader: ImageLoader? = null
private val loaderLock = Any()

// Lazily builds one shared loader that can key and fetch AppIconModel requests.
private fun appIconLoader(context: Context): ImageLoader {
    // The volatile read skips the lock once the loader exists. The recheck inside the synchronized
    // block means two threads that miss at once still build only one loader, and it uses the
    // application context.
    appIconImageLoader?.let { return it }
    return synchronized(loaderLock) {
        appIconImageLoader ?: ImageLoader.Builder(context.applicationContext)
            .components {
                add(AppIconKeyer())
                add(AppIconFetcher.Factory())
            }
            .build()
            .also { appIconImageLoader = it }
    }
}

@Composable
fun CachedAppIcon(
    packageName: String,
    size: Dp = 44.dp,
    cornerRadius: Dp = 12.dp,
) {
    val context = LocalContext.current
    // The cache is read once per packageName. If the icon is cached later for the same package,
    // this value stays null and the Coil path below is used.
    val cached = remember(packageName) { AppIconCache.get(packageName) }
    val shape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    val modifier = Modifier.size(size).clip(shape)
    if (cached != null) {
        Image(bitmap = cached, contentDescription = null, modifier = modifier)
        return
    }
    val loader = remember { appIconLoader(context) }
    // Once loading fails, a placeholder is shown instead.
    var failed by remember(packageName) { mutableStateOf(false) }
    if (failed) {
        AppIconPlaceholder(modifier)
    } else {
        // This key names an entry in Coil's own memory cache, which is separate from AppIconCache.
        val request = ImageRequest.Builder(context)
            .data(AppIconModel(packageName))
            .memoryCacheKey("app_icon:$packageName")
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = loader,
            modifier = modifier,
            onError = { failed = true },
        )
    }
}

@Composable
private fun AppIconPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceContainerHigh),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Outlined.Apps,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

// The forms below are how compiled callers reach CachedAppIcon and the placeholder: sizes as raw
// dp values, the composer in hand, their $changed mask and the $default mask (bit 1 size, bit 2
// cornerRadius left out). The restart entries of the Java lambda classes return Unit as an object.

fun CachedAppIcon(packageName: String, size: Float, cornerRadius: Float, composer: Composer, changed: Int, default: Int) {
    // The default mask picks the Dp defaults. Bit value 2 keeps size at 44.dp and 4 keeps
    // cornerRadius at 12.dp; otherwise each float is used as a dp value.
    composer.call {
        CachedAppIcon(
            packageName = packageName,
            size = if (default and 2 != 0) 44.dp else size.dp,
            cornerRadius = if (default and 4 != 0) 12.dp else cornerRadius.dp,
        )
    }
}

/** CachedAppIcon under its compiled name (the Dp parameters mangle it), as callers import it. */
@Suppress("FunctionName")
fun CachedAppIcon_WMci_g0(packageName: String, size: Float, cornerRadius: Float, composer: Composer, changed: Int, default: Int) {
    CachedAppIcon(packageName, size, cornerRadius, composer, changed, default)
}

fun cachedAppIconContent(packageName: String, size: Float, cornerRadius: Float, changed: Int, default: Int, composer: Composer, force: Int): Any {
    // Sets the lowest bit of changed before forwarding, for example 0 becomes 1, then returns Unit
    // as the result object.
    CachedAppIcon(packageName, size, cornerRadius, composer, changed or 1, default)
    return Unit
}

/**
 * Restarting recomposes the same content with the same arguments.
 */
fun cachedAppIconRestart(packageName: String, size: Float, cornerRadius: Float, changed: Int, default: Int, composer: Composer, force: Int): Any =
    cachedAppIconContent(packageName, size, cornerRadius, changed, default, composer, force)

fun recomposeAppIcon(modifier: Modifier, changed: Int, composer: Composer, force: Int): Any {
    // Draws only the placeholder, with the given modifier passed through unchanged.
    composer.call { AppIconPlaceholder(modifier) }
    return Unit
}
