/*
 * Callers implement IHandler and pass themselves in; since only a weak reference is kept, the
 * caller must hold its own strong reference to the receiver, or messages stop being delivered.
 */
package com.norneVio.ADAgents;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its receiver weakly, so a pending message does not keep an
 * Activity alive; messages that arrive after the receiver is gone are dropped.
 */
public class WeakHandler extends Handler {
    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mHandler;

    public WeakHandler(IHandler handler) {
        // Always bound to the main looper, so handleMsg runs on the UI thread whichever thread
        // posts.
        super(Looper.getMainLooper());
        mHandler = new WeakReference<IHandler>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mHandler.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
