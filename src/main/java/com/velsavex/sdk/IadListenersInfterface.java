/*
 * Callbacks for a completed result, a failure with extra parameters, and a named event.
 */
package com.velsavex.sdk;

public interface IadListenersInfterface {
    public void doComplete(String dataString);
    public void doFail(String dataString,String params);
    public  void sendEvent(String event);
}
