// Stands for com.jalrelia.messages.MainActivity (MainActivity::class.java and its EXTRA_* constants)
// while MainActivity.kt is not in the build; once it is, callers use MainActivity itself.
package com.jalrelia.messages.capture

import android.content.Context
import android.content.Intent

internal object MainActivityLink {
    const val EXTRA_OPEN_TROUBLESHOOTING = "open_troubleshooting"
    const val EXTRA_FROM_CAPTURE_HEALTH = "from_capture_health"

    fun intent(context: Context): Intent = Intent().setClassName(context, "com.jalrelia.messages.MainActivity")
}
