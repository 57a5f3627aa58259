package com.dalronor.sdk.internal;

import android.app.AlarmManager;
import android.content.Context;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;

/**
 * Keeps what scheduling the SDK's intents takes: the context, the AlarmManager, the clock and the
 * persistent counter.
 */
public class IntentScheduler implements ServiceScheduler {

    final Context context;

    final AlarmManager alarmManager;

    final Clock clock;

    final PersistentIntegerCounter persistentIntegerCounter;

    /**
     * Stores all four references as passed, with no null check or copy, so the scheduler shares
     * them with whoever created them.
     */
    public IntentScheduler(
            Context context,
            AlarmManager alarmManager,
            Clock clock,
            PersistentIntegerCounter persistentIntegerCounter) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.clock = clock;
        this.persistentIntegerCounter = persistentIntegerCounter;
    }
}
