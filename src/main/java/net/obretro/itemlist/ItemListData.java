/*
 * Collects the pages loaded so far for one list into a single growing sequence. The first page
 * passed to the constructor fixes the title and the initial total. Later pages are appended or
 * inserted with addPage. The other methods either look across every page (emptiness, item count,
 * merged items) or return the last page. The constructor always adds one page, so the page list is
 * never empty.
 */
package net.obretro.itemlist;

import java.util.ArrayList;
import java.util.List;

public class ItemListData {

    /**
     * Marker for a total that has not been reported.
     */
    public static final int TOTAL_UNKNOWN = -1;

    private final List<ItemListPage> pages = new ArrayList<>();
    private final String title;
    /**
     * The constructor overwrites this right away with the first page's total.
     */
    private int total = TOTAL_UNKNOWN;

    /**
     * The source must not be null; it becomes page 0 and supplies the title and starting total.
     */
    public ItemListData(ItemListPage source) {
        addPage(source);
        title = source.getTitle();
        total = source.getTotal();
    }

    public void addPage(ItemListPage page) {
        pages.add(page);
    }

    public void addPage(int position, ItemListPage page) {
        // Position must be between 0 and the page count; otherwise ArrayList throws
        // IndexOutOfBoundsException.
        pages.add(position, page);
    }

    public String getTitle() {
        return title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public boolean isEmpty() {
        // The list counts as empty only when every page is empty, for example three pages with 0,
        // 0 and 0 items.
        for (ItemListPage page : pages) {
            if (!page.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public List<ItemListPage> getPages() {
        // Returns the live list; changes made through it alter this object.
        return pages;
    }

    public ItemListPage getLastPage() {
        // Does not throw, because the constructor guarantees at least one page.
        return pages.get(pages.size() - 1);
    }

    public int getItemsCount() {
        int count = 0;
        for (ItemListPage page : pages) {
            count += page.getItems().size();
        }
        return count;
    }

    public <T> List<T> getItems() {
        // Builds a new list holding every page's items in page order, such as 6 + 6 + 2 = 14
        // elements for three pages.
        List<T> result = new ArrayList<>();
        for (ItemListPage page : pages) {
            List<T> pageItems = page.getItems();
            result.addAll(pageItems);
        }
        return result;
    }
}
