// dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
package e5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
