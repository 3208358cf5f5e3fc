/*
 * Holds the title and episode count text views of a season title row, looked up once when the
 * holder is created so binding does not search the layout again.
 */
package net.obretro.catalogue.series.presenters;

import android.view.View;
import android.widget.TextView;

import net.obretro.catalogue.series.R;
import net.obretro.core.adapter.Presenter;

public class TitleViewHolder extends Presenter.ViewHolder {

    private final TextView title;
    private final TextView episodes;


    public TitleViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.episodes = view.findViewById(R.id.episodes);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setEpisodes(String text) {
        episodes.setText(text);
    }
}
