/*
 * Subscribes an Observable so that its work runs on the io scheduler and its results arrive on the
 * Android main thread. When the observer is a ProgressDialogObserver whose context is an
 * AppCompatActivity, the chain is also tied to that activity's lifecycle through RxLife. In every
 * other case the same schedulers are used without that binding.
 */
package com.ellalix.appcomponent.net.observer;

import androidx.appcompat.app.AppCompatActivity;

import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RxSubscribeUtils {


    public static <T> void subscribe(Observable<T> observable, DisposableObserver<T> observer) {

        // Only ProgressDialogObserver exposes an activity to bind to, so plain DisposableObservers
        // take the last branch.
        if (observer instanceof ProgressDialogObserver) {
            AppCompatActivity activity = ((ProgressDialogObserver<T>) observer).getContextActivity();
            if (activity != null) {
                // The lifecycle binding is composed before subscribeOn and observeOn, so it wraps
                // the source ahead of the thread switches.
                observable.compose(RxLife.with(activity).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                // The context is not an AppCompatActivity, so the stream is not tied to any
                // lifecycle.
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        } else {
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
