/*
 * Fragment that shows one video's seasons and episodes through a VideoSeriesController kept in
 * ControllerStorage rather than in the fragment itself. The arguments carry the video, the episode
 * to select and a random controller key, so a recreated fragment asks the storage for the same
 * key. The hosting activity is attached as navigator only while the view exists, and the stored
 * controller is dropped only when the activity is finishing. Download messages from the view
 * contract are ignored here.
 */
package net.obretro.catalogue.series;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.UUID;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.download.model.DownloadItem;
import net.obretro.model.Episode;
import net.obretro.model.Video;

import org.parceler.Parcels;

public class SeriesFragment
        extends BaseSeriesFragment {

    private final static String KEY_VIDEO = "key_video";
    private final static String KEY_EPISODE_ID = "key_episode_id";
    private final static String KEY_CONTROLLER_NAME = "key_controller_name";

    public static Fragment newInstance(Video video, int episodeId) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, Parcels.wrap(video));
        args.putInt(KEY_EPISODE_ID, episodeId);
        // A fresh UUID per newInstance call gives each opened screen its own storage key, while
        // recreation reuses the saved arguments and so the same key.
        args.putString(KEY_CONTROLLER_NAME, UUID.randomUUID().toString());

        Fragment fragment = new SeriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    VideoSeriesController.Factory factory;

    @Inject
    ControllerStorage storage;

    private String controllerName;
    private VideoSeriesController controller;

    private Video video;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = Parcels.unwrap(getArguments().getParcelable(KEY_VIDEO));
        controllerName = getArguments().getString(KEY_CONTROLLER_NAME);
        // Injected fields must already be set here, so injection has to run before this method.
        controller = storage.getOrCreate(controllerName, factory, video);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setEpisodeSelected(getArguments().getInt(KEY_EPISODE_ID));

        // A host that is not a SeriesNavigator leaves the navigator null, and episode clicks then
        // have no target.
        if (getActivity() instanceof SeriesNavigator) {
            controller.setNavigator((SeriesNavigator) getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the controller, which can outlive this view, no longer points at an activity
        // whose view is gone.
        controller.setNavigator(null);
    }

    @Override
    protected SeriesController getController() {
        return controller;
    }

    @Override
    protected String getTitle() {
        return video.getTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On a configuration change the activity is not finishing, so the controller stays stored
        // for the next instance to pick up.
        if (getActivity().isFinishing()) {
            storage.remove(controllerName);
        }
    }

    @Override
    protected void handleEpisodeClick(Episode episode) {
        getController().onEpisodeClick(episode, false);
    }

    /*
     * SeriesView interface implementation
     */

    @Override
    public void showDownloadIncompleteMessage() {
        //do nothing
    }

    /**
     * Like the incomplete-download message above, restriction dialogs are not shown on this
     * screen.
     */
    @Override
    public void showRestrictionDialog(DownloadItem downloadItem) {
        //do nothing
    }
}
