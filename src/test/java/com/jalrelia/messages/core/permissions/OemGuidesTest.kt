package com.jalrelia.messages.core.permissions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The manufacturer guide the troubleshooting and permissions screens lead with, and the others they offer. */
class OemGuidesTest {
    @Test
    fun aManufacturerNameFindsItsGuideByAnyOfItsKeys() {
        // Lookup ignores surrounding spaces and case, and it matches a key inside a longer name.
        // "iQOO" is a key of the vivo guide.
        assertEquals("xiaomi", OemGuides.detect(" Xiaomi Redmi ").id)
        assertEquals("vivo", OemGuides.detect("iQOO").id)
        // An unknown manufacturer falls back to the "others" guide.
        assertEquals("others", OemGuides.detect("Acme").id)
    }

    @Test
    fun theOtherGuidesLeaveOutTheDetectedOneAndItsSharedPage() {
        val honor = OemGuides.detect("HONOR")
        val others = OemGuides.otherChips(honor)

        // Honor shares Huawei's page, so neither is offered again; "Others" still is.
        assertFalse(others.any { it.guideUrl == honor.guideUrl })
        assertTrue(others.any { it.id == "others" })
        // When the detected guide is already "others", it is not offered a second time.
        assertFalse(OemGuides.otherChips(OemGuides.detect("Acme")).any { it.id == "others" })
    }
}
