/*
 * Registers an injector for TvManageRestrictionsActivity in dagger.android's class-keyed injector
 * map. The activity's class selects the Factory bound here. The subcomponent that factory creates
 * installs ManageRestrictionsModule, so the activity can receive the controller factory from its
 * own graph.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity
          .TvManageRestrictionsActivitySubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity {
  private AtvManageRestrictionsBindingModule_TvManageRestrictionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TvManageRestrictionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TvManageRestrictionsActivitySubcomponent.Factory builder);

  /**
   * Listing ManageRestrictionsModule here binds ManageRestrictionsController.Factory inside this
   * activity's subcomponent, as in the non-TV activity.
   */
  @Subcomponent(modules = AtvManageRestrictionsBindingModule.ManageRestrictionsModule.class)
  public interface TvManageRestrictionsActivitySubcomponent
      extends AndroidInjector<TvManageRestrictionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TvManageRestrictionsActivity> {}
  }
}
