// dagger.internal.DoubleCheck: a() is DoubleCheck.provider(), handed back as an i5.d_2
package i5;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class a_2 {
  private a_2() {
  }

  public static <T> d_2<T> a(d_2<T> delegate) {
    Provider<T> doubleCheck = DoubleCheck.provider(delegate);
    return doubleCheck::get;
  }
}
