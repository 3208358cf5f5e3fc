/*
 * Provides the CommentsManager with @Singleton scope, so the component holding this module reuses
 * one manager and its event stream.
 */
package net.obretro.video.comments.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.ObretroApiService;
import net.obretro.video.comments.CommentsManager;

@dagger.Module
public class CommentsSharedModule {

    @Provides
    @Singleton
    public CommentsManager commentsManager(ObretroApiService apiService) {
        return new CommentsManager(apiService);
    }
}
