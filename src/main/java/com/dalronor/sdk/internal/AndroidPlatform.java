package com.dalronor.sdk.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalronor.DalronorSdk;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;

import javax.inject.Inject;

/**
 * The Platform of Android; injects itself from the SDK's Component when it is made.
 */
public class AndroidPlatform implements Platform {

    @Inject
    public SharedPreferences sharedPreferences;

    @Inject
    public Clock clock;

    @Inject
    public ServiceScheduler serviceScheduler;

    final Context context;

    /**
     * The context is the Application that the graph was built from.
     */
    public AndroidPlatform(Context context) {
        this.context = context;
        // The injected fields above are set only after this line, so they are null until the
        // constructor returns. The cast throws if the application context is not an Application.
        DalronorSdk.getComponent((Application) context.getApplicationContext()).inject(this);
    }
}
