package com.facebook.appevents;

import eventstore.EventStoreFunction;
import sync.SyncException;

/** Stand-in for DataTransport's lock-timeout handler (kind 15): fails with a SyncException. */
public final class n_2 implements EventStoreFunction {
    public n_2(int kind) {
    }

    @Override
    public Object apply(Object cause) {
        throw new SyncException("Timed out while trying to acquire the lock.", (Throwable) cause);
    }
}
