// androidx.compose.ui.res.stringResource (N, M; R8 put the composer first or last) and the material-icons Filled.Person (x) and Outlined.GppMaybe (z) getters, merged by R8
package f3

import V.call
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.GppMaybe
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

object a_2 {
    /** DefaultViewModelFactories.getActivityFactory(activity, delegateFactory) */
    @JvmStatic
    fun t(activity: androidx.activity.ComponentActivity, delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegate)

    /** stringResource(id) */
    @JvmStatic
    fun N(composer: Composer, id: Int): String = composer.call { stringResource(id) }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun M(id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        composer.call { stringResource(id, *formatArgs) }

    /** Icons.Filled.Person: the avatar of a one-to-one thread */
    @JvmStatic
    fun x(): ImageVector = Icons.Filled.Person

    /** Icons.Outlined.GppMaybe: the permissions hero while access is missing */
    @JvmStatic
    fun z(): ImageVector = Icons.Outlined.GppMaybe
}
