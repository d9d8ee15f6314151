/*
 * Replacement for RxLife (com.dhh.rxlife2): with(owner).bindToLifecycle() gives a transformer
 * whose subscriptions are disposed when the owner (an activity or fragment) is destroyed.
 */
package com.dhh.rxlife2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;

public class RxLife {
    /** Disposed on the owner's destroy; anything added afterwards is disposed at once. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Call on the main thread (the lifecycle is observed from here). */
    public static RxLife with(LifecycleOwner owner) {
        return new RxLife(owner);
    }

    private RxLife(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            disposables.dispose();
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposables.dispose();
                }
            }
        });
    }

    /** Subscriptions made through this transformer end when the owner is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }
}
