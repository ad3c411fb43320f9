/*
 * Empty presenter base class with no state or behaviour of its own.
 */
package com.ss.union.game.sdk.common.mvp;

public class BasePresenter {
}
