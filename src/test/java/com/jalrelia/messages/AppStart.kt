package com.jalrelia.messages

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import com.jalrelia.messages.capture.NotificationCaptureService
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app's activities the way the launcher does, with no Compose test rule: the screens
 * recompose on the Choreographer's frames, as on a device. (Under a Compose test rule, whose clock
 * recomposes only between idles, the splash screen would ask for frame after frame in one idle
 * while MainActivity's bootstrap state waits for a recomposition.)
 */
object AppStart {
    private val launched = mutableListOf<ActivityScenario<Activity>>()

    fun launch(intent: Intent): ActivityScenario<Activity> = ActivityScenario.launch<Activity>(intent).also { launched += it }

    /** Closes every activity launched here, so none outlives its test. */
    fun closeAll() {
        // Activities close latest first, each on its own, so one close that throws leaves no other
        // activity open.
        launched.reversed().forEach { runCatching { it.close() } }
        launched.clear()
    }

    /** Starts the activity that the app last asked to start, as the system would. */
    fun followNextStart(context: Context): Activity {
        lateinit var activity: Activity
        // This takes the start intent that Robolectric recorded and launches it.
        launch(shadowOf(context as android.app.Application).nextStartedActivity).onActivity { activity = it }
        return activity
    }

    /**
     * Posts a notification to the capture service as the system does, then waits for the capture
     * it started (the service skips a repeat of the last notification it stored, so the next post
     * is compared with this one).
     */
    fun post(service: NotificationCaptureService, packageName: String, id: Int, notification: Notification, postTime: Long) {
        service.onNotificationPosted(
            StatusBarNotification(packageName, packageName, id, null, 10_123, 0, notification, Process.myUserHandle(), null, postTime),
        )
        // The service's private scope runs the capture. Joining the children it has at this moment
        // waits for this post's capture before the next post is compared with it.
        val scope = NotificationCaptureService::class.java.getDeclaredField("scope").apply { isAccessible = true }
        val job = (scope.get(service) as CoroutineScope).coroutineContext.job
        runBlocking { job.children.forEach { it.join() } }
    }

    /**
     * Taps what shows [label] (a text, or "[description]" for an icon) once it is on screen:
     * runs the click action of the nearest clickable node that holds it, as a finger's tap does.
     */
    fun click(activity: Activity, label: String) {
        var target: SemanticsNode? = null
        // This takes the first match in breadth-first order, the one nearest the root, and looks
        // it up again each round until it appears.
        check(settle { target = nodes(activity).firstOrNull { label in labels(it) && clickable(it) != null }; target != null }) {
            "no \"$label\" to tap in ${texts(activity)}"
        }
        // The tap goes to the clickable node found above, which may be the labelled node itself.
        clickable(target!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Types [text] into the first text field on screen and submits it with the keyboard's action;
     * typed while the screen is still coming in, it may be lost, so it is typed again until it shows.
     */
    fun type(activity: Activity, text: String) {
        fun field() = nodes(activity).firstOrNull { SemanticsActions.SetText in it.config }
        // Each outer round sets the text again and gives it 500 ms to show in the field.
        check(settle {
            field()?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            settle(500) { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
        }) { "could not type \"$text\" in ${texts(activity)}" }
        // A field with no IME action is left unsubmitted.
        field()!!.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { root ->
            root.measureAndLayoutForTest()
            // The tree is walked level by level from the root, and an empty level ends the
            // sequence.
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        }

    /** The launcher's intent for MainActivity. */
    fun launcherIntent(context: Context): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, MainActivity::class.java.name)

    /** Grants or revokes notification access, as the system's setting stores it. */
    fun setNotificationAccess(context: Context, granted: Boolean) {
        val listener = ComponentName(context, NotificationCaptureService::class.java).flattenToString()
        // An empty list enables no listener.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", if (granted) listener else "")
    }

    /** Runs frames and the app's background work until [done] or the timeout; returns [done]'s last answer. */
    fun settle(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // Each round runs one 16 ms frame of main-looper time, then pauses 10 ms of real time
            // so background threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            resumeUiDispatcher()
            if (done()) return true
            Thread.sleep(10)
        }
        // A last check after the timeout lets a state reached during the final pause still count.
        return done()
    }

    /**
     * Robolectric clears the main looper's queue between tests, but Compose's
     * AndroidUiDispatcher.Main lives for the whole JVM: when an earlier test ended with a dispatch
     * queued on it, its "dispatch scheduled" flag stays set with no message left to clear it, and
     * nothing handed to it runs again (paging-compose hands each page on through it, so a paged list
     * would never load; a screen would not take in new state). Running its dispatch callback on the
     * main thread, as its queued message would, lets it drain.
     */
    fun resumeUiDispatcher() {
        // Main is a coroutine context, and its interceptor is the dispatcher itself.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        (dispatch.get(main) as Runnable).run()
    }

    /** The texts and content descriptions that the activity's Compose views show. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { labels(it) }

    fun screenshot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        // A view that is not laid out yet has zero size, and createBitmap throws on that.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * A Compose root's own child views are not searched further.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Descriptions are wrapped in brackets to tell them from texts, matching the "[description]"
     * labels that click takes. Blank labels are dropped.
     */
    private fun labels(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() }
}
