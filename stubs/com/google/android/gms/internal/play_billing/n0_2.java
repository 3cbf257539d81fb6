// An R8-merged static class: the lazily built caches of the material icons Outlined.Edit (f),
// Outlined.NotificationsOff (g) and Outlined.VerifiedUser (h), which their callers build on first use.
package com.google.android.gms.internal.play_billing;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class n0_2 {
    /** Outlined.Edit, Outlined.NotificationsOff and Outlined.VerifiedUser, built on first use. */
    public static ImageVector f;
    public static ImageVector g;
    public static ImageVector h;

    private n0_2() {}
}
