package net.obretro.core.presenters;

/**
 * Item that should be displayed in list, while more items are loading.
 * It is supposed to be used with {@link LoadingItemPresenter} within ListRow.
 *
 * @see LoadingItemPresenter
 */
public class LoadingItem {
}
