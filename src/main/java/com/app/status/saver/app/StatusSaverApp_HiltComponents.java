/*
 * Defines the dependency-injection component tree that Dagger builds for the application. It runs
 * from one application-wide root down to components for retained activity state, activities,
 * fragments, views, view models and services. Each parent installs a module that registers a child
 * subcomponent and binds that child's builder to the matching Hilt builder type, so Hilt's
 * managers can ask the parent for it. Components must be built top-down, because a child builder
 * exists only inside an already built parent.
 */
package com.app.status.saver.app;

import com.app.status.saver.di.module.AppModule;
import com.app.status.saver.services.WhatsChatNotificationService_GeneratedInjector;
import com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatViewModel_HiltModules;
import com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberListActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberViewModel_HiltModules;
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.ChatListViewModel_HiltModules;
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.RecoveredChatListActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat.ChatActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat.ChatViewModel_HiltModules;
import com.app.status.saver.ui.activities.drawer.language.LanguagesActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.exit.ExitActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.main.MainActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.preview.ImageVideoPreviewActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.preview.MediaPreviewViewModel_HiltModules;
import com.app.status.saver.ui.activities.preview.PlayAudioActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.edit.ImageEditActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.editedstatus.EditedStatusActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel_HiltModules;
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.oldstatus7d.SevenDaysOldStatusActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusVM_HiltModules;
import com.app.status.saver.ui.activities.stickers.tray.StickersTrayActivity_GeneratedInjector;
import com.app.status.saver.ui.activities.wrapper.WrapperActivity_GeneratedInjector;
import com.app.status.saver.ui.fragments.audios.AudioStatusFragment_GeneratedInjector;
import com.app.status.saver.ui.fragments.audios.AudioStatusViewModel_HiltModules;
import com.app.status.saver.ui.fragments.newstatus.images.ImageStatusFragment_GeneratedInjector;
import com.app.status.saver.ui.fragments.newstatus.images.ImageStatusViewModel_HiltModules;
import com.app.status.saver.ui.fragments.newstatus.recent.RecentStatusFragment_GeneratedInjector;
import com.app.status.saver.ui.fragments.newstatus.recent.RecentStatusViewModel_HiltModules;
import com.app.status.saver.ui.fragments.newstatus.videos.VideoStatusFragment_GeneratedInjector;
import com.app.status.saver.ui.fragments.newstatus.videos.VideoStatusViewModel_HiltModules;
import com.app.status.saver.ui.fragments.stickers.create.CreateStickerFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class StatusSaverApp_HiltComponents {
  /**
   * The private constructor keeps other code from creating an instance; only the nested types are
   * meant to be used.
   */
  private StatusSaverApp_HiltComponents() {
  }

  /**
   * Leaf for views tied to a fragment. It has no modules and no injection targets, so it only sees
   * bindings inherited from FragmentC, ActivityC and the components above them.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule exposes it to FragmentC
     * under the Hilt builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, with one instance per fragment. Implementing the five fragment injector
   * interfaces gives it an inject method for each of those fragments, so a fragment's injector
   * interface has to be listed here for the fragment to be injected through this component.
   * Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the builder
   * entry point lets view code fetch that builder from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AudioStatusFragment_GeneratedInjector,
      ImageStatusFragment_GeneratedInjector,
      RecentStatusFragment_GeneratedInjector,
      VideoStatusFragment_GeneratedInjector,
      CreateStickerFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views bound only to an activity. Like ViewWithFragmentC, it has no
   * modules of its own and relies on inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per view model, built under ActivityRetainedC. Each BindsModule listed here pairs
   * with the KeyModule of the same view model in ActivityRetainedC, and all eleven pairs match one
   * to one, so adding a view model means adding to both lists. The factories entry point lets
   * HiltViewModelFactory read the view-model bindings gathered from these modules.
   */
  @Subcomponent(
      modules = {
          AudioStatusViewModel_HiltModules.BindsModule.class,
          ChatListViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageStatusViewModel_HiltModules.BindsModule.class,
          MediaPreviewViewModel_HiltModules.BindsModule.class,
          NewWhatsStatusActivityViewModel_HiltModules.BindsModule.class,
          RecentStatusViewModel_HiltModules.BindsModule.class,
          SavedStatusVM_HiltModules.BindsModule.class,
          SendDirectChatViewModel_HiltModules.BindsModule.class,
          SentNumberViewModel_HiltModules.BindsModule.class,
          VideoStatusViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ActivityRetainedC reaches this builder through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, with one instance per activity. The sixteen injector interfaces
   * give an inject method for each listed activity. The two builder modules make FragmentC and
   * ViewC its children, and the builder entry points let fragment and view code fetch those
   * builders from the activity's component. The default view-model factory module and its entry
   * points connect each activity to the Hilt view-model factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SendDirectChatActivity_GeneratedInjector,
      SentNumberListActivity_GeneratedInjector,
      RecoveredChatListActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      LanguagesActivity_GeneratedInjector,
      ExitActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ImageVideoPreviewActivity_GeneratedInjector,
      PlayAudioActivity_GeneratedInjector,
      ImageEditActivity_GeneratedInjector,
      EditedStatusActivity_GeneratedInjector,
      NewWhatsStatusActivity_GeneratedInjector,
      SevenDaysOldStatusActivity_GeneratedInjector,
      SavedStatusActivity_GeneratedInjector,
      StickersTrayActivity_GeneratedInjector,
      WrapperActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityRetainedC reaches this builder through ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC. The ActivityRetainedScoped annotation means a scoped
   * binding yields one instance per retained component, shared by every activity and view-model
   * component built under it. This component holds each view model's KeyModule plus the lifecycle
   * module. Its entry points give Hilt's managers the activity builder and the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AudioStatusViewModel_HiltModules.KeyModule.class,
          ChatListViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageStatusViewModel_HiltModules.KeyModule.class,
          MediaPreviewViewModel_HiltModules.KeyModule.class,
          NewWhatsStatusActivityViewModel_HiltModules.KeyModule.class,
          RecentStatusViewModel_HiltModules.KeyModule.class,
          SavedStatusVM_HiltModules.KeyModule.class,
          SendDirectChatViewModel_HiltModules.KeyModule.class,
          SentNumberViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          VideoStatusViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC reaches this builder through ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, with one instance per service. Its single injector interface covers the
   * chat notification service. With no modules of its own, it sees only bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements WhatsChatNotificationService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only Component declared here. Any Singleton-scoped binding lives as
   * long as this one instance. ApplicationContextModule supplies the application context, and the
   * two builder modules make ActivityRetainedC and ServiceC its direct children. It injects the
   * application object and hands out the retained and service builders through its entry points.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements StatusSaverApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Every builder module below follows one pattern. Listing a subcomponent makes whichever
   * component installs the module its parent, and the Binds method maps the generic Hilt builder
   * interface onto that subcomponent's builder. Moving a module to another component's list moves
   * that child within the tree.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * A Binds method has no body; Dagger returns the given builder whenever a
     * ViewWithFragmentComponentBuilder is requested inside FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built inside an activity's component and can see
   * its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside the fragment builder, so ViewC does not see any binding held
   * only in FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view models see retained and
   * application bindings but none held only in ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created under a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component the first level below the root on
   * the activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder, so services sit outside the activity
   * branch entirely.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Requests for a ServiceComponentBuilder inside SingletonC resolve to the ServiceC builder
     * through this binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
