/*
 * Holds the Application whose context the Presenter uses to build, post and cancel notifications.
 */
package com.dalronor.sdk.presenter;

import android.app.Application;

public final class PresenterConfiguration
{

    private Application application;

    public PresenterConfiguration()
    {
        super();

        application = null;
    }

    /**
     * Copies the reference only; the Presenter keeps the object it is given without making this
     * copy.
     */
    protected PresenterConfiguration(final PresenterConfiguration configuration)
    {
        super();

        application = configuration.application;
    }

    public Application getApplication()
    {

        return application;
    }

    public void setApplication(final Application application)
    {
        this.application = application;
    }

}
