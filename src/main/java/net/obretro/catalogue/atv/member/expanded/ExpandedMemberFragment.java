/*
 * Shows a member's name, original name, description and avatar on the expanded screen.
 * onViewCreated finds the views, unwraps the member from the host activity's intent, then fills
 * the views, so the member must be read before initViews runs. The avatar loads through Glide
 * straight into the ImageView, with the scale type switched by outcome.
 */
package net.obretro.catalogue.atv.member.expanded;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.member.DetailsView;
import net.obretro.model.Member;

import org.parceler.Parcels;

public class ExpandedMemberFragment extends Fragment {

    /**
     * Set only from the activity's intent; it stays null when there is no activity or intent.
     */
    private Member member;
    DetailsView details;
    ImageView avatar;

    public ExpandedMemberFragment() {
        // required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_member_expanded, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        details = (DetailsView) view.findViewById(R.id.details);
        avatar = (ImageView) view.findViewById(R.id.details_overview_image);

        // Must run before initViews, which reads every field from the member.
        handleMemberFromIntent();
        initViews();
    }

    private void initViews() {
        details.getTitle().setText(member.getName());
        details.getSubtitle().setText(member.getNameOriginal());
        details.getBody().setText(member.getDescription());

        // Same cache settings as the details row: URL-keyed signature, source bytes cached on
        // disk, and the placeholder shown on error.
        Glide.with(this)
                .load(member.getAvatarImage().getUrl())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.ic_no_content_big)
                        .signature(new ObjectKey(member.getAvatarImage().getUrl())))
                .into(new DrawableImageViewTarget(avatar) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // CENTER keeps the error icon at its natural size instead of stretching it
                        // across the avatar area.
                        avatar.setScaleType(ImageView.ScaleType.CENTER);
                        // The superclass call sets the error drawable on the view, so the scale
                        // type is changed first.
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // CENTER_INSIDE fits the whole avatar without cropping and never scales it
                        // up beyond its size.
                        avatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        super.onResourceReady(resource, transition);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void handleMemberFromIntent() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            // Parcels.unwrap reverses the Parcels.wrap done in ExpandedMemberActivity.show.
            member = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(ExpandedMemberActivity.EXTRA_MEMBER));
        }
    }
}
