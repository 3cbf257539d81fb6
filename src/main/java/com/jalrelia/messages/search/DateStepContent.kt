/*
 * Supplies the confirm action for the date step. It caches a lambda that, when run, stores the
 * chosen day in pickedDay and sets step to 1, and it passes that lambda with
 * dateConfirmButtonContent to p2_2.i.
 */
package com.jalrelia.messages.search

import androidx.compose.material3.DatePickerState
import S.p2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class DateStepContent(
    private val dateState: DatePickerState,
    private val initialMillis: Long,
    private val pickedDay: MutableState<Long>,
    private val step: MutableState<Int>,
) : Function2<Composer, Int, Unit> {
    private fun onDatePicked(dateState: DatePickerState, initialMillis: Long, pickedDay: MutableState<Long>, step: MutableState<Int>) {
        // With no date selected, the day falls back to initialMillis; otherwise the selected UTC
        // millis go through utcDayToLocal.
        pickedDay.value = dateState.selectedDateMillis?.let(::utcDayToLocal) ?: initialMillis
        step.value = 1
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(-1224400529)
            val dateState = this.dateState
            val initialMillis = this.initialMillis
            val pickedDay = this.pickedDay
            val step = this.step
            // pickedDay and step are not keys, so the cached lambda keeps using the state objects
            // it captured until dateState or initialMillis changes.
            val inputsChanged = composer.changed(dateState) or composer.changed(initialMillis)
            var rememberedValue = composer.rememberedValue()
            if (inputsChanged || rememberedValue == Composer.Empty) {
                val value = { onDatePicked(dateState, initialMillis, pickedDay, step) }
                composer.updateRememberedValue(value)
                rememberedValue = value
            }
            composer.endReplaceGroup()
            p2_2.i(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletonsSearchScreen.dateConfirmButtonContent, composer, 805306368, 510)
            return
        }
        composer.skipToGroupEnd()
    }
}
