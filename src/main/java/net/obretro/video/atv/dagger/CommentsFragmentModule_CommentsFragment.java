/*
 * Registers the CommentsFragment injector. Its subcomponent factory goes into a map keyed by
 * CommentsFragment.class, and that subcomponent is built only from CommentsModule.
 */
package net.obretro.video.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.video.atv.comments.CommentsFragment;
import net.obretro.video.comments.dagger.CommentsModule;

@Module(
  subcomponents = CommentsFragmentModule_CommentsFragment.CommentsFragmentSubcomponent.class
)
public abstract class CommentsFragmentModule_CommentsFragment {
  /**
   * Private so the class is never instantiated; it only carries abstract bindings.
   */
  private CommentsFragmentModule_CommentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = CommentsModule.class
  )
  public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
    /**
     * The factory binds the CommentsFragment being injected inside the subcomponent it creates.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommentsFragment> {}
  }
}
