/*
 * Declares the singleton-scoped Dagger graph built from ProvidersModule and lists the SDK classes
 * whose injectable fields it fills. Initializer.init builds the graph from the Application, and
 * callers then pass each instance to the matching inject overload.
 */
package com.dalronor.di;

import android.app.Application;

import com.dalronor.DalronorSdk;
import com.dalronor.sdk.InternalApplicationBootstrapper;
import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.internal.AndroidPlatform;
import com.dalronor.sdk.internal.PendingIntentStorage;
import com.dalronor.sdk.scanner.BeaconMap;

import javax.inject.Singleton;

@Singleton
@dagger.Component(modules = {ProvidersModule.class})
public interface Component {

    void inject(InternalApplicationBootstrapper instance);

    void inject(PendingIntentStorage instance);

    void inject(AndroidPlatform instance);

    void inject(DalronorService instance);

    void inject(BeaconMap instance);

    void inject(DalronorSdk instance);

    final class Initializer {

        /**
         * Each call makes a new ProvidersModule and a new graph with its own singletons, so a
         * caller that wants shared instances must keep one returned Component.
         */
        public static Component init(Application applicationContext) {
            return DaggerComponent
                    .builder()
                    .providersModule(new ProvidersModule(applicationContext))
                    .build();
        }

        private Initializer() {
        } // Prevent outside initialization
    }
}
