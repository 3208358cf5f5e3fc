/*
 * Holds a shared-element name together with the Android View it belongs to. Both are fixed at
 * construction and read through getters, so one object carries the pair.
 */
package net.obretro.commons.views;

import android.view.View;

public class SceneTransitionData {

    private final String sharedElementName;
    private final View sharedElementView;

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
