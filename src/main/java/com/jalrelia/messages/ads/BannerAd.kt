package com.jalrelia.messages.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A standard AdMob banner for [adUnitId]. The callers show it only while ads are enabled (not
 * premium).
 */
@Composable
fun BannerAd(modifier: Modifier = Modifier, adUnitId: String) {
    // Previews have no ad view; an empty box of the banner's height keeps the layout.
    if (LocalInspectionMode.current) {
        // Same height as the live banner, so preview layouts match the real one.
        Box(modifier.height(AdSize.BANNER.height.dp))
        return
    }
    // The factory runs once per view, and there is no update block, so a later change of adUnitId
    // is not applied to an existing view.
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId(adUnitId)
                // One load per created view.
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = modifier,
    )
}

/** Restart of [BannerAd] after its preview branch: runs it again with the given composer. */
fun bannerAdRecomposeScope(modifier: Modifier?, adUnitId: String, changed: Int, defaults: Int, composer: Composer, force: Int): Any =
    restartBannerAd(modifier, adUnitId, defaults, composer)

/** Restart of [BannerAd] after the ad view: runs it again with the given composer. */
fun bannerAdUpdateScope(modifier: Modifier?, adUnitId: String, changed: Int, defaults: Int, composer: Composer, force: Int): Any =
    restartBannerAd(modifier, adUnitId, defaults, composer)

/** Bit 0 of [defaults] marks the modifier as left out. */
@Suppress("UNCHECKED_CAST")
private fun restartBannerAd(modifier: Modifier?, adUnitId: String, defaults: Int, composer: Composer): Any {
    // A null modifier also falls back to the plain Modifier.
    val body: @Composable () -> Unit = {
        BannerAd(if (defaults and 1 == 0 && modifier != null) modifier else Modifier, adUnitId)
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return Unit
}
