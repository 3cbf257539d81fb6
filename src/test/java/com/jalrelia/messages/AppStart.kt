package com.jalrelia.messages

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.jalrelia.messages.capture.NotificationCaptureService
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app's activities the way the launcher does, with no Compose test rule: the screens
 * recompose on the Choreographer's frames, as on a device. (Under a Compose test rule, whose clock
 * recomposes only between idles, the splash screen would ask for frame after frame in one idle
 * while MainActivity's bootstrap state waits for a recomposition.)
 */
object AppStart {
    fun launch(intent: Intent): ActivityScenario<Activity> = ActivityScenario.launch(intent)

    /** The launcher's intent for MainActivity. */
    fun launcherIntent(context: Context): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, MainActivity::class.java.name)

    /** Grants or revokes notification access, as the system's setting stores it. */
    fun setNotificationAccess(context: Context, granted: Boolean) {
        val listener = ComponentName(context, NotificationCaptureService::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", if (granted) listener else "")
    }

    /** Runs frames and the app's background work until [done] or the timeout; returns [done]'s last answer. */
    fun settle(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** The texts and content descriptions that the activity's Compose views show. */
    fun texts(activity: Activity): List<String> =
        composeRoots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun screenshot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() } + node.children.flatMap { texts(it) }
}
