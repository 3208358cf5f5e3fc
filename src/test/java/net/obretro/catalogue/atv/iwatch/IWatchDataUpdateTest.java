/*
 * Builds two I-watch rows by hand: the watch history with a trailing card, and the bought row. It
 * then computes DiffUtil results for new lists and applies both through one IWatchDataUpdate. An
 * observer on the history adapter records the change, insert and remove ranges it is told about.
 * The test checks these ranges along with the final items and the row list.
 */
package net.obretro.catalogue.atv.iwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.iwatch.diff.CompactVideoDiffCallback;
import net.obretro.catalogue.atv.iwatch.diff.WatchHistoryDiffCallback;
import net.obretro.catalogue.atv.iwatch.ui.DiffObjectAdapter;
import net.obretro.catalogue.atv.iwatch.ui.ExpandableDiffListRow;
import net.obretro.catalogue.atv.iwatch.ui.TextStubCard;
import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.model.CompactVideo;
import net.obretro.model.WatchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A reload diffs each I-watch row against its old items; a changed watch progress rebinds its
 * card, new items are inserted before the "watch all" card, and a row left without items goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IWatchDataUpdateTest {

    /**
     * Range events from the history adapter, each given as its kind, start position and count.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void rowsTakeTheNewItemsAndReportOnlyTheDifferences() {
        // The second number is the watch percent; b2 is b with its progress moved from 20 to 50.
        CompactVideo a = video(1, 10);
        CompactVideo b = video(2, 20);
        CompactVideo c = video(3, 0);
        CompactVideo b2 = video(2, 50);
        TextStubCard card = new TextStubCard(R.id.category_watch_history, "History", "All");

        DiffObjectAdapter historyItems = new DiffObjectAdapter(new ClassPresenterSelector());
        historyItems.addAll(Arrays.asList(a, b), false);
        ExpandableDiffListRow history = new ExpandableDiffListRow(R.id.category_watch_history, new HeaderItem("History"), historyItems);
        // The card sits after the two videos, at index 2.
        history.setTrailingCard(card, 2);
        DiffObjectAdapter boughtItems = new DiffObjectAdapter(new ClassPresenterSelector());
        boughtItems.add(c, false);
        ArrayObjectAdapter rows = new ArrayObjectAdapter(new ClassPresenterSelector());
        rows.add(history);
        rows.add(new ExpandableDiffListRow(R.id.category_bought, new HeaderItem("Bought"), boughtItems));
        // The observer is registered after the rows are filled, so only the update's notifications
        // are recorded.
        historyItems.registerObserver(new ObjectAdapter.DataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                events.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("removed " + positionStart + "+" + itemCount);
            }
        });

        // The new history keeps video 1 unchanged as a fresh object, changes video 2's progress
        // and adds c, while the bought row goes from c to nothing.
        List<CompactVideo> newHistory = Arrays.asList(video(1, 10), b2, c);
        IWatchDataUpdate update = new IWatchDataUpdate();
        update.addWatchHistoryUpdate(DiffUtil.calculateDiff(new WatchHistoryDiffCallback(Arrays.asList(a, b), newHistory)),
                newHistory, false);
        update.addBoughtUpdate(DiffUtil.calculateDiff(new CompactVideoDiffCallback(Collections.singletonList(c),
                Collections.<CompactVideo>emptyList())), Collections.emptyList(), false);
        // Trace: video 2 at position 1 rebinds as changed 1+1, and c goes in at index 2 before the
        // card as inserted 2+1. The card moves to index 3 with no event of its own.
        update.dispatchUpdates(rows);

        assertEquals(Arrays.asList(a, b2, c, card), historyItems.unmodifiableList());
        // Sorted so the check does not depend on the order in which the ranges are dispatched.
        Collections.sort(events);
        assertEquals(Arrays.asList("changed 1+1", "inserted 2+1"), events);
        // The bought row, now empty, is removed, leaving only the history row.
        assertEquals(1, rows.size());
        assertNull(RowUtils.findRowById(rows, R.id.category_bought));
    }

    private static CompactVideo video(int id, int percent) {
        CompactVideo video = new CompactVideo(id);
        video.title = "Video " + id;
        video.watchHistory = new WatchHistory();
        video.watchHistory.percent = percent;
        return video;
    }
}
