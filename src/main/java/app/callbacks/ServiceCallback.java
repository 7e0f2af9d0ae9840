/*
 * Abstract receiver for a service's outcome: a result object or a text message.
 */
package app.callbacks;

import app.service.ServiceResult;

public abstract class ServiceCallback {

    public abstract void onResult(ServiceResult result);
    public abstract void onMessage(String message);
}
