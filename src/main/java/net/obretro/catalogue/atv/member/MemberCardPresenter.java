/*
 * Binds Member items to ImageCardViewEx cards. The base CardPresenter is sized from the member
 * image width and height with ph_no_cover as placeholder; onBindViewHolder puts the member's name
 * in the title, its type name in the content line, and loads the avatar URL into the main image.
 */
package net.obretro.catalogue.atv.member;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import net.obretro.catalogue.atv.R;
import net.obretro.core.catalogue.presenters.atv.CardPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.model.Member;

public class MemberCardPresenter extends CardPresenter<Member> {

    public MemberCardPresenter(Context context) {
        super(getDimension(context, R.dimen.member_image_width),
                getDimension(context, R.dimen.member_image_height),
                R.drawable.ph_no_cover);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);
        Member member = (Member) item;
        ImageCardViewEx cardViewEx = (ImageCardViewEx) holder.view;

        cardViewEx.setTitleText(member.getName());
        cardViewEx.setContentText(member.getTypeName());
        cardViewEx.setTitleMarqueEnabled();

        ImageView imageView = cardViewEx.getMainImageView();

        // Shows the placeholder if the member has no avatar image; MemberFragment checks for null
        // before using it.
        if (member.getAvatarImage() == null) {
            imageView.setImageResource(R.drawable.ph_no_cover);
            // Returning here skips loadImage, so the card keeps the placeholder set just above.
            return;
        }
        String imageUrl = member.getAvatarImage().getUrl();
        loadImage(imageView, imageUrl);
    }
}
