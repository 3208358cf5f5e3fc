package androidx.leanback.app;

/**
 * Lets subclasses outside the leanback package decide whether voice recognition starts on its own.
 */
public class CustomSearchFragment extends SearchSupportFragment {

    /**
     * Set by subclasses before they set the result provider; recognition starts on its own only when
     * this and the base fragment (false after a restore) both allow it.
     */
    protected boolean mAutoStartRecognition = true;

    @Override
    public void setSearchResultProvider(SearchResultProvider searchResultProvider) {
        ((SearchSupportFragment) this).mAutoStartRecognition &= mAutoStartRecognition;
        super.setSearchResultProvider(searchResultProvider);
    }
}
