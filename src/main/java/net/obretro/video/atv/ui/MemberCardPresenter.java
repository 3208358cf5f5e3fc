/*
 * Shows members as image cards sized from member dimension resources, with the no-cover drawable
 * as placeholder. Binding lets the base card presenter run first, then sets the member's name as
 * title with marquee scrolling, the type name as content text, and loads the avatar URL.
 */
package net.obretro.video.atv.ui;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import net.obretro.core.catalogue.presenters.atv.CardPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.model.Member;
import net.obretro.video.atv.R;

public class MemberCardPresenter extends CardPresenter<Member> {
    public MemberCardPresenter(Context context) {
        // Card width and height are read from the context's dimension resources once, at
        // construction.
        super(getDimension(context, R.dimen.member_image_width),
                getDimension(context, R.dimen.member_image_height),
                R.drawable.ph_no_cover);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder vh, Object item) {
        super.onBindViewHolder(vh, item);
        ImageCardViewEx mCardView = (ImageCardViewEx) vh.view;
        Member mMember = (Member) item;

        mCardView.setTitleText(mMember.getName());
        mCardView.setContentText(mMember.getTypeName());
        // Enables scrolling of title text too long for the card.
        mCardView.setTitleMarqueEnabled();

        // A member without an avatar image passes no URL, so loadImage leaves the placeholder.
        loadImage(mCardView.getMainImageView(),
                mMember.getAvatarImage() != null ? mMember.getAvatarImage().getUrl() : null);
    }
}
