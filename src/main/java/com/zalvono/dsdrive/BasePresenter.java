/*
 * Marker interface with no methods for implementers to provide.
 */
package com.zalvono.dsdrive;

public interface BasePresenter {
}
