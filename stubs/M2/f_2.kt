// androidx.compose.foundation rememberScrollState (W), with the caller's composer, and the lazily built cache of the material icon AutoMirrored.Outlined.HelpOutline (f), merged by R8
package M2

import V.call
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** AutoMirrored.Outlined.HelpOutline, built by its caller on first use */
    @JvmField
    var f: ImageVector? = null

    /** rememberScrollState() */
    @JvmStatic
    fun W(composer: Composer): ScrollState = composer.call { rememberScrollState() }
}
