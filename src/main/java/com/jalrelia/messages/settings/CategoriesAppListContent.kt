/*
 * Builds a 360 dp tall lazy list of the apps that are not blacklisted, where each row toggles its
 * package name in a shared selection. CategoriesAppListContent remembers a list-building lambda
 * and hands it to x0.c_2.d. That lambda calls appList, which filters the current apps and gives
 * scope.O one AppRowContent per index, keyed by package name. Each row reads selectedPackages to
 * set its check mark, and both the row click and the check change write a new selection through
 * updateSelectedPackages.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import B.s0_2
import S.W_2
import S.z4_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.ui.CachedAppIcon_WMci_g0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import C.O

@Suppress("FunctionName")
internal class CategoriesAppListContent(
    private val apps: State<Any?>,
    private val selectedPackages: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the value 0b10 in the two low bits of changed, together with composer.skipping,
        // lets this pass skip and keep the previous list.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val listModifier = Modifier.height(360.dp)
        // The group key opened here must be closed by the matching composer.p(false) before the list call
        // below.
        composer.startReplaceGroup(-1633490746)
        // The lambda is rebuilt on first composition, when rememberedValue returns Composer.Empty,
        // or when composer.changed sees a different apps object. Otherwise the cached lambda is
        // reused and x0.c_2.d receives the same instance.
        val appsChanged = composer.changed(apps)
        var content = composer.rememberedValue()
        if (appsChanged || content === Composer.Empty) {
            // The lambda captures the state objects rather than their values, so appList reads
            // them again through currentApps each time it runs.
            content = { scope: LazyListScope -> appList(apps, selectedPackages, scope) }
            composer.updateRememberedValue(content)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        x0.c_2.d(listModifier, null, null, false, null, null, null, false, content as (LazyListScope) -> Unit, composer, 6, 254)
    }

    companion object {
        // Lists every app that is not blacklisted, keyed by its package name.
        internal fun appList(apps: State<Any?>, selectedPackages: MutableState<Any?>, scope: LazyListScope) {
            // Filtering runs on every call, so an app whose blacklisted flag changes is added or
            // dropped on the next run. An empty result gives size 0.
            val list = currentApps(apps).filterNot { it.blacklisted }
            val key: (AppEntity) -> Any = { entity -> entity.packageName }
            val contentType: (AppEntity) -> Any? = { null }
            val size = list.size
            // The index lambdas read the filtered list, not the raw apps. With list [a, b], index
            // 1 yields b's package name, and the same index reaches AppRowContent.
            val itemKey = { index: Int -> key(list[index]) }
            val itemContentType = { index: Int -> contentType(list[index]) }
            val itemContent = AppRowContent(list, selectedPackages)
            scope.O(size, itemKey, itemContentType, d0.a_2(-632812321, itemContent, true))
        }
    }

    /**
     * Draws the row at one index: a full-width clickable node holding W_2.a with the checked flag,
     * CachedAppIcon_WMci_g0 between two 8 dp spacers, and the display name.
     */
    private class AppRowContent(
        private val list: List<AppEntity>,
        private val selectedPackages: MutableState<Any?>,
    ) : (LazyItemScope, Int, Composer, Int) -> Unit {
        override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            // Mask 0x93 keeps bits 0, 1, 4 and 7 and must equal 146 = 128 + 16 + 2. For example,
            // changed = 128 with itemScope and index unchanged gives dirty = 128 | 2 | 16 = 146,
            // so a skipping composer returns. With changed = 0, bit 7 is never set, so the row
            // never skips.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

            val app = list[index]
            composer.startReplaceGroup(1024610036)
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1633490746)
            // The click lambda closes over app, so it is re-created whenever a different app lands
            // at this position. Otherwise it would toggle the previous package.
            val appChanged = composer.changed(app)
            var onClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (appChanged || onClick === empty) {
                // Clicking the row toggles the app's selection.
                onClick = {
                    val isSelected = currentSelectedPackages(selectedPackages).contains(app.packageName)
                    updateSelectedPackages(
                        selectedPackages,
                        if (isSelected) {
                            // The selection is read again at click time. If it holds a, clicking
                            // a's row writes it without a, and clicking b's row writes it with b
                            // added.
                            currentSelectedPackages(selectedPackages) - app.packageName
                        } else {
                            currentSelectedPackages(selectedPackages) + app.packageName
                        }
                    )
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // clickable comes before padding, so the 6 dp vertical padding lies inside the
            // clickable area.
            @Suppress("UNCHECKED_CAST")
            val rowModifier = fillWidth.clickable(onClick = onClick as () -> Unit).padding(vertical = 6.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = s0_2.b(Arrangement.Start, centerVertically, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = h0.a_2.c(composer, rowModifier)
            val constructor = F0.j_2.b
            // Everything emitted before endNode belongs to this node. A node is created only while
            // inserting and reused on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(composer, rowPolicy, F0.j_2.f)
            V.d_2.R(composer, localMap, F0.j_2.e)
            val setKeyHash = F0.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            V.d_2.R(composer, materialized, F0.j_2.d)

            val isChecked = currentSelectedPackages(selectedPackages).contains(app.packageName)
            composer.startReplaceGroup(-1633490746)
            val appChangedForCheckbox = composer.changed(app)
            var onCheckedChange = composer.rememberedValue()
            if (appChangedForCheckbox || onCheckedChange === empty) {
                // Unlike the row click, this lambda uses the checked value it receives instead of
                // testing current membership.
                onCheckedChange = { checked: Boolean ->
                    updateSelectedPackages(
                        selectedPackages,
                        if (checked) {
                            currentSelectedPackages(selectedPackages) + app.packageName
                        } else {
                            currentSelectedPackages(selectedPackages) - app.packageName
                        }
                    )
                }
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            W_2.a(isChecked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0)
            val spacing = 8f
            B.b_2.b(composer, Modifier.width(spacing.dp))
            CachedAppIcon_WMci_g0(app.packageName, 32f, 0.0f, composer, 48, 4)
            B.b_2.b(composer, Modifier.width(spacing.dp))
            z4_2.b(app.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            composer.endNode()
            // endNode must close the row node before endReplaceGroup closes group 1024610036, to
            // keep the nesting balanced.
            composer.endReplaceGroup()
        }
    }
}
