package net.obretro.tv.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_SelectAgeFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.dagger.AtvManageRestrictionsBindingModule_TvPinRequiredFragment;
import net.obretro.parentalcontrol.atv.manage.BaseManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment_MembersInjector;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;

/**
 * Dagger component that hands each parental-control screen its dependencies through one nested
 * factory and subcomponent pair per screen type. Every subcomponent reads the provider fields of
 * this outer instance, so screens injected through the same component share whatever those
 * providers return.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. A subcomponent that injects before its providers are
   * assigned fails with a NullPointerException at the first get() call.
   */
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<UserManager> userManagerProvider;
  private Provider<TvParentalControlManager> tvParentalControlManagerProvider;
  private Provider<ControllerStorage> controllerStorageProvider;
  private Provider<BackgroundController> backgroundControllerProvider;
  private Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private Provider<ObretroEventTracker> eventTrackerProvider;
  /**
   * A single module instance is shared by every TvManageRestrictionsActivity subcomponent, so each
   * controller factory is built from the same module object.
   */
  private final AtvManageRestrictionsBindingModule.ManageRestrictionsModule manageRestrictionsModule;

  private final class ConfirmPinCodeAuthFragmentSubcomponentFactory
      implements RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment
              .ConfirmPinCodeAuthFragmentSubcomponent
          .Factory {
    @Override
    public RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment
            .ConfirmPinCodeAuthFragmentSubcomponent
        create(ConfirmPinCodeAuthFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment. Without this check the null
      // would be stored and only surface later, when the subcomponent injects.
      Preconditions.checkNotNull(fragment);
      // Each create() call builds a fresh navigation module, so no module state is carried between
      // fragments.
      return new ConfirmPinCodeAuthFragmentSubcomponentImpl(
          new RestrictionsNavigationBindingModule.ParentalControlNavigationModule(), fragment);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps the fragment passed to its factory, because the
   * navigator is built from that fragment.
   */
  private final class ConfirmAgeFragmentSubcomponentImpl
      implements RestrictionsNavigationBindingModule_ConfirmAgeFragment
          .ConfirmAgeFragmentSubcomponent {
    private final ConfirmAgeFragment confirmAgeFragment;
    private final RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule
        ageRestrictionNavigationModule;

    private ConfirmAgeFragmentSubcomponentImpl(
        RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule ageRestrictionNavigationModule,
        ConfirmAgeFragment confirmAgeFragment) {
      this.confirmAgeFragment = confirmAgeFragment;
      this.ageRestrictionNavigationModule = ageRestrictionNavigationModule;
    }

    /**
     * A new navigator is built on every call and is tied to the fragment given at creation. If
     * inject() is called with a different fragment, that fragment receives a navigator bound to
     * the creation fragment.
     */
    private AgeRestrictionNavigator getAgeRestrictionNavigator() {
      return RestrictionsNavigationBindingModule_AgeRestrictionNavigationModule_AgeRestrictionNavigatorFactory
          .ageRestrictionNavigator(ageRestrictionNavigationModule, confirmAgeFragment);
    }

    @Override
    public void inject(ConfirmAgeFragment fragment) {
      injectConfirmAgeFragment(fragment);
    }

    /**
     * The navigator is set before the controller factory. The return value is only a convenience
     * and is ignored by inject().
     */
    private ConfirmAgeFragment injectConfirmAgeFragment(ConfirmAgeFragment instance) {
      ConfirmAgeFragment_MembersInjector.injectNavigator(instance, getAgeRestrictionNavigator());
      ConfirmAgeFragment_MembersInjector.injectFactory(
          instance, getConfirmAgeControllerFactory());
      return instance;
    }
  }

  private final class ConfirmAgeFragmentSubcomponentFactory
      implements RestrictionsNavigationBindingModule_ConfirmAgeFragment
              .ConfirmAgeFragmentSubcomponent
          .Factory {
    @Override
    public RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent
        create(ConfirmAgeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each create() call builds a fresh age-restriction navigation module, so no module state is
      // shared between fragments.
      return new ConfirmAgeFragmentSubcomponentImpl(
          new RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule(), fragment);
    }
  }

  private final class TvManageRestrictionsActivitySubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
              .TvManageRestrictionsActivitySubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
            .TvManageRestrictionsActivitySubcomponent
        create(TvManageRestrictionsActivity activity) {
      // A null activity is rejected here rather than at inject time.
      Preconditions.checkNotNull(activity);
      return new TvManageRestrictionsActivitySubcomponentImpl(activity);
    }
  }

  private final class RestrictionsErrorFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
              .RestrictionsErrorFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
            .RestrictionsErrorFragmentSubcomponent
        create(RestrictionsErrorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RestrictionsErrorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TvManageRestrictionsActivitySubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
          .TvManageRestrictionsActivitySubcomponent {
    /**
     * The activity argument is not kept. Injection works only on the instance passed to inject().
     */
    private TvManageRestrictionsActivitySubcomponentImpl(TvManageRestrictionsActivity activity) {}

    @Override
    public void inject(TvManageRestrictionsActivity activity) {
      injectTvManageRestrictionsActivity(activity);
    }

    /**
     * Members declared on the base activity are set first, then the one that only
     * TvManageRestrictionsActivity declares. Every get() is evaluated at injection time, so each
     * activity receives whatever its provider returns at that moment.
     */
    private TvManageRestrictionsActivity injectTvManageRestrictionsActivity(
        TvManageRestrictionsActivity instance) {
      BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(
          instance, backgroundControllerProvider.get());
      // A new controller factory is built for each injected activity. The factory is not cached in
      // this subcomponent.
      BaseManageRestrictionsActivity_MembersInjector.injectFactory(
          instance, getManageRestrictionsControllerFactory());
      BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(
          instance, errorInfoConverterProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(
          instance, eventTrackerProvider.get());
      TvManageRestrictionsActivity_MembersInjector.injectTvParentalControlManager(
          instance, tvParentalControlManagerProvider.get());
      return instance;
    }

    /**
     * Reads the configuration and user managers at the moment the factory is built. Later changes
     * to what those providers return do not reach a factory that already exists.
     */
    private ManageRestrictionsController.Factory getManageRestrictionsControllerFactory() {
      return AtvManageRestrictionsBindingModule_ManageRestrictionsModule_ManageRestrictionsControllerFactory
          .manageRestrictionsController(
              manageRestrictionsModule,
              configurationManagerProvider.get(),
              userManagerProvider.get());
    }
  }

  private final class RestrictionsErrorFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_RestrictionsErrorFragment
          .RestrictionsErrorFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private RestrictionsErrorFragmentSubcomponentImpl(RestrictionsErrorFragment fragment) {}

    @Override
    public void inject(RestrictionsErrorFragment fragment) {
      injectRestrictionsErrorFragment(fragment);
    }

    private RestrictionsErrorFragment injectRestrictionsErrorFragment(
        RestrictionsErrorFragment instance) {
      RestrictionsErrorFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * This factory serves the TV variant of the active-controls fragment, the nested class of
   * TvManageRestrictionsSelectFlowFragment. The MAPCF factory further down serves the
   * ManageRestrictionsSelectFlowFragment variant, and the two cannot be swapped.
   */
  private final class AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
              .ManageActiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
            .ManageActiveParentalControlsFragmentSubcomponent
        create(TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TvPinRequiredFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvPinRequiredFragment
              .TvPinRequiredFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvPinRequiredFragment
            .TvPinRequiredFragmentSubcomponent
        create(TvPinRequiredFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvPinRequiredFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects through TvManageRestrictionsSelectFlowFragment_MembersInjector, because the fragment
   * is nested in the TV select-flow class.
   */
  private final class AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
          .ManageActiveParentalControlsFragmentSubcomponent {
    /**
     * The fragment argument is ignored. Injection targets only the instance passed to inject().
     */
    private AMRBM_TMAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(
        TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {}

    @Override
    public void inject(TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      injectManageActiveParentalControlsFragment(fragment);
    }

    private TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment
        injectManageActiveParentalControlsFragment(
            TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
      TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class TvPinRequiredFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvPinRequiredFragment
          .TvPinRequiredFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private TvPinRequiredFragmentSubcomponentImpl(TvPinRequiredFragment fragment) {}

    @Override
    public void inject(TvPinRequiredFragment fragment) {
      injectTvPinRequiredFragment(fragment);
    }

    private TvPinRequiredFragment injectTvPinRequiredFragment(TvPinRequiredFragment instance) {
      TvPinRequiredFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * This factory serves the TV variant of the inactive-controls fragment. The MIPCF factory serves
   * the ManageRestrictionsSelectFlowFragment variant.
   */
  private final class AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
              .ManageInactiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
            .ManageInactiveParentalControlsFragmentSubcomponent
        create(TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManageRestrictionsResultFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
              .ManageRestrictionsResultFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
            .ManageRestrictionsResultFragmentSubcomponent
        create(ManageRestrictionsResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManageRestrictionsResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This factory serves the inactive-controls fragment nested in
   * ManageRestrictionsSelectFlowFragment, not the TV one.
   */
  private final class AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
              .ManageInactiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
            .ManageInactiveParentalControlsFragmentSubcomponent
        create(ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManageRestrictionsResultFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
          .ManageRestrictionsResultFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private ManageRestrictionsResultFragmentSubcomponentImpl(ManageRestrictionsResultFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsResultFragment fragment) {
      injectManageRestrictionsResultFragment(fragment);
    }

    private ManageRestrictionsResultFragment injectManageRestrictionsResultFragment(
        ManageRestrictionsResultFragment instance) {
      ManageRestrictionsResultFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  private final class SelectAgeFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent
        create(SelectAgeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectAgeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This factory serves the active-controls fragment nested in
   * ManageRestrictionsSelectFlowFragment, not the TV one.
   */
  private final class AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentFactory
      implements AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
              .ManageActiveParentalControlsFragmentSubcomponent
          .Factory {
    @Override
    public AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
            .ManageActiveParentalControlsFragmentSubcomponent
        create(ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SelectAgeFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Only controller storage is injected.
     */
    private SelectAgeFragmentSubcomponentImpl(SelectAgeFragment fragment) {}

    @Override
    public void inject(SelectAgeFragment fragment) {
      injectSelectAgeFragment(fragment);
    }

    private SelectAgeFragment injectSelectAgeFragment(SelectAgeFragment instance) {
      SelectAgeFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * Injects through ManageRestrictionsSelectFlowFragment_MembersInjector, matching the outer class
   * of the fragment type it accepts.
   */
  private final class AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment
          .ManageActiveParentalControlsFragmentSubcomponent {
    private AMRBM_MAPCF_ManageActiveParentalControlsFragmentSubcomponentImpl(
        ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment fragment) {
      injectManageActiveParentalControlsFragment(fragment);
    }

    private ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment
        injectManageActiveParentalControlsFragment(
            ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment instance) {
      ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * The TV inactive-controls fragment receives controller storage through the TV select-flow
   * injector, the same injector the TV active-controls fragment uses.
   */
  private final class AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
          .ManageInactiveParentalControlsFragmentSubcomponent {
    private AMRBM_TMIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(
        TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {}

    @Override
    public void inject(TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      injectManageInactiveParentalControlsFragment(fragment);
    }

    private TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment
        injectManageInactiveParentalControlsFragment(
            TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
      TvManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }

  /**
   * The inactive-controls fragment receives controller storage through the same injector as the
   * active-controls fragment of ManageRestrictionsSelectFlowFragment.
   */
  private final class AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl
      implements AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment
          .ManageInactiveParentalControlsFragmentSubcomponent {
    private AMRBM_MIPCF_ManageInactiveParentalControlsFragmentSubcomponentImpl(
        ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {}

    @Override
    public void inject(ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment fragment) {
      injectManageInactiveParentalControlsFragment(fragment);
    }

    private ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment
        injectManageInactiveParentalControlsFragment(
            ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment instance) {
      ManageRestrictionsSelectFlowFragment_MembersInjector.injectControllerStorage(
          instance, controllerStorageProvider.get());
      return instance;
    }
  }
}
