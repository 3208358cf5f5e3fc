/*
 * Loads a paged item list through ItemListProvider and pushes pages, progress and errors to a
 * bound ItemListView. requestPage runs a query on the IO scheduler, and onPageLoaded or
 * onPageLoadingError handle the result on the main thread. nextPageIndex counts the pages loaded
 * so far and decides both the page token sent and whether progress or errors are shown as
 * first-page or load-next. data, error and the flags survive view unbinding, so start can show
 * cached state again without refetching. A LastPageStrategy decides after each page whether more
 * can be requested.
 */
package net.obretro.itemlist

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import net.obretro.commons.controllers.RxController
import net.obretro.errors.ErrorInfoConverter
import net.obretro.errors.TransformErrorInfoConverter

open class ItemListController<V : ItemListView>(
    private val itemListProvider: ItemListProvider,
    private val errorInfoConverter: ErrorInfoConverter
) : RxController<V>(), ItemsDataProvider {

    /**
     * Lazy, because the default strategy reads this controller's data, and setInitialPage may need
     * it before any load.
     */
    private val lastPageStrategy: LastPageStrategy by lazy { createLastPageStrategy() }

    var pageItemsCount = DEFAULT_PAGE_ITEMS_COUNT
        set(pageItemsCount) {
            // Zero or negative sizes throw IllegalArgumentException.
            require(pageItemsCount > 0)
            field = pageItemsCount
        }

    private var data: ItemListData? = null
    private var error: Throwable? = null
    private var nextPageIndex: Int = 0

    private var isDataLoading = false
    /**
     * Tracks whether the current view already received data, so start does not push it twice.
     */
    private var isDataSet = false
    private var isLastPageLoaded = false

    override fun getData(): ItemListData? = data

    protected val isFirstPage: Boolean
        get() = nextPageIndex == 0

    protected open fun createLastPageStrategy(): LastPageStrategy = TokenLastPageStrategy(this)

    override fun start() {
        super.start()

        // A stored error and stored data can both exist; the error is shown first, then the data
        // branch still runs.
        error?.let { showError(view!!, it, isFirstPage) }
        data?.let {
            when {
                it.isEmpty() -> view!!.showEmpty()
                !isDataSet -> {
                    isDataSet = true
                    view!!.setData(it)
                }
            }
        } ?: run {
            // Only when nothing is cached is a network load started.
            requestFirstPage()
        }
    }

    /**
     * Seeds the list with a ready page so start shows it without loading. An empty page is
     * ignored, leaving the first-page fetch to start.
     */
    fun setInitialPage(page: ItemListPage) {
        if (page.isEmpty()) {
            return
        }

        data = ItemListData(page)
        nextPageIndex = 1
        // data must already be set here, since the token strategy reads the last page from it.
        isLastPageLoaded = lastPageStrategy.isInitialLastPageLoaded()
    }

    override fun stop() {
        super.stop()
        // Clearing the flag keeps onLoadNext from being blocked after a stop.
        isDataLoading = false
    }

    open fun invalidate() {
        data = null
        error = null
        nextPageIndex = 0

        isDataLoading = false
        isLastPageLoaded = false
    }

    override fun unbindView() {
        super.unbindView()
        isDataSet = false
    }

    fun onRetry() {
        // Unlike onLoadNext, no guard is applied, so a retry always issues a request for the
        // pending page.
        requestPage(nextPageIndex)
    }

    fun onLoadNext() {
        if (!isDataLoading && !isLastPageLoaded) {
            requestPage(nextPageIndex)
        }
    }

    protected open fun requestFirstPage() {
        requestPage(0)
    }

    private fun requestPage(pageIndex: Int) {
        if (pageIndex == 0) {
            // A first-page request drops stoppable subscriptions so an older load cannot deliver
            // into the fresh list.
            clearStoppableSubscriptions()
        }

        if (isFirstPage) {
            view!!.showProgress()
        } else {
            view!!.showLoadNextProgress()
        }

        isDataLoading = true

        addStoppableSubscription(getPage(pageIndex)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out ItemListPage>> { throwable ->
                if (errorInfoConverter is TransformErrorInfoConverter) {
                    // The converter's transform supplies the stream that replaces the failed one;
                    // other converters pass the error through.
                    errorInfoConverter.transform(throwable)
                } else {
                    Observable.error(throwable)
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onPageLoaded(it) }) { this.onPageLoadingError(it) })
    }

    private fun getPage(pageIndex: Int): Observable<ItemListPage> {
        return itemListProvider.getItems(createQuery(pageIndex))
    }

    protected open fun createQuery(pageIndex: Int): ItemListQuery {
        return ItemListQuery(getNextPageToken(pageIndex), pageItemsCount)
    }

    /**
     * Page k uses the token of page k-1: after two pages, index 2 reads pages[1].nextPageToken.
     * Index 0, or no stored pages, gives null.
     */
    protected fun getNextPageToken(pageIndex: Int): String? {
        if (pageIndex == 0) {
            return null
        }

        val pages: List<ItemListPage>? = data?.pages

        return if (pages.isNullOrEmpty()) {
            null
        } else pages[pageIndex - 1].nextPageToken
    }

    override fun getItemsCount(): Int = data?.itemsCount ?: 0

    private fun onPageLoadingError(error: Throwable) {
        this.error = error
        isDataLoading = false

        val isFirstPage = isFirstPage
        if (isFirstPage) {
            // Resetting lets the next start push data again once a first page arrives.
            this.isDataSet = false
        }

        showError(view!!, error, isFirstPage)
    }

    protected fun showError(view: V, error: Throwable, isFirstPage: Boolean) {
        val errorInfo = errorInfoConverter.convert(error)

        if (isFirstPage) {
            view.showError(errorInfo)
        } else {
            view.showLoadNextError(errorInfo)
        }
    }

    protected open fun isPageEmpty(items: List<*>?): Boolean = items == null || items.isEmpty()

    private fun onPageLoaded(page: ItemListPage) {
        isDataLoading = false
        error = null

        val view = view!!
        // Captured before nextPageIndex is incremented below, so the strategy sees whether this
        // page was the first.
        val isFirstPage = isFirstPage
        if (isFirstPage) {
            view.hideProgress()

            // A first page replaces any earlier data rather than appending.
            data = ItemListData(page)
            if (page.isEmpty()) {
                view.showEmpty()
            } else {
                view.setData(data!!)
                isDataSet = true
                doOnInitialDataLoaded(data!!)
            }
        } else {
            view.hideLoadNextProgress()
            data!!.addPage(page)
            view.addPage(page)
            doOnPageLoaded(page)
        }

        // -1 marks an unknown total; it is filled from the first page that reports one and then
        // kept.
        if (data!!.total == -1) {
            data!!.total = page.total
        }

        nextPageIndex++

        isLastPageLoaded = lastPageStrategy.isLastPageLoaded(page, isFirstPage)
    }

    protected open fun doOnInitialDataLoaded(data: ItemListData) {}

    protected open fun doOnPageLoaded(page: ItemListPage) {}

    private companion object {

        /**
         * Used until pageItemsCount is set.
         */
        private const val DEFAULT_PAGE_ITEMS_COUNT = 20
    }
}
