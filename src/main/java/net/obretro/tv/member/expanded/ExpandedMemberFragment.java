/*
 * Shows one member's name, original name, description and avatar. onViewCreated injects the views,
 * reads the member from the hosting activity's intent, then fills the views. The order matters
 * because initViews reads both the injected fields and the member.
 */
package net.obretro.tv.member.expanded;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.model2.Member;
import net.obretro.tv.R;
import net.obretro.tv.views.DetailsView;

import org.parceler.Parcels;

public class ExpandedMemberFragment extends Fragment {
    @InjectView(R.id.details) DetailsView details;
    @InjectView(R.id.details_overview_image) ImageView avatar;

    /**
     * Set only by handleMemberFromIntent, from the extra that ExpandedMemberActivity.show stores.
     */
    private Member member;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_expanded, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        handleMemberFromIntent();
        initViews();
    }

    private void initViews() {
        details.getTitle().setText(member.getName());
        details.getSubtitle().setText(member.getNameOriginal());
        details.getBody().setText(member.getDescription());

        // The avatar URL doubles as the cache signature, and the source image is kept in the disk
        // cache; a failed load shows the large no-member drawable instead.
        Glide.with(this)
                .load(member.getAvatarImage().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.ic_no_member_big)
                .signature(new StringSignature(member.getAvatarImage().getUrl())).into(avatar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the injected views so the fragment holds no view references once its hierarchy is
        // gone.
        ButterKnife.reset(this);
    }

    private void handleMemberFromIntent() {
        // Both the activity and its intent are checked before the Parceler extra is unwrapped;
        // otherwise member keeps its previous value.
        if (getActivity() != null && getActivity().getIntent() != null) {
            member = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(ExpandedMemberActivity.EXTRA_MEMBER));
        }
    }

}
