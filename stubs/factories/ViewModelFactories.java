// dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelFactories {
  private ViewModelFactories() {
  }

  public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
      ViewModelProvider.Factory delegateFactory) {
    return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
  }
}
