/*
 * Maps each Preferences snapshot to the onboarding-completed flag and forwards it to the
 * downstream collector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key reads as false, meaning onboarding counts as not completed.
        downstream.emit(value[Keys.onboardingCompleted] ?: false)
    }
}
