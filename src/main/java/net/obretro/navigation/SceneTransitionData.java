/*
 * Immutable pair of a shared element's name and its view. Navigation methods that start a scene
 * transition from an Activity take it as an argument. SharedElementName holds name constants for
 * it.
 */
package net.obretro.navigation;

import android.view.View;

public class SceneTransitionData {

    private final String sharedElementName;
    private final View sharedElementView;

    /**
     * Neither argument is checked, so either may be null and the getters return whatever was
     * passed.
     */
    public SceneTransitionData(String sharedElementName, View sharedElementView) {
        this.sharedElementName = sharedElementName;
        this.sharedElementView = sharedElementView;
    }


    public String getSharedElementName() {
        return sharedElementName;
    }

    public View getSharedElementView() {
        return sharedElementView;
    }

}
