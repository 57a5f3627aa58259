/*
 * Serialises all presentation work onto one background thread through a blocking queue. Public
 * start and stop calls, and outcome reports from presentations, only add a PresenterEvent. The
 * handler thread takes events one at a time in arrival order. Holding presentationsMonitor, it
 * updates the list of running presentations and calls each listener, so listeners run on that
 * thread with both monitors held. The single instance must be created with
 * getInstance(configuration) before the no-argument getInstance is used.
 */
package com.dalronor.sdk.presenter;

import com.dalronor.sdk.exception.SdkException;
import com.dalronor.sdk.resolver.BeaconEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class Presenter
{

    /**
     * Queue entry; presentation is null for a full stop, result is the failure Throwable or the
     * finished BeaconEvent.
     */
    static class PresenterEvent
    {

        final PresenterEventType type;
        final Presentation presentation;
        final Object result;

        PresenterEvent(final PresenterEventType type, final Presentation presentation, final Object result)
        {
            this.type = type;
            this.presentation = presentation;
            this.result = result;
        }

    }

    /**
     * The first three come from the public methods, the last two from presentations reporting
     * their outcome.
     */
    enum PresenterEventType
    {
        PRESENTATION_START_REQUESTED,
        PRESENTATION_STOP_REQUESTED,
        FULL_STOP_REQUESTED,
        PRESENTATION_FINISHED,
        PRESENTATION_FAILED
    }

    /**
     * Consumer of eventQueue, started by the Presenter constructor, so events are handled strictly
     * one after another.
     */
    class PresenterEventQueueHandler extends Thread
    {
        public PresenterEventQueueHandler()
        {
            super("PresenterEventQueueHandler");
        }

        @Override
        public void run()
        {
            try
            {
                while (true)
                {
                    // Blocks until an event arrives; an interrupt leaves the loop and ends the
                    // thread.
                    final PresenterEvent event = eventQueue.take();
                    // An exception thrown here, as from a listener, ends the thread, after which
                    // queued events are no longer processed.
                    onQueueEvent(event);
                }

            } catch (final InterruptedException e)
            {
            }
        }
    }

    /**
     * Guarded by the Presenter.class lock in both getInstance methods.
     */
    static Presenter instance;

    public static Presenter getInstance()
    {
        synchronized (Presenter.class)
        {
            if (instance == null)
            {
                throw new IllegalStateException("Presenter not initialized");
            }

            return instance;
        }
    }

    /**
     * Creates the singleton; a second call throws instead of replacing it, so the configuration
     * given first stays in force.
     */
    public static Presenter getInstance(final PresenterConfiguration configuration)
    {
        synchronized (Presenter.class)
        {
            if (instance != null)
            {
                throw new IllegalStateException("Presenter already initialized");
            }

            instance = new Presenter(configuration);
            return instance;
        }
    }

    final PresenterConfiguration configuration;
    /**
     * Effectively unbounded, so add in the public methods does not block or fail for lack of
     * capacity.
     */
    final BlockingQueue<PresenterEvent> eventQueue = new LinkedBlockingQueue<PresenterEvent>();
    final PresenterEventQueueHandler eventQueueHandler = new PresenterEventQueueHandler();
    final Object presentationsMonitor = new Object();
    /**
     * Presentations counted as running; read and changed only under presentationsMonitor.
     */
    final List<Presentation> presentations = new ArrayList<Presentation>();
    final Object listenersMonitor = new Object();
    final List<PresenterListener> listeners = new ArrayList<PresenterListener>();

    private Presenter(final PresenterConfiguration configuration)
    {
        super();

        // Stored as given, not copied, so later setApplication calls on this object take effect
        // here.
        this.configuration = configuration;
        eventQueueHandler.start();
    }

    /**
     * Adding the same listener twice makes it get called twice for each event.
     */
    public void addPresenterListener(final PresenterListener listener)
    {
        synchronized (listenersMonitor)
        {
            listeners.add(listener);
        }
    }

    /**
     * The new presentation is not registered until its start request is handled.
     */
    public Presentation createPresentation(final PresentationConfiguration configuration)
    {
        return new Presentation(this, configuration);
    }

    public boolean isPresentationRunning(final Presentation presentation)
    {
        synchronized (presentationsMonitor)
        {
            return presentations.contains(presentation);
        }
    }

    /**
     * Queued instead of delivered, so the call returns at once, even when made on the queue thread
     * itself.
     */
    void onPresentationFailed(final Presentation presentation, final Throwable throwable)
    {
        eventQueue.add(new PresenterEvent(PresenterEventType.PRESENTATION_FAILED, presentation, throwable));
    }

    void onPresentationFinished(final Presentation presentation, final BeaconEvent beaconEvent)
    {
        eventQueue.add(new PresenterEvent(PresenterEventType.PRESENTATION_FINISHED, presentation, beaconEvent));
    }

    void onQueueEvent(final PresenterEvent event)
    {
        synchronized (presentationsMonitor)
        {
            switch (event.type)
            {

                case PRESENTATION_START_REQUESTED:
                    final Presentation presentationToStart = event.presentation;

                    // A second start of a presentation that is already running is ignored, so no
                    // second notification is posted.
                    if (!presentations.contains(presentationToStart))
                    {
                        if (presentations.add(presentationToStart))
                        {
                            try
                            {
                                presentationToStart.startPresentation();
                            } catch (final RuntimeException e)
                            {
                                // Reported like any other failure, so this thread goes on.
                                onPresentationFailed(presentationToStart, e);
                            }
                        }
                    }
                    break;

                case PRESENTATION_STOP_REQUESTED:
                    final Presentation presentationToStop = event.presentation;

                    // Stopping a presentation that is not registered does nothing and tells no
                    // listener.
                    if (presentations.remove(presentationToStop))
                    {
                        presentationToStop.stopPresentation();

                        synchronized (listenersMonitor)
                        {
                            for (final PresenterListener listener : listeners)
                            {
                                // A stop reaches listeners as a failure carrying an SdkException.
                                listener.onPresentationFailed(presentationToStop, new SdkException("Presentation stopped"));
                            }
                        }
                    }
                    break;

                case FULL_STOP_REQUESTED:
                    for (final Presentation presentation : presentations)
                    {
                        presentation.stopPresentation();

                        synchronized (listenersMonitor)
                        {
                            for (final PresenterListener listener : listeners)
                            {
                                listener.onPresentationFailed(presentation, new SdkException("Presentation stopped"));
                            }
                        }
                    }

                    // Cleared after the loop, because removing inside the for-each loop would
                    // throw ConcurrentModificationException.
                    presentations.clear();
                    break;

                case PRESENTATION_FINISHED:
                    final Presentation finishedPresentation = event.presentation;

                    synchronized (listenersMonitor)
                    {
                        for (final PresenterListener listener : listeners)
                        {
                            // The beacon event handed to listeners comes from the presentation's
                            // configuration; the result stored in the queue entry is not read.
                            listener.onPresentationFinished(finishedPresentation, finishedPresentation.configuration.beaconEvent);
                        }
                    }

                    presentations.remove(finishedPresentation);
                    break;

                // Example: start() on an expired event, then stop() before the queue thread runs.
                // The queue holds START and STOP, and handling START appends FAILED. STOP then
                // removes the presentation and reports the stop, FAILED reports the expiry as
                // well, and its remove finds nothing.
                case PRESENTATION_FAILED:
                    final Presentation failedPresentation = event.presentation;
                    final Throwable throwable = (Throwable) event.result;

                    synchronized (listenersMonitor)
                    {
                        for (final PresenterListener listener : listeners)
                        {
                            listener.onPresentationFailed(failedPresentation, throwable);
                        }
                    }

                    presentations.remove(failedPresentation);
                    break;

                default:
                    // Reached only by an event type with no case above; the throw would end the
                    // queue thread.
                    throw new IllegalArgumentException("unhandled default case");
            }
        }
    }

    public void removePresenterListener(final PresenterListener listener)
    {
        synchronized (listenersMonitor)
        {
            listeners.remove(listener);
        }
    }

    /**
     * Returns at once; the work happens later on the queue thread.
     */
    public void startPresentation(final Presentation presentation)
    {
        eventQueue.add(new PresenterEvent(PresenterEventType.PRESENTATION_START_REQUESTED, presentation, null));
    }

    public void stopAllPresentations()
    {
        eventQueue.add(new PresenterEvent(PresenterEventType.FULL_STOP_REQUESTED, null, null));
    }

    public void stopPresentation(final Presentation presentation)
    {
        eventQueue.add(new PresenterEvent(PresenterEventType.PRESENTATION_STOP_REQUESTED, presentation, null));
    }

}
