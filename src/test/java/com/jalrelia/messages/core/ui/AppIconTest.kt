package com.jalrelia.messages.core.ui

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import coil.ImageLoader
import coil.fetch.DrawableResult
import coil.request.Options
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppIconTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val options = Options(context)
    private val loader = ImageLoader(context)

    @Test
    fun fetchingAnInstalledAppsIconKeepsItInTheSharedCache() = runBlocking {
        val pkg = "com.example.chat"
        val icon = BitmapDrawable(context.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        // Registers the package with the test package manager so the icon lookup finds it.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        shadowOf(context.packageManager).setApplicationIcon(pkg, icon)
        // The key is "app_icon:" plus the package, so each package has one cache entry.
        assertEquals("app_icon:$pkg", AppIconKeyer().key(AppIconModel(pkg), options))
        val result = AppIconFetcher.Factory().create(AppIconModel(pkg), options, loader).fetch()
        assertTrue(result is DrawableResult)
        val cached = AppIconCache.get(pkg)
        // A 48×48 source is stored at 128 wide.
        assertNotNull(cached)
        // Icons are kept at one size whatever the source's.
        assertEquals(128, cached!!.width)
    }

    @Test
    fun anUnknownPackageHasNoIconAndIsNotCached() = runBlocking {
        val pkg = "com.example.not.installed"
        // An uninstalled package makes the fetch return null instead of throwing.
        assertNull(AppIconFetcher.Factory().create(AppIconModel(pkg), options, loader).fetch())
        assertNull(AppIconCache.load(context.packageManager, pkg))
        // The failed load leaves no entry in the cache.
        assertNull(AppIconCache.get(pkg))
    }
}
