/*
 * Dagger module that builds the root video info controller factory from the age restrictions
 * manager, the video data provider and the error converter.
 */
package net.obretro.video.dagger;

import dagger.Provides;

import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.video.VideoInfoRootController;
import net.obretro.video.videoinfo.VideoDataProvider;

@dagger.Module
public class VideoRootModule {

    @Provides
    VideoInfoRootController.Factory videoRootControllerFactory(
            AgeRestrictionsManager manager,
            VideoDataProvider videoDataProvider,
            TransformErrorInfoConverter errorInfoConverter) {
        return new VideoInfoRootController.Factory(manager, videoDataProvider, errorInfoConverter);
    }
}
