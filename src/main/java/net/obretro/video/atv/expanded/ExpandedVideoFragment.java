/*
 * Shows one video's details, poster and exclusive badge in the expanded screen. onViewCreated
 * looks up the three views, reads the video from the hosting activity's intent, and only then
 * binds it in initViews. Binding reads the video field without checks, so the activity intent must
 * carry the video extra before this fragment's view is created.
 */
package net.obretro.video.atv.expanded;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.model.Video;
import net.obretro.video.atv.R;
import net.obretro.video.atv.ui.VideoDetailsPresenter;
import net.obretro.video.atv.ui.VideoDetailsView;

import org.parceler.Parcels;

/**
 * Shows the poster and description of the video passed in the activity intent.
 */
public class ExpandedVideoFragment extends Fragment {
    private ImageView poster;
    private TextView exclusiveBadgeView;
    private VideoDetailsView details;

    private Video video;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_atv__fragment_video_expanded, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        poster = (ImageView) view.findViewById(R.id.poster);
        details = (VideoDetailsView) view.findViewById(R.id.details);
        exclusiveBadgeView = (TextView) view.findViewById(R.id.badge_exclusive);

        // Must run before initViews, which reads the video field this call fills in.
        handleVideoFromIntent();
        initViews();
    }

    /**
     * Leaves the video field unchanged when there is no activity, no intent, or no video extra.
     */
    private void handleVideoFromIntent() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            if (getActivity().getIntent().hasExtra(ExpandedVideoActivity.EXTRA_VIDEO)) {
                this.video = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(ExpandedVideoActivity.EXTRA_VIDEO));
            }
        }
    }

    private void initViews() {
        VideoDetailsPresenter.VideoDetailsHolder holder = new VideoDetailsPresenter.VideoDetailsHolder(details);
        // Reuses the shared details presenter's description binding, built here with a null
        // argument; the body is then set to the video's full description.
        new VideoDetailsPresenter(null).onBindDescription(holder, video);
        holder.getBody().setText(video.getDescription());

        String posterUrl = video.getImage().getUrl();
        // Glide caches the fetched source data on disk, keys that entry by the poster URL through
        // the signature, and shows the no-cover drawable if the load fails.
        Glide.with(this)
                .load(posterUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.ph_no_cover)
                        .signature(new ObjectKey(posterUrl)))
                .into(poster);

        // GONE rather than INVISIBLE, so a non-exclusive video leaves no empty space for the
        // badge.
        exclusiveBadgeView.setVisibility(video.isExclusive() ? View.VISIBLE : View.GONE);
    }
}
