package androidx.leanback.app;

/**
 * Lets subclasses outside the leanback package supply their own layout for the rows fragment.
 */
public class InternalRowsFragment extends RowsSupportFragment {

    /**
     * Override to supply another layout; by default the base layout is used.
     */
    @Override
    protected int getLayoutResourceId() {
        return super.getLayoutResourceId();
    }
}
