/*
 * Fills the member details description panel: onCreateViewHolder inflates the member layout into a
 * base view holder, and onBindDescription writes the member's name as title, its original name as
 * subtitle and a shortened description as body. An item that is not a Member leaves the holder
 * unchanged.
 */
package net.obretro.catalogue.atv.member.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.member.BaseDetailsDescriptionPresenter;
import net.obretro.catalogue.atv.utils.Utils;
import net.obretro.model.Member;
import net.obretro.utils.LangUtils;

public class MemberDescriptionPresenter extends BaseDetailsDescriptionPresenter {

    public static final int MAX_CHARS_COUNT = 200;

    @Override
    public BaseDetailsDescriptionPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.details_description_member, parent, false);
        return new BaseDetailsDescriptionPresenter.ViewHolder(view);
    }

    @Override
    protected void onBindDescription(BaseDetailsDescriptionPresenter.ViewHolder viewHolder, Object item) {
        if (item instanceof Member) {
            Member member = (Member) item;
            viewHolder.getTitle().setText(member.getName());
            viewHolder.getSubtitle().setText(member.getNameOriginal());
            String description = member.getDescription();
            if (LangUtils.isNotEmpty(description)) {
                String truncated = Utils.truncate(description, MAX_CHARS_COUNT);
                // Comparing with the original shows whether Utils.truncate cut anything at the 200
                // limit; only then is an ellipsis appended, so a description that the call returns
                // unchanged is shown without one.
                if (!truncated.equals(description)) {
                    truncated = String.format("%s...", truncated);
                }
                // When LangUtils.isNotEmpty rejects the description, the body text is not set.
                viewHolder.getBody().setText(truncated);
            }
        }
    }
}
