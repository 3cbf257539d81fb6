// androidx.compose.runtime.Updater.set for the composite key hash of a layout node: composer.updateRememberedValue(hash) then composer.apply(hash, setter) (an R8 outline that landed in this package)
package kotlin.jvm.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * Classes under kotlin.* are loaded by the parent class loader under Robolectric, which cannot see
 * the sandbox's Compose classes; so the composer is reached through the Composer interface of its
 * own class loader rather than named here.
 */
public final class k {
    private k() {
    }

    public static void l(int hash, Object composer, int value, Function2<?, ?, ?> setter) {
        try {
            Class<?> composerType = Class.forName("androidx.compose.runtime.Composer", false, composer.getClass().getClassLoader());
            Method updateRememberedValue = composerType.getMethod("updateRememberedValue", Object.class);
            Method apply = composerType.getMethod("apply", Object.class, Function2.class);
            // Runs both every time; Updater.set skips them unless inserting or the remembered
            // value changed.
            updateRememberedValue.invoke(composer, hash);
            apply.invoke(composer, value, setter);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
