/*
 * A Runnable that defers one of three calls chosen by the kind code c: 0 calls ComponentRuntime.d,
 * 1 calls ComponentRuntime.c, and any other value calls EventBus.a. Target e and argument d are
 * cast at run time, so the kind must match the object types passed.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class c_2 implements Runnable {

    public final Object e;
    public final Object d;
    public final int c;

    public c_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.e = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0: {
                ComponentRuntime.d((OptionalProvider) e, (Provider) d);
                return;
            }
            case 1: {
                ComponentRuntime.c((LazySet) e, (Provider) d);
                return;
            }
            default: {
                EventBus.a((Map.Entry) e, (Event) d);
                return;
            }
        }
    }
}
