package com.bralavel.framework.action;

/**
 * Marker for classes that post work to the main thread; no member is used yet.
 */
public interface HandlerAction {
}
