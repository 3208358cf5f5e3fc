/*
 * Card presenter for Member items: the base CardPresenter gets its image dimensions from resources
 * and a no-member placeholder, and bind shows the name as a marquee title and the type as content
 * text, then loads the avatar URL.
 */
package net.obretro.tv.video.ui;

import android.content.Context;

import net.obretro.model2.Member;
import net.obretro.tv.R;
import net.obretro.tv.presenters.CardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

public class MemberCardPresenter extends CardPresenter<Member> {
    public MemberCardPresenter(Context context) {
        super(context, getDimension(context, R.dimen.member_image_width),
                getDimension(context, R.dimen.member_image_height), R.drawable.ph_no_member);
    }

    @Override
    protected void bind(ImageCardViewEx cardView, Member item) {
        cardView.setTitleText(item.getName());
        cardView.setContentText(item.getType());
        cardView.setTitleMarqueEnabled();
        loadImage(cardView.getMainImageView(), item.getAvatarImage().getUrl());
    }
}
