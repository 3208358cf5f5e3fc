/*
 * Switches each row slot between two presenters. onBindViewHolder picks the stub presenter for a
 * TextStubCard and the card presenter for anything else, then lazily creates that presenter's
 * child view inside the frame. It unbinds whatever was shown before and binds the new item. The
 * FrameHolder fields record which child is bound and by which presenter, so onUnbindViewHolder
 * hands the unbind to the right one.
 */
package net.obretro.catalogue.atv.iwatch.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

/**
 * One presenter for a row holding content cards and a trailing stub card: each holder is a frame
 * that keeps one child holder per kind and shows the one matching the bound item.
 */
abstract class ItemOrStubPresenter extends Presenter {

    private final Presenter cardPresenter;
    private final Presenter stubPresenter;

    ItemOrStubPresenter(Presenter cardPresenter, Presenter stubPresenter) {
        this.cardPresenter = cardPresenter;
        this.stubPresenter = stubPresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FrameHolder(frame);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        FrameHolder frame = (FrameHolder) viewHolder;
        boolean stub = item instanceof TextStubCard;
        Presenter presenter = stub ? stubPresenter : cardPresenter;
        ViewHolder child = stub ? frame.stub : frame.card;
        // A child is created once per kind and then kept. Later binds of the same kind reuse it,
        // so a frame holds at most two children.
        if (child == null) {
            child = presenter.onCreateViewHolder((ViewGroup) frame.view);
            ((ViewGroup) frame.view).addView(child.view);
            if (stub) {
                frame.stub = child;
            } else {
                frame.card = child;
            }
        }
        // Unbinding first hides the previous child, for example a card shown before a stub.
        // Without this step both views would stay visible in the frame.
        onUnbindViewHolder(frame);
        presenter.onBindViewHolder(child, item);
        child.view.setVisibility(android.view.View.VISIBLE);
        frame.bound = child;
        frame.boundPresenter = presenter;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        FrameHolder frame = (FrameHolder) viewHolder;
        // bound is null on a fresh frame or after an earlier unbind, so a repeated unbind does
        // nothing.
        if (frame.bound != null) {
            frame.boundPresenter.onUnbindViewHolder(frame.bound);
            frame.bound.view.setVisibility(android.view.View.GONE);
            frame.bound = null;
        }
    }

    private static final class FrameHolder extends ViewHolder {
        ViewHolder card;
        ViewHolder stub;
        ViewHolder bound;
        Presenter boundPresenter;

        FrameHolder(FrameLayout view) {
            super(view);
        }
    }
}
