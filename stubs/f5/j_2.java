// dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
package f5;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public interface j_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
