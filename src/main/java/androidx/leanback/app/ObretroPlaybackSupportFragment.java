package androidx.leanback.app;

/**
 * PlaybackSupportFragment that hands its rows fragment to subclasses outside this package.
 */
public class ObretroPlaybackSupportFragment extends PlaybackSupportFragment {

    /**
     * Returns the base class's field as it is, for callers in other packages.
     */
    public RowsSupportFragment getRowsFragment() {
        return mRowsSupportFragment;
    }
}
