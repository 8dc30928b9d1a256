/*
 * Reports whether a sharing token applies and supplies that token.
 */
package com.zalvono.dsdrive.model.usecase;

public interface UseCase {
    boolean isWithSharingToken();
    String getSharingToken();
}
