/*
 * Requests a dagger.android injector for CommentsFragment whose graph holds only the
 * CommentsModule bindings.
 */
package net.obretro.video.atv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.video.atv.comments.CommentsFragment;
import net.obretro.video.comments.dagger.CommentsModule;

@Module
public interface CommentsFragmentModule {

    @ContributesAndroidInjector(modules = CommentsModule.class)
    CommentsFragment commentsFragment();
}
