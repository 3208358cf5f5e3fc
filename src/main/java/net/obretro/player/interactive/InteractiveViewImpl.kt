/*
 * Indexes the element views by their element id, and these ids form the set reported as
 * overridden. The map is built once, in the constructor.
 */
package net.obretro.player.interactive

class InteractiveViewImpl(
        override val webView: InteractiveWebView,
        elementViews: List<InteractiveElementView>
) : InteractiveView {

    private val elementMapper: Map<String, InteractiveElementView>

    init {
        val map = mutableMapOf<String, InteractiveElementView>()

        // When two views share an element id, the later one in the list replaces the earlier.
        for (view in elementViews) {
            map[view.element.id] = view
        }

        elementMapper = map
    }

    /**
     * This returns the map's own key set, so every id listed here can be resolved by getElement.
     */
    override val overridenElementIds: Set<String>
        get() = elementMapper.keys

    override fun getElement(id: String): InteractiveElementView? =
            elementMapper[id]

    override fun hasElement(id: String): Boolean =
            getElement(id) != null
}
