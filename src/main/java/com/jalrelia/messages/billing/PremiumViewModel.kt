package com.jalrelia.messages.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PremiumViewModel(
    private val billingRepository: BillingRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * False until the stored flag is read. WhileSubscribed(5_000) keeps reading through short gaps
     * such as a rotation, then stops.
     */
    val isPremium: StateFlow<Boolean> =
        settingsRepository.isPremium.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val readyState: StateFlow<BillingReadyState> = billingRepository.readyState
    val price: StateFlow<String?> = billingRepository.price

    /** False when Google Play's purchase sheet could not open. */
    fun buy(activity: Activity): Boolean = billingRepository.launchPurchase(activity)

    /**
     * Google Play reads the purchases again; the result reaches isPremium through the stored flag.
     */
    fun restore() {
        billingRepository.restore()
    }
}
