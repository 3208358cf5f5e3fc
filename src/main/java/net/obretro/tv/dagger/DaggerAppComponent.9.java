package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.utils.link.LinkReader;
import net.obretro.auth.atv.common.AtvAuthInputFragment_MembersInjector;
import net.obretro.auth.atv.login.AtvLoginFragment;
import net.obretro.auth.atv.login.AtvLoginFragment_MembersInjector;
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule_Fragment;
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment;
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment_MembersInjector;
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment;
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment_MembersInjector;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_ConfirmFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_InputFragment;
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule_NavModule_NavigatorFactory;
import net.obretro.auth.login.LoginController;
import net.obretro.auth.login.dagger.LoginModule;
import net.obretro.auth.login.dagger.LoginModule_FactoryFactory;
import net.obretro.auth.registration.RegistrationConfirmController;
import net.obretro.auth.registration.RegistrationInputController;
import net.obretro.auth.registration.RegistrationInputNavigator;
import net.obretro.auth.registration.dagger.RegistrationModule;
import net.obretro.auth.registration.dagger.RegistrationModule_ConfirmFactoryFactory;
import net.obretro.auth.registration.dagger.RegistrationModule_InputFactoryFactory;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule;
import net.obretro.auth.smartlock.dagger.NoOpCredentialModule_CredentialManagerFactory;
import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment_MembersInjector;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.auth.check.AuthCheckActivity_MembersInjector;
import net.obretro.tv.auth.check.AuthCheckNavigator;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_AuthCheckActivity;
import net.obretro.tv.auth.check.dagger.AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity_MembersInjector;
import net.obretro.tv.deeplinking.DeepLinkProxyController;
import net.obretro.tv.deeplinking.IntentProvider;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_IntentProviderFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_ObretroLinkReaderFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkModule_PushProxyControllerFactoryFactory;
import net.obretro.tv.deeplinking.dagger.DeepLinkProxyActivityBindingModule_PushProxyActivity;
import net.obretro.tv.search.GlobalSearchProxyActivity;
import net.obretro.tv.search.GlobalSearchProxyActivity_MembersInjector;
import net.obretro.tv.search.VideoContentProvider;
import net.obretro.tv.search.VideoContentProvider_MembersInjector;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_GlobalSearchProxyActivity;
import net.obretro.tv.search.dagger.GlobalSearchBindingModule_VideoContentProvider;
import net.obretro.tv.search.dagger.GlobalSearchModule;
import net.obretro.tv.search.dagger.GlobalSearchModule_VideoSearchGroupProviderFactory;

/**
 * Root Dagger component for the TV app. Each nested *SubcomponentFactory builds a per-instance
 * subcomponent for one Android class. The app-wide providers below are shared by every
 * subcomponent through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held so that subcomponents can call AppModule factory methods directly, as the deep-link
   * reader does for its scheme and authority.
   */
  private final AppModule appModule;

  /**
   * Outer navigation module. AuthCheckActivitySubcomponentImpl reaches it as
   * DaggerAppComponent.this.navigationModule, because its own field of the same name shadows it.
   */
  private final NavigationModule navigationModule;

  /**
   * Shared by the login and registration-input subcomponents, so both get their credential manager
   * from the same module instance.
   */
  private final NoOpCredentialModule noOpCredentialModule;

  /**
   * Providers are not final, so they are assigned after construction. Any subcomponent getter that
   * calls get() before that assignment would fail.
   */
  private Provider<UserManager> userManagerProvider;

  private Provider<FirebaseAnalyticsTracker> trackerProvider;

  private Provider<ObretroEventTracker> eventTrackerProvider;

  private Provider<ControllerStorage> controllerStorageProvider;

  private Provider<BackgroundController> backgroundControllerProvider;

  private Provider<ObretroApiService> obretroApiServiceProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<NavigationManager> navigationMangerProvider;

  private Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;

  private Provider<ErrorInfoConverter> errorInfoConverterProvider;

  /**
   * One instance per injected confirm fragment. A fresh RegistrationModule comes from its factory
   * each time, so no module state is shared between fragments.
   */
  private final class AtvRegistrationConfirmFragmentSubcomponentImpl implements AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent {
    private final RegistrationModule registrationModule;

    /**
     * The fragment argument is accepted but not stored, because no binding here depends on it.
     */
    private AtvRegistrationConfirmFragmentSubcomponentImpl(RegistrationModule registrationModule, AtvRegistrationConfirmFragment fragment) {

      this.registrationModule = registrationModule;

    }

    /**
     * This builds a new controller factory on every call, not a cached one. The user manager and
     * error converter are resolved at that moment.
     */
    private RegistrationConfirmController.Factory getRegistrationConfirmControllerFactory() {
      return RegistrationModule_ConfirmFactoryFactory.confirmFactory(registrationModule, userManagerProvider.get(), getAuthErrorInfoConverter());
    }

    @Override
    public void inject(AtvRegistrationConfirmFragment fragment) {
      injectAtvRegistrationConfirmFragment(fragment);
    }

    /**
     * Controller storage is injected before the factory. The members injectors only assign fields,
     * so this order does not change behaviour.
     */
    private AtvRegistrationConfirmFragment injectAtvRegistrationConfirmFragment(AtvRegistrationConfirmFragment instance) {
      AtvRegistrationConfirmFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvRegistrationConfirmFragment_MembersInjector.injectControllerFactory(instance, getRegistrationConfirmControllerFactory());
      return instance;
    }
  }

  private final class AtvRegistrationConfirmFragmentSubcomponentFactory implements AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.Factory {
    @Override
    public AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent create(AtvRegistrationConfirmFragment fragment) {
      // Fails fast on a null fragment, so the subcomponent never holds a null binding instance.
      Preconditions.checkNotNull(fragment);
      return new AtvRegistrationConfirmFragmentSubcomponentImpl(new RegistrationModule(), fragment);
    }
  }

  /**
   * Unlike the confirm fragment, this keeps the fragment, because the navigator is built from it.
   */
  private final class AtvRegistrationInputFragmentSubcomponentImpl implements AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent {
    private final AtvRegistrationBindingModule.NavModule navModule;

    private final RegistrationModule registrationModule;

    private final AtvRegistrationInputFragment fragment;

    private AtvRegistrationInputFragmentSubcomponentImpl(RegistrationModule registrationModule, AtvRegistrationBindingModule.NavModule navModule, AtvRegistrationInputFragment fragment) {
      this.fragment = fragment;

      this.navModule = navModule;
      this.registrationModule = registrationModule;

    }

    /**
     * Each call creates a navigator bound to this subcomponent's fragment.
     */
    private RegistrationInputNavigator getRegistrationInputNavigator() {
      return AtvRegistrationBindingModule_NavModule_NavigatorFactory.navigator(navModule, fragment);
    }

    /**
     * The credential manager comes from the shared NoOpCredentialModule, while the rest come from
     * app-wide providers.
     */
    private RegistrationInputController.Factory getRegistrationInputControllerFactory() {
      return RegistrationModule_InputFactoryFactory.inputFactory(registrationModule, userManagerProvider.get(), getAuthErrorInfoConverter(), trackerProvider.get(), configurationManagerProvider.get(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(noOpCredentialModule));
    }

    @Override
    public void inject(AtvRegistrationInputFragment fragment) {
      injectAtvRegistrationInputFragment(fragment);
    }

    /**
     * The background controller is set through the base AtvAuthInputFragment injector. The
     * remaining fields go through the subclass injector.
     */
    private AtvRegistrationInputFragment injectAtvRegistrationInputFragment(AtvRegistrationInputFragment instance) {
      AtvAuthInputFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      AtvRegistrationInputFragment_MembersInjector.injectNavigator(instance, getRegistrationInputNavigator());
      AtvRegistrationInputFragment_MembersInjector.injectControllerFactory(instance, getRegistrationInputControllerFactory());
      AtvRegistrationInputFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvRegistrationInputFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AtvRegistrationInputFragmentSubcomponentFactory implements AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.Factory {
    @Override
    public AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent create(AtvRegistrationInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Both modules are created fresh for each fragment. The NavModule goes with the fragment
      // that its navigator wraps.
      return new AtvRegistrationInputFragmentSubcomponentImpl(new RegistrationModule(), new AtvRegistrationBindingModule.NavModule(), fragment);
    }
  }

  /**
   * One instance per login fragment. The fragment is not retained because no binding needs it.
   */
  private final class AtvLoginFragmentSubcomponentImpl implements AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent {
    private final LoginModule loginModule;

    private AtvLoginFragmentSubcomponentImpl(LoginModule loginModule, AtvLoginFragment fragment) {

      this.loginModule = loginModule;

    }

    /**
     * This takes the same inputs as the registration-input factory except the configuration
     * manager.
     */
    private LoginController.Factory getLoginControllerFactory() {
      return LoginModule_FactoryFactory.factory(loginModule, userManagerProvider.get(), getAuthErrorInfoConverter(), trackerProvider.get(), NoOpCredentialModule_CredentialManagerFactory.credentialManager(noOpCredentialModule));
    }

    @Override
    public void inject(AtvLoginFragment fragment) {
      injectAtvLoginFragment(fragment);
    }

    /**
     * This follows the same base-then-subclass injection pattern as the registration-input
     * fragment.
     */
    private AtvLoginFragment injectAtvLoginFragment(AtvLoginFragment instance) {
      AtvAuthInputFragment_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
      AtvLoginFragment_MembersInjector.injectControllerFactory(instance, getLoginControllerFactory());
      AtvLoginFragment_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
      AtvLoginFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }
  }

  private final class AtvLoginFragmentSubcomponentFactory implements AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.Factory {
    @Override
    public AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent create(AtvLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new LoginModule is made for each subcomponent.
      return new AtvLoginFragmentSubcomponentImpl(new LoginModule(), fragment);
    }
  }

  /**
   * The local navigationModule is the AuthCheckBindingModule one. The app-level NavigationModule
   * is reached only through the outer instance.
   */
  private final class AuthCheckActivitySubcomponentImpl implements AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent {
    private final AuthCheckBindingModule.NavigationModule navigationModule;

    private final AuthCheckActivity activity;

    private AuthCheckActivitySubcomponentImpl(AuthCheckBindingModule.NavigationModule navigationModule, AuthCheckActivity activity) {
      this.activity = activity;

      this.navigationModule = navigationModule;

    }

    /**
     * The activity-scoped navigator wraps the app-level auth navigation. That navigation is
     * rebuilt from the outer module on each call.
     */
    private AuthCheckNavigator getAuthCheckNavigator() {
      return AuthCheckBindingModule_NavigationModule_AuthCheckNavigatorFactory.authCheckNavigator(navigationModule, activity, NavigationModule_AuthNavigationFactory.authNavigation(DaggerAppComponent.this.navigationModule));
    }

    @Override
    public void inject(AuthCheckActivity activity) {
      injectAuthCheckActivity(activity);
    }

    /**
     * getAuthCheckControllerFactory is resolved on the outer component, since this subcomponent
     * declares no such method.
     */
    private AuthCheckActivity injectAuthCheckActivity(AuthCheckActivity instance) {
      AuthCheckActivity_MembersInjector.injectFactory(instance, getAuthCheckControllerFactory());
      AuthCheckActivity_MembersInjector.injectNavigator(instance, getAuthCheckNavigator());
      return instance;
    }
  }

  private final class AuthCheckActivitySubcomponentFactory implements AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.Factory {
    @Override
    public AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent create(AuthCheckActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthCheckActivitySubcomponentImpl(new AuthCheckBindingModule.NavigationModule(), activity);
    }
  }

  /**
   * One instance per injected VideoContentProvider. A new GlobalSearchModule is used each time.
   */
  private final class VideoContentProviderSubcomponentImpl implements GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent {
    private final GlobalSearchModule searchModule;

    private VideoContentProviderSubcomponentImpl(GlobalSearchModule searchModule, VideoContentProvider provider) {

      this.searchModule = searchModule;

    }

    /**
     * This builds a new search group provider on every call, taking the API service, user manager
     * and configuration from the app-wide providers.
     */
    private SearchGroupProvider getSearchGroupProvider() {
      return GlobalSearchModule_VideoSearchGroupProviderFactory.videoSearchGroupProvider(searchModule, obretroApiServiceProvider.get(), userManagerProvider.get(), configurationManagerProvider.get());
    }

    @Override
    public void inject(VideoContentProvider provider) {
      injectVideoContentProvider(provider);
    }

    private VideoContentProvider injectVideoContentProvider(VideoContentProvider instance) {
      VideoContentProvider_MembersInjector.injectProvider(instance, getSearchGroupProvider());
      return instance;
    }
  }

  private final class VideoContentProviderSubcomponentFactory implements GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.Factory {
    @Override
    public GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent create(VideoContentProvider provider) {
      Preconditions.checkNotNull(provider);
      return new VideoContentProviderSubcomponentImpl(new GlobalSearchModule(), provider);
    }
  }

  /**
   * This subcomponent has no modules or state. It only passes the shared navigation manager
   * through.
   */
  private final class GlobalSearchProxyActivitySubcomponentImpl implements GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent {
    private GlobalSearchProxyActivitySubcomponentImpl(GlobalSearchProxyActivity activity) {

    }

    @Override
    public void inject(GlobalSearchProxyActivity activity) {
      injectGlobalSearchProxyActivity(activity);
    }

    private GlobalSearchProxyActivity injectGlobalSearchProxyActivity(GlobalSearchProxyActivity instance) {
      GlobalSearchProxyActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchProxyActivitySubcomponentFactory implements GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent.Factory {
    @Override
    public GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent create(GlobalSearchProxyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GlobalSearchProxyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity so that the intent provider can be created from it.
   */
  private final class DeepLinkProxyActivitySubcomponentImpl implements DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent {
    private final DeepLinkModule deepLinkModule;

    private final DeepLinkProxyActivity activity;

    private DeepLinkProxyActivitySubcomponentImpl(DeepLinkModule deepLinkModule, DeepLinkProxyActivity activity) {
      this.activity = activity;

      this.deepLinkModule = deepLinkModule;

    }

    private IntentProvider getIntentProvider() {
      return DeepLinkModule_IntentProviderFactory.intentProvider(deepLinkModule, activity);
    }

    /**
     * The link reader gets its scheme and authority from the outer AppModule. Both are recomputed
     * on each call.
     */
    private LinkReader getLinkReader() {
      return DeepLinkModule_ObretroLinkReaderFactory.obretroLinkReader(deepLinkModule, AppModule_AppNavSchemeFactory.appNavScheme(appModule), AppModule_AppLinkAuthorityFactory.appLinkAuthority(appModule));
    }

    /**
     * This uses the general errorInfoConverterProvider, not the auth-specific converter used by
     * the auth fragments.
     */
    private DeepLinkProxyController.Factory getDeepLinkProxyControllerFactory() {
      return DeepLinkModule_PushProxyControllerFactoryFactory.pushProxyControllerFactory(deepLinkModule, errorInfoConverterProvider.get(), getIntentProvider(), getLinkReader());
    }

    @Override
    public void inject(DeepLinkProxyActivity activity) {
      injectDeepLinkProxyActivity(activity);
    }

    /**
     * The navigation manager is injected before the controller factory. Building the factory
     * creates a new intent provider and link reader.
     */
    private DeepLinkProxyActivity injectDeepLinkProxyActivity(DeepLinkProxyActivity instance) {
      DeepLinkProxyActivity_MembersInjector.injectNavigationManager(instance, navigationMangerProvider.get());
      DeepLinkProxyActivity_MembersInjector.injectFactory(instance, getDeepLinkProxyControllerFactory());
      return instance;
    }
  }

  private final class DeepLinkProxyActivitySubcomponentFactory implements DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.Factory {
    @Override
    public DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent create(DeepLinkProxyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkProxyActivitySubcomponentImpl(new DeepLinkModule(), activity);
    }
  }

  /**
   * Keeps the fragment because the parental-control navigator is built from it.
   */
  private final class ConfirmPinCodeAuthFragmentSubcomponentImpl implements RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent {
    private final RestrictionsNavigationBindingModule.ParentalControlNavigationModule parentalControlNavigationModule;

    private final ConfirmPinCodeAuthFragment fragment;

    private ConfirmPinCodeAuthFragmentSubcomponentImpl(RestrictionsNavigationBindingModule.ParentalControlNavigationModule parentalControlNavigationModule, ConfirmPinCodeAuthFragment fragment) {
      this.fragment = fragment;

      this.parentalControlNavigationModule = parentalControlNavigationModule;

    }

    /**
     * Each call makes a new navigator bound to this subcomponent's fragment.
     */
    private ParentalControlNavigator getParentalControlNavigator() {
      return RestrictionsNavigationBindingModule_ParentalControlNavigationModule_VideoParentalControlNavigatorFactory.videoParentalControlNavigator(parentalControlNavigationModule, fragment);
    }

    /**
     * The controller factory depends only on the shared age-restrictions manager.
     */
    private ParentalControlController.Factory getParentalControlControllerFactory() {
      return RestrictionsNavigationBindingModule_ParentalControlNavigationModule_ParentalControllerFactoryFactory.parentalControllerFactory(parentalControlNavigationModule, ageRestrictionManagerProvider.get());
    }

    @Override
    public void inject(ConfirmPinCodeAuthFragment fragment) {
      injectConfirmPinCodeAuthFragment(fragment);
    }

    private ConfirmPinCodeAuthFragment injectConfirmPinCodeAuthFragment(ConfirmPinCodeAuthFragment instance) {
      ConfirmPinCodeAuthFragment_MembersInjector.injectNavigator(instance, getParentalControlNavigator());
      ConfirmPinCodeAuthFragment_MembersInjector.injectFactory(instance, getParentalControlControllerFactory());
      return instance;
    }
  }
}
