/*
 * PagerAdapter that narrows instantiateItem's return type from Object to T.
 */
package net.obretro.core.adapter;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class TypePagerAdapter<T> extends PagerAdapter {

    @Override
    public abstract T instantiateItem(ViewGroup container, int position);

}
