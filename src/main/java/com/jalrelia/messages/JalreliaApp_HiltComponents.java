package com.jalrelia.messages;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import b5.e_2;
import b5.f_2;

import com.jalrelia.messages.capture.BootReceiver_GeneratedInjector;
import com.jalrelia.messages.capture.NotificationCaptureService_GeneratedInjector;
import com.jalrelia.messages.home.AppDetailActivity_GeneratedInjector;
import com.jalrelia.messages.onboarding.OnboardingActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import f5.j_2;

import java.util.Map;
import java.util.Set;

/**
 * Each nested abstract class is one Hilt component scope; the builder modules bind a component's
 * Builder to the d5 builder type so parents can create children.
 */
public final class JalreliaApp_HiltComponents {
  private JalreliaApp_HiltComponents() {
  }

  public interface ViewModelCBuilderModule {
    d5.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    d5.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    d5.d_2 bind(ServiceC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    d5.a_2 bind(ActivityC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    d5.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    d5.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    d5.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide component; it injects JalreliaApp and BootReceiver and hands out the retained
   * and service component builders.
   */
  public abstract static class SingletonC implements JalreliaApp_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      f5.c_2,
      j_2,
      h5.a_2 {
    /**
     * A set of booleans contributed through the graph; callers read it as a switch for a fragment
     * context behaviour.
     */
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract d5.b_2 retainedComponentBuilder();

    @Override
    public abstract d5.d_2 serviceComponentBuilder();
  }

  /**
   * Lives across activity recreation; activity components are built from here, not from the
   * singleton.
   */
  public abstract static class ActivityRetainedC implements b5.b_2,
      f5.a_2,
      f5.e_2,
      h5.a_2 {
    @Override
    public abstract d5.a_2 activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends d5.b_2 {
      @Override
      b5.b_2 build();

      /**
       * The builder takes the saved-state holder before build(), so build() must come last.
       */
      @Override
      d5.b_2 savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Per-ViewModel component; the key map marks which classes are Hilt view models, and the
   * assisted map holds assisted factories.
   */
  public abstract static class ViewModelC implements f_2,
      e5.f_2,
      h5.a_2 {
    @Override
    public abstract Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    @Override
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    public interface Builder extends d5.f_2 {
      @Override
      f_2 build();

      /**
       * Supplies the SavedStateHandle of the ViewModel being created; each ViewModel gets its own
       * component.
       */
      @Override
      d5.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      d5.f_2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * One activity component injects MainActivity, AppDetailActivity and OnboardingActivity; adding
   * an activity means adding its injector here.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AppDetailActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      b5.a_2,
      e5.a_2,
      e5.h_2,
      h5.a_2 {
    public abstract d5.c_2 fragmentComponentBuilder();

    public abstract d5.e_2 viewComponentBuilder();

    @Override
    public abstract d5.f_2 getViewModelComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    public interface Builder extends d5.a_2 {
      @Override
      b5.a_2 build();

      @Override
      d5.a_2 activity(Activity activity);
    }
  }

  /**
   * Fragment components come from the activity component's fragmentComponentBuilder, so a fragment
   * cannot get one without its host activity.
   */
  public abstract static class FragmentC implements b5.c_2,
      h5.a_2 {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract d5.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends d5.c_2 {
      b5.c_2 build();

      d5.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewC implements e_2,
      h5.a_2 {
    public interface Builder extends d5.e_2 {
      e_2 build();

      d5.e_2 view(View view);
    }
  }

  /**
   * View components that also see the enclosing fragment's bindings, built from FragmentC rather
   * than ActivityC.
   */
  public abstract static class ViewWithFragmentC implements b5.g_2,
      h5.a_2 {
    public interface Builder extends d5.g_2 {
      b5.g_2 build();

      d5.g_2 view(View view);
    }
  }

  /**
   * Service scope; NotificationCaptureService is injected through this component.
   */
  public abstract static class ServiceC implements NotificationCaptureService_GeneratedInjector,
      b5.d_2,
      h5.a_2 {
    public interface Builder extends d5.d_2 {
      @Override
      b5.d_2 build();

      @Override
      d5.d_2 service(Service service);
    }
  }
}
