/*
 * Fills the description area of a member details row with the name, the original name and a
 * shortened description. Text past MAX_CHARS_COUNT is truncated and marked with an ellipsis.
 */
package net.obretro.tv.member.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.model2.Member;
import net.obretro.tv.R;
import net.obretro.tv.presenters.BaseDetailsDescriptionPresenter;
import net.obretro.tv.utils.Utils;
import net.obretro.utils.LangUtils;

public class MemberDescriptionPresenter extends BaseDetailsDescriptionPresenter {

    public static final int MAX_CHARS_COUNT = 100;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.details_description_member, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindDescription(ViewHolder viewHolder, Object item) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (item instanceof Member) {
            Member member = (Member) item;

            viewHolder.getTitle().setText(member.getName());
            viewHolder.getSubtitle().setText(member.getNameOriginal());

            String desc = member.getDescription();
            // The body is set only when LangUtils.isNotEmpty accepts the description.
            if(LangUtils.isNotEmpty(desc)){
                String shortDesc = Utils.truncate(desc,MAX_CHARS_COUNT);
                // If truncation left the text unchanged, the full description is shown. Otherwise
                // "..." is appended, so a long description appears as its truncated prefix
                // followed by "...".
                viewHolder.getBody().setText(shortDesc.equals(desc) ? desc : String.format("%s...",shortDesc));
            }

        }
    }
}
