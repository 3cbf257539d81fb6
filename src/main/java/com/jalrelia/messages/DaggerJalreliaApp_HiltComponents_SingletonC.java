/*
 * Builds and wires the application's object graph with Dagger and Hilt. A root component holds the
 * application-wide objects: settings, permissions, billing, the database and its repositories, and
 * capture health. These are created on first use and then reused. Child components for retained
 * activity state, activities, fragments, views, view models and services reach those objects
 * through references to their parents. Builders collect each component's required input, check it
 * is set, and construct the matching implementation, which then hands out builders for its own
 * children. Each scope's SwitchingProvider picks what to construct from an integer id fixed in
 * initialize, so the ids, the switch cases and the provider fields must stay in step.
 */
package com.jalrelia.messages;

import dagger.internal.Preconditions;


import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.jalrelia.messages.backup.BackupViewModel;
import com.jalrelia.messages.backup.BackupViewModel_HiltModules;
import com.jalrelia.messages.backup.BackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.backup.BackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.backup.BackupWorker;
import com.jalrelia.messages.backup.BackupWorker_AssistedFactory;
import com.jalrelia.messages.billing.BillingRepository;
import com.jalrelia.messages.billing.PremiumViewModel;
import com.jalrelia.messages.billing.PremiumViewModel_HiltModules;
import com.jalrelia.messages.billing.PremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.billing.PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.capture.BootReceiver;
import com.jalrelia.messages.capture.BootReceiver_MembersInjector;
import com.jalrelia.messages.capture.CaptureHealthMonitor;
import com.jalrelia.messages.capture.CaptureHealthWorker;
import com.jalrelia.messages.capture.CaptureHealthWorker_AssistedFactory;
import com.jalrelia.messages.capture.NotificationCaptureService;
import com.jalrelia.messages.capture.NotificationCaptureService_MembersInjector;
import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.ChatThreadIndexer;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SearchHistoryRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.NotificationDao;
import com.jalrelia.messages.core.db.SearchHistoryDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;
import com.jalrelia.messages.core.db.UserCategoryDao;
import com.jalrelia.messages.core.di.AppModule_ProvideAppDaoFactory;
import com.jalrelia.messages.core.di.AppModule_ProvideChatThreadDaoFactory;
import com.jalrelia.messages.core.di.AppModule_ProvideDatabaseFactory;
import com.jalrelia.messages.core.di.AppModule_ProvideNotificationDaoFactory;
import com.jalrelia.messages.core.di.AppModule_ProvideSearchHistoryDaoFactory;
import com.jalrelia.messages.core.di.AppModule_ProvideUserCategoryDaoFactory;
import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.debug.DemoDataSeeder;
import com.jalrelia.messages.home.AppDetailActivity;
import com.jalrelia.messages.home.AppDetailActivity_MembersInjector;
import com.jalrelia.messages.home.AppDetailViewModel;
import com.jalrelia.messages.home.AppDetailViewModel_HiltModules;
import com.jalrelia.messages.home.AppDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.home.AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.home.FavoritesViewModel;
import com.jalrelia.messages.home.FavoritesViewModel_HiltModules;
import com.jalrelia.messages.home.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.home.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.home.HomeViewModel;
import com.jalrelia.messages.home.HomeViewModel_HiltModules;
import com.jalrelia.messages.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.home.ThemeBridgeViewModel;
import com.jalrelia.messages.home.ThemeBridgeViewModel_HiltModules;
import com.jalrelia.messages.home.ThemeBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.home.ThemeBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.onboarding.OnboardingActivity;
import com.jalrelia.messages.onboarding.OnboardingActivity_MembersInjector;
import com.jalrelia.messages.search.SearchViewModel;
import com.jalrelia.messages.search.SearchViewModel_HiltModules;
import com.jalrelia.messages.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.settings.CategoriesViewModel;
import com.jalrelia.messages.settings.CategoriesViewModel_HiltModules;
import com.jalrelia.messages.settings.CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.settings.CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalrelia.messages.settings.SettingsViewModel;
import com.jalrelia.messages.settings.SettingsViewModel_HiltModules;
import com.jalrelia.messages.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalrelia.messages.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.DoubleCheck;

/**
 * Holds the root builder and every component and builder type. The class itself is never
 * instantiated; everything starts from builder().
 */
public final class DaggerJalreliaApp_HiltComponents_SingletonC {
  /**
   * Private so that the only way into the graph is the static builder() method.
   */
  private DaggerJalreliaApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh, empty Builder. Only its applicationContextModule setter has to be
   * called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root builder. It needs exactly one input, the module that supplies the application Context,
   * which nearly every singleton case later reads.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails at once in Objects.requireNonNull with a NullPointerException. Calling
     * this again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Each successful call constructs a separate SingletonCImpl, so two builds give two
     * independent sets of singletons and two database instances. Calling build() without first
     * setting the module fails instead of producing a half-wired graph.
     */
    public JalreliaApp_HiltComponents.SingletonC build() {
      // The field is passed to Preconditions.checkBuilderRequirement together with its class before construction. Every build()
      // below does the same for each of its required inputs.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component that outlives configuration changes of an activity. It can only be
   * obtained from SingletonCImpl.retainedComponentBuilder, which hands it the root it will link
   * to.
   */
  public static final class ActivityRetainedCBuilder implements JalreliaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until the setter is called, and build() rejects that state.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with a NullPointerException rather than later in build().
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Passes the root and the holder to the new ActivityRetainedCImpl. Each call yields a new
     * retained component with its own lifecycle provider.
     */
    @Override
    public JalreliaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for a view inside a fragment. It carries all four ancestor components so the new
   * component can reach anything above it.
   */
  public static final class ViewWithFragmentCBuilder implements JalreliaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Private, so the only source of this builder is
     * FragmentCImpl.viewWithFragmentComponentBuilder, which supplies the ancestors.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view immediately. A later call overwrites the stored view.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Fails if view() was never called. Otherwise it builds the component from the stored
     * ancestors and view.
     */
    @Override
    public JalreliaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity. Unlike the fragment variant it skips the
   * fragment level.
   */
  public static final class ViewCBuilder implements JalreliaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Reached only through ActivityCImpl.viewComponentBuilder.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public JalreliaApp_HiltComponents.ViewC build() {
      // The view must have been set. The three ancestors were fixed when this builder was created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for an activity component. It links the new component to the root and to one retained
   * component, so activities created from the same retained component share its lifecycle object.
   */
  public static final class ActivityCBuilder implements JalreliaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with a NullPointerException.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    /**
     * Fails if activity() was skipped. Each call creates a new ActivityCImpl, which holds no
     * per-activity state beyond its parent references.
     */
    @Override
    public JalreliaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component, carrying the root, retained and activity components.
   */
  public static final class FragmentCBuilder implements JalreliaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once. A second call replaces the first value.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    /**
     * Requires the fragment to be set, then builds a FragmentCImpl bound to the stored ancestors.
     */
    @Override
    public JalreliaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the component that creates view models. It is the only builder here with two
   * required inputs, and both must be set before build().
   */
  public static final class ViewModelCBuilder implements JalreliaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle after a null check. Calling twice keeps only the last handle.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle setter: null fails at once, and repeated calls overwrite.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    /**
     * The handle is checked before the lifecycle. If both are missing, the failure names
     * SavedStateHandle.
     */
    @Override
    public JalreliaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service component. Its only parent is the root, so services see application-wide
   * objects but no activity-level ones.
   */
  public static final class ServiceCBuilder implements JalreliaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public JalreliaApp_HiltComponents.ServiceC build() {
      // Requires service() to have been called. It then builds a ServiceCImpl tied to the root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view hosted in a fragment. It declares no bindings or injection methods of its
   * own and only stores its ancestors.
   */
  public static final class ViewWithFragmentCImpl extends JalreliaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same form as the ancestor fields, so this component can be passed
     * along like them.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a fragment. It can create view-in-fragment children and borrows the view model
   * factory from its activity.
   */
  public static final class FragmentCImpl extends JalreliaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to child builders as their fragment ancestor.
     */
    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call returns a fresh, empty builder bound to this fragment and its ancestors. The
     * caller must still supply a view.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the activity, so a fragment resolves view models through the same key map and
     * view model builder path as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Component for a view hosted directly by an activity. It stores only its ancestors.
   */
  public static final class ViewCImpl extends JalreliaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It injects fields into three activity types and supplies the view model
   * key map and factory pieces. All injected values come from the root's cached providers.
   */
  public static final class ActivityCImpl extends JalreliaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;



    }

    /**
     * Entry point used for AppDetailActivity. It forwards to the private helper that writes the
     * fields.
     */
    @Override
    public void injectAppDetailActivity(AppDetailActivity appDetailActivity) {
      injectAppDetailActivity2(appDetailActivity);
    }

    /**
     * Forwards MainActivity injection to the helper, which sets one field.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Forwards OnboardingActivity injection to the helper, which sets three fields.
     */
    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    /**
     * Builds a new map on every call, with one entry per view model that can be created. The keys
     * are the class-name strings from each view model's key class. The values come from each
     * KeyModule.provide().
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Fill the key map by hand, then wrap it as a lazy class-key map
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(10);
      // The ten entries must cover the same view models as ViewModelCImpl.getHiltViewModelMap. A
      // view model listed in one map but not the other cannot be resolved through both lookups.
      builder.put(AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(BackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BackupViewModel_HiltModules.KeyModule.provide());
      builder.put(CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoriesViewModel_HiltModules.KeyModule.provide());
      builder.put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide());
      builder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
      builder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide());
      builder.put(PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PremiumViewModel_HiltModules.KeyModule.provide());
      builder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
      builder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide());
      builder.put(ThemeBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThemeBridgeViewModel_HiltModules.KeyModule.provide());
      // Wraps the string-keyed map so callers can look entries up by Class object.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Each call yields a new, empty view model builder tied to this activity's retained component,
     * not to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new fragment builder whose activity ancestor is this component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder for a view attached straight to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Recomputes the key map and pairs it with a fresh ViewModelCBuilder. That builder still
      // lacks its SavedStateHandle and ViewModelLifecycle, which must be supplied before each view
      // model component is built.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Writes the shared SettingsRepository into the activity's field through its members injector.
     * The instance is returned, but the public wrapper ignores the result.
     */
    private AppDetailActivity injectAppDetailActivity2(AppDetailActivity instance) {
      AppDetailActivity_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
      return instance;
    }

    /**
     * The first call anywhere to permissionsGateProvider.get() constructs the PermissionsGate.
     * Later activities receive that same object.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPermissionsGate(instance, (PermissionsGate) singletonCImpl.permissionsGateProvider.get());
      return instance;
    }

    /**
     * Fields are filled in this order. The notification repository comes last, and if it has not
     * been built yet its first get() also opens the database, builds the chat thread indexer and
     * the DAOs, and builds SettingsRepository if needed.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectPermissionsGate(instance, (PermissionsGate) singletonCImpl.permissionsGateProvider.get());
      OnboardingActivity_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
      OnboardingActivity_MembersInjector.injectNotificationRepository(instance, (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component created once per view model request. It owns ten providers, one per view model
   * class, and exposes them in a class-keyed map.
   */
  public static final class ViewModelCImpl extends JalreliaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are package-private and raw-typed. Callers cast the results, and each field is
     * set exactly once in initialize.
     */
    Provider appDetailViewModelProvider;

    Provider backupViewModelProvider;

    Provider categoriesViewModelProvider;

    Provider favoritesViewModelProvider;

    Provider homeViewModelProvider;

    Provider mainViewModelProvider;

    Provider premiumViewModelProvider;

    Provider searchViewModelProvider;

    Provider settingsViewModelProvider;

    Provider themeBridgeViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor, because getHiltViewModelMap reads the provider fields and
      // would insert nulls if they were still unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * These providers are not wrapped with DoubleCheck.provider the way the application-wide ones are. Each
     * get() runs the matching case again and constructs a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id selects one case in SwitchingProvider.get. For example, id 4 constructs
      // HomeViewModel. Changing an id here without the matching case would make one provider build
      // the wrong view model.
      this.appDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.backupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.premiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.themeBridgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Maps each view model class key to its provider. It is built the same way as
     * getViewModelKeys: 10 pairs.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Fill the provider map by hand, then wrap it as a lazy class-key map
      MapBuilder<String, javax.inject.Provider<ViewModel>> builder = MapBuilder.newMapBuilder(10);
      // Each key name is paired with the provider whose id builds that same class. For example,
      // the HomeViewModel key maps to homeViewModelProvider, which has id 4.
      builder.put(AppDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appDetailViewModelProvider);
      builder.put(BackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupViewModelProvider);
      builder.put(CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, categoriesViewModelProvider);
      builder.put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoritesViewModelProvider);
      builder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      builder.put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider);
      builder.put(PremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, premiumViewModelProvider);
      builder.put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
      builder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
      builder.put(ThemeBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, themeBridgeViewModelProvider);
      // The result is rebuilt on each call. It shares the provider objects created in initialize.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Returns an empty map, so no view model here is built through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * A single provider class that can build any of the ten view models, selected by id. The case
     * body reads the root's singleton providers at the moment get() runs, not when the provider is
     * created.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Its range is 0 to 9, matching the cases below.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 9 are handled. Anything else reaches the default branch.
        switch (id) {
          case 0: // com.jalrelia.messages.home.AppDetailViewModel 
          // Builds AppDetailViewModel from three root singletons. Each get() returns the already
          // cached repository if one exists and builds it otherwise.
          return (T) new AppDetailViewModel((NotificationRepository) singletonCImpl.notificationRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

          case 1: { // com.jalrelia.messages.backup.BackupViewModel 
            // The arguments are gathered into locals first, so they are obtained in the order
            // written. The database passed here is the same instance the notification and category
            // repositories hold, because all three come from one cached provider.
            SettingsRepository settingsRepository = (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get();
            JalreliaDatabase database = (JalreliaDatabase) singletonCImpl.provideDatabaseProvider.get();
            NotificationRepository notificationRepository = (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get();
            CategoryRepository categoryRepository = (CategoryRepository) singletonCImpl.categoryRepositoryProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // The application context is read from the module and passed to Preconditions.checkNotNullFromProvides before any
            // constructor receives it. The same step appears wherever a case needs the context.
            Preconditions.checkNotNullFromProvides(context);
            return (T) new BackupViewModel(settingsRepository, database, notificationRepository, categoryRepository, context);
          }

          case 2: // com.jalrelia.messages.settings.CategoriesViewModel 
          // The category repository is fetched before the notification repository. On a first call
          // that order decides which one opens the database.
          return (T) new CategoriesViewModel((CategoryRepository) singletonCImpl.categoryRepositoryProvider.get(), (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get());

          case 3: // com.jalrelia.messages.home.FavoritesViewModel 
          // A new FavoritesViewModel on each call, sharing the cached notification and settings
          // repositories.
          return (T) new FavoritesViewModel((NotificationRepository) singletonCImpl.notificationRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

          case 4: // com.jalrelia.messages.home.HomeViewModel 
          // Worked trace for a first request: notificationRepositoryProvider.get() runs root case
          // 6, which opens the database through case 7, builds the DAOs and ChatThreadIndexer
          // through case 8, and builds SettingsRepository through case 1.
          // categoryRepositoryProvider.get() then reuses that database, and the settings get()
          // returns the cached instance.
          return (T) new HomeViewModel((NotificationRepository) singletonCImpl.notificationRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

          case 5: // com.jalrelia.messages.MainViewModel 
          // settingsRepositoryProvider.get() is called twice here. Because that provider is
          // wrapped in DoubleCheck, the first and third arguments are the same object.
          return (T) new MainViewModel((SettingsRepository) singletonCImpl.settingsRepositoryProvider.get(), (PermissionsGate) singletonCImpl.permissionsGateProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get(), (CaptureHealthMonitor) singletonCImpl.captureHealthMonitorProvider.get());

          case 6: // com.jalrelia.messages.billing.PremiumViewModel 
          // Obtaining BillingRepository for the first time also builds SettingsRepository, if
          // needed, since root case 5 asks for it.
          return (T) new PremiumViewModel((BillingRepository) singletonCImpl.billingRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

          case 7: { // com.jalrelia.messages.search.SearchViewModel 
            // The context is read and checked before the repositories are requested. A missing
            // context therefore fails before any repository is built.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SearchViewModel(context, (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get(), (SearchHistoryRepository) singletonCImpl.searchHistoryRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryRepositoryProvider.get());
          }

          case 8: { // com.jalrelia.messages.settings.SettingsViewModel 
            // The demo seeder is requested after the notification repository. Root case 11 needs
            // the notification, category and search history repositories as well, so this case can
            // trigger all of them on a first call.
            SettingsRepository settingsRepository = (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get();
            NotificationRepository notificationRepository = (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get();
            DemoDataSeeder seeder = (DemoDataSeeder) singletonCImpl.demoDataSeederProvider.get();
            PermissionsGate gate = (PermissionsGate) singletonCImpl.permissionsGateProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SettingsViewModel(settingsRepository, notificationRepository, seeder, gate, context);
          }

          case 9: // com.jalrelia.messages.home.ThemeBridgeViewModel 
          // The smallest case: one constructor argument, the cached SettingsRepository.
          return (T) new ThemeBridgeViewModel((SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

          // Reached only if an id outside 0 to 9 was passed. The AssertionError carries the bad
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that survives activity recreation. It owns one lifecycle object and creates activity
   * components beneath itself.
   */
  public static final class ActivityRetainedCImpl extends JalreliaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Package-private and raw-typed. It is set once by initialize and read through
     * getActivityRetainedLifecycle.
     */
    Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder argument is forwarded to initialize. The provider set there does not read it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // This is the only provider in this scope, and it is wrapped with DoubleCheck.provider like the
      // application-wide providers.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder linked to this retained component. All activities
     * built from it therefore share its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because the provider is DoubleCheck-wrapped, every call on the same retained component
      // returns the same RetainedLifecycleImpl. A different retained component gets its own.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this scope. Only id 0 exists.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 is an error.
        switch (id) {
          case 0: // activity retained lifecycle
          // Each uncached get() would build a new instance. The DoubleCheck wrapper ensures this
          // runs only once per retained component.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects one service type, and every field it fills comes from root
   * singletons.
   */
  public static final class ServiceCImpl extends JalreliaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Public entry used for the notification capture service. It delegates to the helper below.
     */
    @Override
    public void injectNotificationCaptureService(
        NotificationCaptureService notificationCaptureService) {
      injectNotificationCaptureService2(notificationCaptureService);
    }

    /**
     * Three fields are set in order: notification repository, settings repository, then capture
     * health monitor. Building the monitor for the first time also pulls in SettingsRepository and
     * PermissionsGate.
     */
    private NotificationCaptureService injectNotificationCaptureService2(
        NotificationCaptureService instance) {
      NotificationCaptureService_MembersInjector.injectNotificationRepository(instance, (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get());
      NotificationCaptureService_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
      NotificationCaptureService_MembersInjector.injectCaptureHealthMonitor(instance, (CaptureHealthMonitor) singletonCImpl.captureHealthMonitorProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It owns every application-wide provider, the DAO accessors, worker factory
   * assembly, and builders for retained and service components. Child components read its
   * package-private provider fields directly.
   */
  public static final class SingletonCImpl extends JalreliaApp_HiltComponents.SingletonC {
    /**
     * Kept so that each singleton case needing a Context can read it from the module whenever its
     * provider first runs.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Twelve raw-typed provider fields follow. Ten are DoubleCheck-wrapped and two, the worker
     * factory providers, are SingleCheck-wrapped. All are assigned in initialize.
     */
    Provider settingsRepositoryProvider;

    Provider backupWorker_AssistedFactoryProvider;

    Provider permissionsGateProvider;

    Provider captureHealthMonitorProvider;

    Provider captureHealthWorker_AssistedFactoryProvider;

    Provider billingRepositoryProvider;

    Provider provideDatabaseProvider;

    Provider chatThreadIndexerProvider;

    Provider notificationRepositoryProvider;

    Provider categoryRepositoryProvider;

    Provider searchHistoryRepositoryProvider;

    Provider demoDataSeederProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // The module is stored before initialize runs. Nothing is constructed yet at this point,
      // since the providers defer all work until get().
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached itself. Each call fetches the one cached database and asks the module factory for
     * the DAO. The five DAO accessors work the same way, and the notification repository, chat
     * thread indexer and demo seeder use them.
     */
    public NotificationDao notificationDao() {
      return AppModule_ProvideNotificationDaoFactory.provideNotificationDao((JalreliaDatabase) provideDatabaseProvider.get());
    }

    public AppDao appDao() {
      return AppModule_ProvideAppDaoFactory.provideAppDao((JalreliaDatabase) provideDatabaseProvider.get());
    }

    public ChatThreadDao chatThreadDao() {
      return AppModule_ProvideChatThreadDaoFactory.provideChatThreadDao((JalreliaDatabase) provideDatabaseProvider.get());
    }

    /**
     * Used only by the CategoryRepository case, id 9.
     */
    public UserCategoryDao userCategoryDao() {
      return AppModule_ProvideUserCategoryDaoFactory.provideUserCategoryDao((JalreliaDatabase) provideDatabaseProvider.get());
    }

    /**
     * Used only by the SearchHistoryRepository case, id 10.
     */
    public SearchHistoryDao searchHistoryDao() {
      return AppModule_ProvideSearchHistoryDaoFactory.provideSearchHistoryDao((JalreliaDatabase) provideDatabaseProvider.get());
    }

    /**
     * The assignment order differs from the id order and has no effect on construction, because no
     * get() runs here. What matters is that every field is set before any provider is first asked
     * for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck caches the first result and locks while creating it, so concurrent first calls
      // still build one SettingsRepository.
      this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 1));
      // Wrap each assisted worker factory provider in a single check holding no instance yet
      this.backupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BackupWorker_AssistedFactory>(singletonCImpl, 0));
      // Assigned after the settings provider even though case 3 for the health monitor needs both.
      // That is fine because case 3 runs only on a later get().
      this.permissionsGateProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsGate>(singletonCImpl, 4));
      this.captureHealthMonitorProvider = DoubleCheck.provider(new SwitchingProvider<CaptureHealthMonitor>(singletonCImpl, 3));
      // SingleCheck also caches the first result but without locking, so a race can build the
      // anonymous factory more than once. Any copy behaves the same, since the factory only reads
      // root providers.
      this.captureHealthWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CaptureHealthWorker_AssistedFactory>(singletonCImpl, 2));
      this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 5));
      // The single source of the database. The DAO accessors, BackupViewModel and, through them,
      // every repository share this instance.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<JalreliaDatabase>(singletonCImpl, 7));
      this.chatThreadIndexerProvider = DoubleCheck.provider(new SwitchingProvider<ChatThreadIndexer>(singletonCImpl, 8));
      // Id 6 builds NotificationRepository, which is assigned after the chat thread indexer
      // provider it depends on, though only the lazy get() order matters.
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 6));
      this.categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonCImpl, 9));
      this.searchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchHistoryRepository>(singletonCImpl, 10));
      this.demoDataSeederProvider = DoubleCheck.provider(new SwitchingProvider<DemoDataSeeder>(singletonCImpl, 11));
    }

    /**
     * Forwards to the helper that sets the receiver's capture health monitor.
     */
    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
      injectBootReceiver2(bootReceiver);
    }

    /**
     * Forwards application injection to the helper, which fills four fields.
     */
    @Override
    public void injectJalreliaApp(JalreliaApp jalreliaApp) {
      injectJalreliaApp2(jalreliaApp);
    }

    /**
     * Returns an empty set, so no entry in this graph adds to that Hilt option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each call yields a new retained-component builder tied to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call yields a new service builder tied to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    public HiltWorkerFactory hiltWorkerFactory() {
      // Each call builds a new name-to-factory map and a new HiltWorkerFactory around it. The
      // factory providers inside are the cached ones from initialize.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Holds exactly two entries, keyed by fully qualified worker class names. HiltWorkerFactory
     * looks up the requested worker class name in this map.
     */
    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Worker class names and their assisted factory providers
      MapBuilder<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> builder = MapBuilder.newMapBuilder(2);
      // The string key must equal the worker class's full name. A mismatch would leave that worker
      // without its assisted factory.
      builder.put("com.jalrelia.messages.backup.BackupWorker", backupWorker_AssistedFactoryProvider);
      builder.put("com.jalrelia.messages.capture.CaptureHealthWorker", captureHealthWorker_AssistedFactoryProvider);
      return builder.build();
    }

    /**
     * Hands the receiver the cached CaptureHealthMonitor. Building it for the first time also
     * builds SettingsRepository and PermissionsGate.
     */
    private BootReceiver injectBootReceiver2(BootReceiver instance) {
      BootReceiver_MembersInjector.injectCaptureHealthMonitor(instance, (CaptureHealthMonitor) captureHealthMonitorProvider.get());
      return instance;
    }

    /**
     * Fields are set in order. The worker factory comes first and creates no singletons, because
     * its providers are lazy. SettingsRepository is built next, so by the time BillingRepository
     * (case 5) and CaptureHealthMonitor (case 3) are built, the settings repository they need is
     * already cached.
     */
    private JalreliaApp injectJalreliaApp2(JalreliaApp instance) {
      JalreliaApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      JalreliaApp_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
      JalreliaApp_MembersInjector.injectBillingRepository(instance, (BillingRepository) billingRepositoryProvider.get());
      JalreliaApp_MembersInjector.injectCaptureHealthMonitor(instance, (CaptureHealthMonitor) captureHealthMonitorProvider.get());
      return instance;
    }

    /**
     * Root-scope provider covering ids 0 to 11. The caching wrappers in initialize decide how
     * often each case runs.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads other singletons through the root's wrapped providers, so dependencies
        // are created on demand and shared.
        switch (id) {
          case 0: // com.jalrelia.messages.backup.BackupWorker_AssistedFactory 
          // The anonymous factory captures only the root. SettingsRepository is fetched on every
          // create call, not when the factory is made, so workers built later still receive the
          // cached instance.
          return (T) new BackupWorker_AssistedFactory() {
            @Override
            public BackupWorker create(Context ctx, WorkerParameters params) {
              return new BackupWorker(ctx, params, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
            }
          };

          case 1: { // com.jalrelia.messages.core.data.SettingsRepository 
            // SettingsRepository depends only on the application Context, so no other singleton is
            // created along with it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SettingsRepository(context);
          }

          case 2: // com.jalrelia.messages.capture.CaptureHealthWorker_AssistedFactory 
          // Like case 0: the monitor is looked up at each create call and comes from the cached
          // health monitor provider.
          return (T) new CaptureHealthWorker_AssistedFactory() {
            @Override
            public CaptureHealthWorker create(Context ctx, WorkerParameters params) {
              return new CaptureHealthWorker(ctx, params, (CaptureHealthMonitor) singletonCImpl.captureHealthMonitorProvider.get());
            }
          };

          case 3: { // com.jalrelia.messages.capture.CaptureHealthMonitor 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The first call here triggers case 1 and case 4 if those objects do not exist yet.
            // Later calls skip this body because the DoubleCheck wrapper returns the stored
            // monitor.
            return (T) new CaptureHealthMonitor(context, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get(), (PermissionsGate) singletonCImpl.permissionsGateProvider.get());
          }

          case 4: { // com.jalrelia.messages.core.permissions.PermissionsGate 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Needs only the application Context.
            return (T) new PermissionsGate(context);
          }

          case 5: { // com.jalrelia.messages.billing.BillingRepository 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Requests SettingsRepository after the context check, so a failed check stops before
            // billing or settings objects are built.
            return (T) new BillingRepository(context, (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
          }

          case 6: { // com.jalrelia.messages.core.data.NotificationRepository 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The Java argument order determines the sequence on a first call: notificationDao()
            // opens the database, appDao() and chatThreadDao() reuse it, the indexer is built,
            // then settings. The repository receives three separately obtained DAOs.
            return (T) new NotificationRepository(context, singletonCImpl.notificationDao(), singletonCImpl.appDao(), singletonCImpl.chatThreadDao(), (ChatThreadIndexer) singletonCImpl.chatThreadIndexerProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());
          }

          case 7: { // com.jalrelia.messages.core.db.JalreliaDatabase 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The database comes from the module factory rather than a constructor. It is built
            // once per root component because its provider is DoubleCheck-wrapped.
            return (T) AppModule_ProvideDatabaseFactory.provideDatabase(context);
          }

          case 8: // com.jalrelia.messages.core.data.ChatThreadIndexer 
          // The three DAOs come from the shared database and are passed in the order notification,
          // chat thread, app.
          return (T) new ChatThreadIndexer(singletonCImpl.notificationDao(), singletonCImpl.chatThreadDao(), singletonCImpl.appDao());

          case 9: // com.jalrelia.messages.core.data.CategoryRepository 
          // Needs only the user category DAO, so building it can at most open the database.
          return (T) new CategoryRepository(singletonCImpl.userCategoryDao());

          case 10: // com.jalrelia.messages.core.data.SearchHistoryRepository 
          // Needs only the search history DAO.
          return (T) new SearchHistoryRepository(singletonCImpl.searchHistoryDao());

          case 11: { // com.jalrelia.messages.debug.DemoDataSeeder 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Depends on two DAOs and three repositories. A first call can therefore build the
            // database and most of the data layer before the seeder is constructed.
            return (T) new DemoDataSeeder(context, singletonCImpl.notificationDao(), singletonCImpl.appDao(), (NotificationRepository) singletonCImpl.notificationRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryRepositoryProvider.get(), (SearchHistoryRepository) singletonCImpl.searchHistoryRepositoryProvider.get());
          }

          // Reached only for an id outside 0 to 11. The error reports the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
