package net.obretro.tv.about.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.about.AboutFragment;

/**
 * This module is what implements the {@link dagger.android.ContributesAndroidInjector} annotation on the
 * {@link AboutFragmentModule#aboutFragment} method.
 * <p>
 * Its subcomponent is also generated as an inner class.
 */
@Module(subcomponents = AboutFragmentModule_AboutFragment.AboutFragmentSubcomponent.class)
public abstract class AboutFragmentModule_AboutFragment {

    /**
     * Only the annotations matter here; the class is never instantiated.
     */
    private AboutFragmentModule_AboutFragment() {}

    /**
     * Puts the factory in the injector map under AboutFragment.class.
     * AndroidSupportInjection.inject finds it there by the fragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

    /**
     * This subcomponent contains a cache of information bound to {@link AboutFragment}, and
     * retains a reference to the instance created with that information. It does the actual work of
     * injecting members of {@link AboutFragment}.
     */
    @Subcomponent(modules = AboutModule.class)
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

        /**
         * The factory takes the fragment instance, and the subcomponent binds it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragment> {}
    }
}
