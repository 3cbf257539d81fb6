// dagger.internal.Preconditions: checkNotNull() is the check of a @Provides method's result
package checks;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
  private ProvisionChecks() {
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
