/*
 * Registers an injector for ManageRestrictionsActivity in dagger.android's class-keyed injector
 * map. The activity's class selects the Factory bound here, and the subcomponent that factory
 * creates injects the activity. Unlike the fragment injectors, this subcomponent installs
 * ManageRestrictionsModule itself.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManageRestrictionsActivity
          .ManageRestrictionsActivitySubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManageRestrictionsActivity {
  private AtvManageRestrictionsBindingModule_ManageRestrictionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ManageRestrictionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageRestrictionsActivitySubcomponent.Factory builder);

  /**
   * Because ManageRestrictionsModule is installed in this subcomponent, the activity can receive
   * ManageRestrictionsController.Factory from its own graph as well as the parent's.
   */
  @Subcomponent(modules = AtvManageRestrictionsBindingModule.ManageRestrictionsModule.class)
  public interface ManageRestrictionsActivitySubcomponent
      extends AndroidInjector<ManageRestrictionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageRestrictionsActivity> {}
  }
}
