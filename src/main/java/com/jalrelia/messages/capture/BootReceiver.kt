package com.jalrelia.messages.capture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After a reboot, schedules the periodic capture-health check again and runs one check at once.
 */
@AndroidEntryPoint
class BootReceiver : BroadcastReceiver() {

    @Inject lateinit var captureHealthMonitor: CaptureHealthMonitor

    override fun onReceive(context: Context, intent: Intent) {
        // Field injection through the app component, as Hilt's generated receiver base does.
        (BroadcastReceiverComponentManager.generatedComponent(context) as BootReceiver_GeneratedInjector)
            .injectBootReceiver(this)
        // Any other action is ignored; only a boot needs the work scheduled again.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // KEEP in schedulePeriodic leaves work that is already scheduled untouched.
        captureHealthMonitor.schedulePeriodic()
        // goAsync keeps the receiver alive until the check has finished off the main thread.
        val pending = goAsync()
        // finish runs in finally, so a failing check still releases the broadcast.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                captureHealthMonitor.checkAndNotify()
            } finally {
                pending.finish()
            }
        }
    }
}
