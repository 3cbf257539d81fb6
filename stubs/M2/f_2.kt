// androidx.compose.foundation rememberScrollState (W) and Modifier.verticalScroll (a0), the material-icons Filled.StarBorder getter (I), the Outlined.HelpOutline cache field (f), and dagger.internal.Preconditions (i, l), merged by R8
package M2

import V.call
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** AutoMirrored.Outlined.HelpOutline, built by its caller on first use */
    @JvmField
    var f: ImageVector? = null

    /** rememberScrollState() */
    @JvmStatic
    fun W(composer: Composer): ScrollState = composer.call { rememberScrollState() }

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun a0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Icons.Filled.StarBorder: the action-sheet favourite row while the message is not a favourite */
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.StarBorder

    /** Preconditions.checkBuilderRequirement(requirement, clazz) */
    @JvmStatic
    fun <T : Any> i(requirement: T?, clazz: Class<T>) = dagger.internal.Preconditions.checkBuilderRequirement<T>(requirement as T, clazz)

    /** Preconditions.checkNotNullFromProvides(value) */
    @JvmStatic
    fun <T : Any> l(value: T?): T = dagger.internal.Preconditions.checkNotNullFromProvides<T>(value as T)
}
