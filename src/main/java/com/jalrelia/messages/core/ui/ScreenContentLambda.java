/*
 * Captures the arguments of one of three composables so Compose can rerun them via invoke with a
 * Composer and flags. Three constructors set variant to 1, 2 or 0 and pack their values into
 * shared fields, with subject and extra typed as Object. invoke casts those slots back per
 * variant: 0 builds a settings toggle row, 1 a message avatar for the chat thread, and 2 a
 * settings choice row.
 */
package com.jalrelia.messages.core.ui;

import com.jalrelia.messages.core.db.NotificationEntity;
import com.jalrelia.messages.home.ChatThreadScreenKt;
import com.jalrelia.messages.settings.SettingsDetailScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * An ImageVector in variants 0 and 2, a NotificationEntity in variant 1.
     */
    public final Object subject;
    /**
     * Holds checked for variant 0, isGroup for variant 1 and the active argument for variant 2.
     */
    public final boolean active;
    /**
     * In variant 1 this carries iconPath, and subtitle carries senderName; the field names fit the
     * row variants only.
     */
    public final String title;
    public final String subtitle;
    /**
     * A Function1 in variant 0, a Modifier in 1 and a Function0 in 2; a variant that disagrees
     * with the stored type fails with ClassCastException in invoke.
     */
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 1: subject is a NotificationEntity and extra a Modifier.
     */
    public ScreenContentLambda(NotificationEntity message, boolean isGroup, String iconPath, String senderName, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.subject = message;
        this.active = isGroup;
        this.title = iconPath;
        this.subtitle = senderName;
        this.extra = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Only the constructors set variant, so the default branch runs just for variant 2.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                return ComponentsKt.invokeSettingsToggleRow((ImageVector) this.subject, this.title, this.subtitle, this.active, (Function1) this.extra, this.changedFlags, this.defaultFlags, composer, (Integer) flagsObj);
            case 1:
                Composer chatComposer = (Composer) composerObj;
                // Passes the fields in the variant 1 constructor's order, so title goes through as
                // the icon path and subtitle as the sender name.
                return ChatThreadScreenKt.messageAvatarAdapter((NotificationEntity) this.subject, this.active, this.title, this.subtitle, (Modifier) this.extra, this.changedFlags, this.defaultFlags, chatComposer, (Integer) flagsObj);
            default:
                Composer settingsComposer = (Composer) composerObj;
                // The argument order follows the variant 2 constructor: title and active first,
                // the click action next, and the icon last.
                return SettingsDetailScreensKt.invokeSettingsChoiceRow(this.title, this.active, (Function0) this.extra, this.subtitle, (ImageVector) this.subject, this.changedFlags, this.defaultFlags, settingsComposer, (Integer) flagsObj);
        }
    }

    /**
     * Variant 2: extra is a click action taking no argument and subject an ImageVector icon.
     */
    public ScreenContentLambda(String title, boolean active, Function0 onClick, String subtitle, ImageVector icon, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.title = title;
        this.active = active;
        this.extra = onClick;
        this.subtitle = subtitle;
        this.subject = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0: subject is an ImageVector icon and extra a change callback taking one argument.
     */
    public ScreenContentLambda(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.subject = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.active = checked;
        this.extra = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
