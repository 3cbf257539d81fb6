/*
 * Declares the app's Hilt component tree as abstract types. SingletonC is the root and hands out
 * builders for ActivityRetainedC and ServiceC. ActivityRetainedC yields ActivityC, which yields
 * FragmentC, ViewC and ViewModelC, and FragmentC yields ViewWithFragmentC. Each child Builder must
 * be given its Android object or saved-state input before build(). Each component lists the
 * injector interfaces for the classes it fills.
 */
package com.jalrelia.messages;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;

import com.jalrelia.messages.capture.BootReceiver_GeneratedInjector;
import com.jalrelia.messages.capture.NotificationCaptureService_GeneratedInjector;
import com.jalrelia.messages.home.AppDetailActivity_GeneratedInjector;
import com.jalrelia.messages.onboarding.OnboardingActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Map;
import java.util.Set;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each nested abstract class is one Hilt component scope; the builder modules bind a component's
 * Builder to the Hilt builder type so parents can create children.
 */
public final class JalreliaApp_HiltComponents {
  /**
   * Private so the outer class serves only as a namespace for the nested types and is never
   * instantiated.
   */
  private JalreliaApp_HiltComponents() {
  }

  /**
   * Takes the component's own Builder and returns the library builder type that Builder extends,
   * so code asking for ViewModelComponentBuilder receives this component's builder; the other
   * modules below follow the same shape.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide component; it injects JalreliaApp and BootReceiver and hands out the retained
   * and service component builders.
   */
  public abstract static class SingletonC implements JalreliaApp_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Returned as a Set rather than a single Boolean, so the graph may contribute zero or more
     * values.
     */
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Overrides the entry point method so the retained component manager can get a builder from
     * the singleton component; the service builder below works the same way for services.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Sits between SingletonC and ActivityC, and its ActivityRetainedLifecycle is reachable through
   * the lifecycle entry point it implements.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The saved-state holder is set before build(), and the setter returns the builder so the two
     * calls chain.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Maps each ViewModel class to a Provider, so each get() asks the graph for an instance; the
     * assisted map below uses the same class keys but holds plain Object values.
     */
    @Override
    public abstract Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    @Override
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are passed in before build(), so each
     * ViewModel component is tied to one handle and one lifecycle.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Injects the three activities and is the parent of FragmentC, ViewC and ViewModelC through the
   * three builder methods below.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AppDetailActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    /**
     * The Activity must be supplied through activity() before build() returns the component as an
     * ActivityComponent.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Created from ActivityC's fragment builder once fragment() has been given, and in turn supplies
   * the ViewWithFragmentC builder.
   */
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * ViewC and ViewWithFragmentC both take only a View; they differ in their parent, which is
   * ActivityC for this one and FragmentC for the next.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Built from SingletonC's service builder with the Service passed to service(), and injects
   * NotificationCaptureService.
   */
  public abstract static class ServiceC implements NotificationCaptureService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }
}
