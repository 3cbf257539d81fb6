/*
 * Supplies the confirm action for the time step. A cached lambda merges the hour and minute from
 * timeState into the day held in pickedDay and passes the resulting epoch millis to onConfirm.
 * That lambda goes with timeConfirmButtonContent to p2_2.i.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jalrelia.messages.search

import androidx.compose.material3.TimePickerState
import S.p2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import java.util.Calendar
import androidx.compose.material3.ExperimentalMaterial3Api

internal class TimeStepContent(
    private val timeState: TimePickerState,
    private val onConfirm: Function1<Long, Unit>,
    private val pickedDay: MutableState<Long>,
) : Function2<Composer, Int, Unit> {
    /**
     * Uses a Calendar in the default time zone, so a pickedDay of local midnight with hour 14 and
     * minute 30 yields that day at 14:30:00.000 local time.
     */
    private fun confirmPickedTime(onConfirm: Function1<Long, Unit>, timeState: TimePickerState, pickedDay: MutableState<Long>) =
        onConfirm(Calendar.getInstance().apply {
            timeInMillis = pickedDay.value
            set(Calendar.HOUR_OF_DAY, timeState.hour)
            set(Calendar.MINUTE, timeState.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis)

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(-1746271574)
            val timeState = this.timeState
            val onConfirm = this.onConfirm
            val pickedDay = this.pickedDay
            // pickedDay is read inside the lambda at click time, so it needs no key; timeState is
            // compared by instance.
            val inputsChanged = composer.changedInstance(timeState) or composer.changed(onConfirm)
            var rememberedValue = composer.rememberedValue()
            if (inputsChanged || rememberedValue == Composer.Empty) {
                val value = { confirmPickedTime(onConfirm, timeState, pickedDay) }
                composer.updateRememberedValue(value)
                rememberedValue = value
            }
            composer.endReplaceGroup()
            p2_2.i(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletonsSearchScreen.timeConfirmButtonContent, composer, 805306368, 510)
            return
        }
        composer.skipToGroupEnd()
    }
}
