package com.zalvono.dsdrive;

/**
 * The screen side of a contract; its presenter is a BasePresenter.
 */
public interface BaseView {
}
