/*
 * Binds CommentsProvider to CommentsProviderImpl built on the API service, and brings in
 * BaseCommentsModule's bindings alongside it.
 */
package net.obretro.video.atv.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.dagger.BaseCommentsModule;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.comments.list.CommentsProviderImpl;

@Module(includes = BaseCommentsModule.class)
public class AtvCommentsModule {

    @Provides
    public CommentsProvider commentsProvider(ObretroApiService apiService) {
        return new CommentsProviderImpl(apiService);
    }

}
