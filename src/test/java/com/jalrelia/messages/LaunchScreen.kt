package com.jalrelia.messages

import android.app.Activity
import android.graphics.Bitmap
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of a start: Robolectric creates the app (JalreliaApp, from the manifest),
 * MainActivity is started with the launcher intent, every activity the app starts in turn is
 * started too, and once the screen settles its texts are printed and a screenshot is saved.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreen {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
        var scenario: ActivityScenario<Activity> = AppStart.launch(AppStart.launcherIntent(app))
        // Robolectric records started activities without running them. Each one is launched here
        // in turn until none is started within 3 s, and the last scenario is the screen left
        // showing.
        while (true) {
            AppStart.settle(3_000) { shadowOf(app).peekNextStartedActivity() != null }
            val next = shadowOf(app).nextStartedActivity ?: break
            println("launcher: the app started ${next.component?.className}")
            scenario = AppStart.launch(next)
        }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        // The condition is never true, so this waits the full 3 s for the screen to finish
        // drawing.
        AppStart.settle(3_000) { false }
        println("launcher: texts on screen:")
        AppStart.texts(activity).forEach { println("  $it") }
        val shot = AppStart.screenshot(activity)
        // The screenshot.dir system property overrides the output folder.
        val out = File(System.getProperty("screenshot.dir", "target/launcher-screenshots"), "start.png")
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(out).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("launcher: screenshot ${shot.width}x${shot.height} -> ${out.absolutePath}")
        AppStart.closeAll()
    }
}
