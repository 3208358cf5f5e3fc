/*
 * Opens a full-screen comments screen. launch wraps the CommentsInfo with Parceler under the
 * fragment's own extra key. onCreate then adds CommentsFragment to the content view, and the
 * fragment reads that extra from the intent.
 */
package net.obretro.video.atv.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.video.comments.list.CommentsInfo;

import org.parceler.Parcels;

/**
 * Hosts CommentsFragment full screen; the fragment reads the CommentsInfo from this intent.
 */
public class CommentsActivity extends FragmentActivity {

    public static void launch(Context context, CommentsInfo commentsInfo) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra(CommentsFragment.EXTRA_COMMENTS_INFO, Parcels.wrap(commentsInfo));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommentsFragment()).commit();
        }
    }
}
