// androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition: a() is shouldKeepOnScreen()
package x1;

import androidx.core.splashscreen.SplashScreen;

public interface d_2 extends SplashScreen.KeepOnScreenCondition {
  boolean a();

  @Override
  default boolean shouldKeepOnScreen() {
    return a();
  }
}
