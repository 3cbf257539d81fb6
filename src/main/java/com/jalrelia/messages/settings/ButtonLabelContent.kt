package com.jalrelia.messages.settings

import B.v0_2
import S.z4_2
import V.*

@Suppress("FunctionName")
internal class ButtonLabelContent(private val actionLabel: String) : (v0_2, V.m_2, Int) -> Unit {
    override fun invoke(rowScope: v0_2, composer: V.m_2, changed: Int) {
        // The scope parameter moves the unchanged mark to bit 0b10000; bit 0b1 still forces
        // recomposition.
        if ((changed and 0b10001) == 0b10000 && composer.x()) {
            composer.L()
            return
        }
        z4_2.b(actionLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
