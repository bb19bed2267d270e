/*
 * Holds one shared CompositeSubscription that collects the subscriptions of running calls.
 * getInstance is synchronized so that every thread receives the same instance.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of running calls.
 */
public class RxUtils {
    private static RxUtils instance;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static synchronized RxUtils getInstance() {
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
