/*
 * Checks the SDK's dependency graph under Robolectric. Constructing DalronorSdk must start
 * DalronorService, and the service and its bootstrapper must receive every dependency.
 * Collaborators reached by different paths must be the very same objects. Separate
 * Component.Initializer.init calls must give separate graphs, and a builder with no module must
 * fail.
 */
package com.dalronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalronor.DalronorSdk;
import com.dalronor.di.Component;
import com.dalronor.di.DaggerComponent;
import com.dalronor.sdk.internal.AndroidPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DalronorSdkTest {

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The only test that builds DalronorSdk's Component, which lives as long as the test JVM.
     */
    @Test
    public void sdkStartsTheServiceOnOneSharedGraph() {
        DalronorSdk sdk = new DalronorSdk(application);
        // Robolectric records started services instead of running them, so the intent is read back
        // here and the service is created from it below.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(DalronorService.class.getName(), started.getComponent().getClassName());

        DalronorService service = Robolectric.buildService(DalronorService.class, started).create().get();
        for (Object field : new Object[] {service.fileManager, service.serviceScheduler,
                service.handlerManager, service.clock, service.bluetoothPlatform, service.transport,
                service.platformIdentifier, service.platform}) {
            assertNotNull(field);
        }
        InternalApplicationBootstrapper bootstrapper = service.bootstrapper;
        assertSame(application, bootstrapper.context);
        assertNotNull(bootstrapper.beaconActionHistoryPublisher);
        assertNotNull(bootstrapper.fileManager);
        assertNotNull(bootstrapper.permissionChecker);

        AndroidPlatform platform = (AndroidPlatform) service.platform;
        // Each assertSame shows that the graph hands out one object per dependency: the transport
        // and preferences seen through the bootstrapper's settings manager are those held by the
        // service and the platform.
        assertSame(service.transport, bootstrapper.settingsManager.transport);
        assertSame(service.serviceScheduler, platform.serviceScheduler);
        assertSame(service.clock, platform.clock);
        assertSame(platform.sharedPreferences, bootstrapper.settingsManager.sharedPreferences);
        assertSame(sdk.bluetoothPlatform, service.bluetoothPlatform);
        // A second DalronorSdk sees the same bluetoothPlatform, so it reuses the existing graph
        // rather than building a new one.
        assertSame(sdk.bluetoothPlatform, new DalronorSdk(application).bluetoothPlatform);
    }

    @Test
    public void eachInitBuildsItsOwnGraph() {
        Component first = Component.Initializer.init(application);
        Component second = Component.Initializer.init(application);

        InternalApplicationBootstrapper one = new InternalApplicationBootstrapper(first);
        // Two bootstrappers built from one component share a settings manager, while one from a
        // second component gets its own, right down to the transport.
        assertSame(one.settingsManager, new InternalApplicationBootstrapper(first).settingsManager);
        InternalApplicationBootstrapper other = new InternalApplicationBootstrapper(second);
        assertNotSame(one.settingsManager, other.settingsManager);
        assertNotSame(one.settingsManager.transport, other.settingsManager.transport);
    }

    @Test
    public void builderWithoutModuleThrows() {
        assertThrows(IllegalStateException.class, () -> DaggerComponent.builder().build());
    }
}
