/*
 * Exposes the onboarding-completed flag as a Flow<Boolean>, and each collect call runs the source
 * through a fresh OnboardingCompletedCollector. It emits once for every snapshot.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedFlow(
    private val source: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnboardingCompletedCollector(collector))
    }
}
