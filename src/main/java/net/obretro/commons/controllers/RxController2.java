/*
 * Gives controllers the same lifecycle as the RxJava 2 base, but over RxJava 1 Subscription
 * objects. It holds one bound view, a started flag set by start and stop, and two subscription
 * sets with different lifetimes that subclasses fill through the protected add methods.
 */
package net.obretro.commons.controllers;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base controller for RxJava 1 work. Stoppable subscriptions live from start to stop; disposable
 * subscriptions live until the controller is disposed.
 */
public class RxController2<V> implements Controller<V> {

    private final CompositeSubscription stoppableSubscriptions = new CompositeSubscription();
    private final CompositeSubscription disposableSubscriptions = new CompositeSubscription();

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
        // clear unsubscribes the stoppable subscriptions but keeps the set open for work added
        // after the next start.
        stoppableSubscriptions.clear();
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void dispose() {
        started = false;
        // unsubscribe closes both sets for good, and any subscription added later is unsubscribed
        // at once.
        stoppableSubscriptions.unsubscribe();
        disposableSubscriptions.unsubscribe();
    }

    protected void addStoppableSubscription(Subscription subscription) {
        stoppableSubscriptions.add(subscription);
    }

    protected void addDisposableSubscription(Subscription subscription) {
        disposableSubscriptions.add(subscription);
    }

    protected void clearStoppableSubscriptions() {
        stoppableSubscriptions.clear();
    }
}
