/*
 * Empty interface; DebugServiceProvider hands out an anonymous implementation of it.
 */
package com.ss.union.game.sdk.core.debug;

public interface IDebugService {
}
