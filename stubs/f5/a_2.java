// dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
package f5;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
