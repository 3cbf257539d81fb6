// dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
package e5;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface f_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
