/*
 * Maps a device manufacturer string to a battery-optimization guide entry and picks which guide
 * chips to offer besides it. detect searches the catalogue in all in list order: it lowercases the
 * manufacturer, takes the first entry whose match keys appear inside it, and falls back to the
 * "others" entry. chipGuides is a fixed display list drawn from all, and otherChips filters it
 * against the detected guide by comparing URLs.
 */
package com.jalrelia.messages.core.permissions

import android.os.Build

object OemGuides {
    private const val BASE = "https://guides.example/docs/battery-optimization"

    /**
     * Order matters because detect takes the first hit. Honor and motorola reuse the huawei and
     * lenovo URLs, and "others" has no keys, so it is never matched directly.
     */
    val all: List<OemGuide> = listOf(
        OemGuide("huawei", "Huawei", "$BASE/huawei/", listOf("huawei")),
        OemGuide("honor", "Honor", "$BASE/huawei/", listOf("honor")),
        OemGuide("xiaomi", "Xiaomi", "$BASE/xiaomi/", listOf("xiaomi", "redmi", "poco")),
        OemGuide("oneplus", "OnePlus", "$BASE/oneplus/", listOf("oneplus")),
        OemGuide("samsung", "Samsung", "$BASE/samsung/", listOf("samsung")),
        OemGuide("meizu", "Meizu", "$BASE/meizu/", listOf("meizu")),
        OemGuide("asus", "Asus", "$BASE/asus/", listOf("asus")),
        OemGuide("wiko", "Wiko", "$BASE/wiko/", listOf("wiko")),
        OemGuide("lenovo", "Lenovo", "$BASE/lenovo/", listOf("lenovo")),
        OemGuide("motorola", "Motorola", "$BASE/lenovo/", listOf("motorola", "moto")),
        OemGuide("oppo", "Oppo", "$BASE/oppo/", listOf("oppo")),
        OemGuide("vivo", "Vivo", "$BASE/vivo/", listOf("vivo", "iqoo")),
        OemGuide("realme", "Realme", "$BASE/realme/", listOf("realme")),
        OemGuide("blackview", "Blackview", "$BASE/blackview/", listOf("blackview")),
        OemGuide("sony", "Sony", "$BASE/sony/", listOf("sony")),
        OemGuide("unihertz", "Unihertz", "$BASE/unihertz/", listOf("unihertz")),
        OemGuide("google", "Google Pixel", "$BASE/google-pixel-android-one-and-nexus/", listOf("google", "pixel", "nexus")),
        OemGuide("nokia", "Nokia", "$BASE/nokia/", listOf("nokia", "hmd")),
        OemGuide("htc", "HTC", "$BASE/htc/", listOf("htc")),
        OemGuide("others", "Others", "$BASE/others/", emptyList()),
    )

    /**
     * This must stay declared after all, which it reads during initialization. Each first call
     * throws if an id is missing, and honor and motorola are left out because their URLs duplicate
     * other chips.
     */
    val chipGuides: List<OemGuide> = listOf(
        all.first { it.id == "huawei" },
        all.first { it.id == "xiaomi" },
        all.first { it.id == "oneplus" },
        all.first { it.id == "samsung" },
        all.first { it.id == "meizu" },
        all.first { it.id == "asus" },
        all.first { it.id == "wiko" },
        all.first { it.id == "lenovo" },
        all.first { it.id == "oppo" },
        all.first { it.id == "vivo" },
        all.first { it.id == "realme" },
        all.first { it.id == "blackview" },
        all.first { it.id == "sony" },
        all.first { it.id == "unihertz" },
        all.first { it.id == "google" },
        all.first { it.id == "nokia" },
        all.first { it.id == "htc" },
        all.first { it.id == "others" },
    )

    fun detect(manufacturer: String = Build.MANUFACTURER): OemGuide {
        // Matching is by substring, so "HMD Global" becomes "hmd global" and hits the nokia key
        // "hmd".
        val normalized = manufacturer.trim().lowercase()
        return all.firstOrNull { guide ->
            guide.matchKeys.any { key -> normalized.contains(key) }
        } ?: all.first { it.id == "others" }
    }

    // Chips for guides other than the detected one; "others" stays unless it was the detected guide.
    fun otherChips(detected: OemGuide = detect()): List<OemGuide> =
        chipGuides.filter { it.guideUrl != detected.guideUrl || it.id == "others" }
            .let { list -> if (detected.id == "others") list.filter { it.id != "others" } else list }
}
