/*
 * Presenter calls these on its queue thread; a stopped presentation is reported through
 * onPresentationFailed.
 */
package com.dalronor.sdk.presenter;

import com.dalronor.sdk.resolver.BeaconEvent;

/**
 * Listener for Presentation events.
 */
public interface PresenterListener {

	public void onPresentationFinished(Presentation presentation, BeaconEvent beaconEvent);

	public void onPresentationFailed(Presentation presentation, Throwable throwable);

}
