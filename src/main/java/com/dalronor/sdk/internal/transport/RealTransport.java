package com.dalronor.sdk.internal.transport;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

/**
 * The Transport over the API service; keeps it and the clock.
 */
public class RealTransport implements Transport {

    final RetrofitApiServiceImpl retrofitApiService;

    final Clock clock;

    /**
     * Takes the concrete RetrofitApiServiceImpl rather than an interface, so no other service type
     * can be passed.
     */
    public RealTransport(RetrofitApiServiceImpl retrofitApiService, Clock clock) {
        this.retrofitApiService = retrofitApiService;
        this.clock = clock;
    }
}
