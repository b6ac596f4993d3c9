package com.velsavex.sdk;

/**
 * Login callbacks handed to a statistics backend at init.
 */
public interface ILoginListeners {
}
