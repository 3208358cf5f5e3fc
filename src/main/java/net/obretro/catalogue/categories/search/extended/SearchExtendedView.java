/*
 * Operations a search results screen offers its controller: show data, progress, a prompt, an
 * empty state or an error.
 */
package net.obretro.catalogue.categories.search.extended;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.search.SearchResultsGrouped;

public interface SearchExtendedView {

    void setData(SearchResultsGrouped data);

    void showProgress();

    void showPrompt();

    void showEmpty();

    void showError(ErrorInfo errorInfo);

}
