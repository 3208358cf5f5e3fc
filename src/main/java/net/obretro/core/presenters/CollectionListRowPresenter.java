/*
 * A ListRowPresenter subtype that keeps all inherited behaviour unchanged.
 */
package net.obretro.core.presenters;

public class CollectionListRowPresenter extends ListRowPresenter {
}
