/*
 * Wires TvChannelCheckActivity into Dagger's Android injector map. A subcomponent built with
 * TvChannelCheckModule injects the activity. Its factory is bound into a map keyed by the activity
 * class, so injection finds the right factory by the activity's type.
 */
package net.obretro.catalogue.tv.check.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.tv.check.TvChannelCheckActivity;

@dagger.Module(
        subcomponents = TvChannelCheckActivityBindingModule_TvChannelCheckActivity.TvChannelCheckActivitySubcomponent.class
)
public abstract class TvChannelCheckActivityBindingModule_TvChannelCheckActivity {
    private TvChannelCheckActivityBindingModule_TvChannelCheckActivity() {}

    /**
     * Keyed by class, so each activity type maps to one injector factory; a second binding for the
     * same key is a duplicate-key error in Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(TvChannelCheckActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvChannelCheckActivitySubcomponent.Factory builder);

    /**
     * Each instance injects one activity and is created through the nested Factory that the map
     * binding exposes.
     */
    @Subcomponent(modules = TvChannelCheckModule.class)
    public interface TvChannelCheckActivitySubcomponent extends AndroidInjector<TvChannelCheckActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TvChannelCheckActivity> {}
    }
}
