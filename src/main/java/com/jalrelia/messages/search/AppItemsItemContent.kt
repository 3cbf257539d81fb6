/*
 * Builds one row of the app picker list for the item at a given index. It looks up the option and
 * picks a highlight color when the option's packageName matches selectedPackage. It then passes
 * label, icon, supporting content and a click modifier to b2_2.a, with the label and icon wrapped
 * in AppLabelContent and AppIconContent. The click action is a SelectAppAction cached in the
 * composer's remembered slot, so the row reuses one instance until onSelect or the option changes.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.search

import S.W1_2
import S.b2_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import d0.f_2
import androidx.compose.ui.Modifier
import o0.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.clickable
import S.c

class AppItemsItemContent(
    private val items: List<SearchAppOption>,
    private val selectedPackage: String?,
    private val onSelect: Function1<SearchAppOption, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Mark which parameters changed so an unchanged item can be skipped
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        var dirtyWithIndex = dirty
        if (changed and 48 == 0) {
            dirtyWithIndex = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the masked bits equal 146. For example, changed 128 with scope and index
        // both unchanged gives 128|2|16 = 146.
        if (dirtyWithIndex and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val option = items[index]
        val selectedPackage = this.selectedPackage
        val onSelect = this.onSelect
        composer.startReplaceGroup(-1108225320)
        // Installed apps get no supporting content; the others get the not-installed content.
        val supportingContent = if (!option.installed) ComposableSingletonsSearchScreen.notInstalledSupportingContent else null
        composer.startReplaceGroup(-1144100104)
        val containerColor = if (selectedPackage == option.packageName) (composer.consume(w0_2.a) as ColorScheme).c else u_2.f
        composer.endReplaceGroup()
        val colors = W1_2.a(containerColor, composer, 510)
        val fillWidth = Modifier.fillMaxWidth(1F)
        composer.startReplaceGroup(-1633490746)
        val inputsChanged = composer.changed(onSelect) or composer.changed(option)
        var onClick = composer.rememberedValue()
        if (inputsChanged || onClick == Composer.Empty) {
            onClick = SelectAppAction(onSelect, option)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        val clickableModifier = fillWidth.clickable(onClick = onClick as Function0<Unit>)
        b2_2.a(f_2.b(-346760959, AppLabelContent(option), composer), clickableModifier, supportingContent, f_2.b(1274278269, AppIconContent(option), composer), null, colors, 0F, 0F, composer, 24582, 420)
        // Closes the group opened before the lookup; the start and end calls must stay paired.
        composer.endReplaceGroup()
    }
}
