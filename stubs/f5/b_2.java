// dagger.hilt.android.internal.managers.ActivityComponentManager
package f5;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class b_2 extends ActivityComponentManager {
  public b_2(Activity activity) {
    super(activity);
  }
}
