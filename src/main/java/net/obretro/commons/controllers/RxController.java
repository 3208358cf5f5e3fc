/*
 * Base for controllers that hold one bound view and two sets of RxJava 2 subscriptions with
 * different lifetimes. Subclasses add work through the protected add methods. The started flag
 * only tracks calls to start and stop, and getView returns null once the view is unbound.
 */
package net.obretro.commons.controllers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base controller for RxJava 2 work. Stoppable subscriptions live from start to stop; disposable
 * subscriptions live until the controller is disposed.
 */
public class RxController<V> implements Controller<V> {

    private final CompositeDisposable stoppableSubscriptions = new CompositeDisposable();
    private final CompositeDisposable disposableSubscriptions = new CompositeDisposable();

    private V view;
    private boolean started;

    @Override
    public void bindView(V view) {
        this.view = view;
    }

    @Override
    public void unbindView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        // clear disposes the stoppable subscriptions but leaves the set usable, so work added
        // after the next start is kept.
        stoppableSubscriptions.clear();
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void dispose() {
        started = false;
        // dispose, unlike clear, leaves both sets disposed, and anything added afterwards is
        // disposed at once.
        stoppableSubscriptions.dispose();
        disposableSubscriptions.dispose();
    }

    protected void addStoppableSubscription(Disposable subscription) {
        stoppableSubscriptions.add(subscription);
    }

    protected void addDisposableSubscription(Disposable subscription) {
        disposableSubscriptions.add(subscription);
    }

    protected void clearStoppableSubscriptions() {
        stoppableSubscriptions.clear();
    }
}
