/*
 * Wraps one string and a flag mask so Compose can later call one of four section-heading
 * composables with a Composer and flags. variant picks the target: the section label in
 * ComponentsKt, the onboarding limit card, the search filter section label, or the settings
 * section title.
 */
package com.jalrelia.messages.core.ui;

import com.jalrelia.messages.onboarding.OnboardingScreenKt;
import com.jalrelia.messages.search.SearchScreenKt;
import com.jalrelia.messages.settings.SettingsScreensKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenRouter implements Function2 {
    /**
     * 0 to 2 select specific targets; any other value, including a negative one, falls to the
     * settings section title.
     */
    public final int variant;
    public final String text;
    public final int changedFlags;

    /**
     * The parameter order is flags, variant, text, which differs from the field order; swapping
     * the two ints still compiles but sends the text to a different composable.
     */
    public ScreenRouter(int changedFlags, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The same stored text and changedFlags go to every target; only flagsObj changes per call
        // and is unboxed from Integer.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                return ComponentsKt.invokeSectionLabel(this.text, this.changedFlags, composer, (Integer) flagsObj);
            case 1:
                Composer onboardingComposer = (Composer) composerObj;
                return OnboardingScreenKt.limitCardComposable(this.text, this.changedFlags, onboardingComposer, (Integer) flagsObj);
            case 2:
                Composer searchComposer = (Composer) composerObj;
                return SearchScreenKt.filterSectionLabelEntry(this.text, this.changedFlags, searchComposer, (Integer) flagsObj);
            default:
                Composer settingsComposer = (Composer) composerObj;
                return SettingsScreensKt.settingsSectionTitle(this.text, this.changedFlags, settingsComposer, (Integer) flagsObj);
        }
    }
}
