/*
 * Carries the position that callers pass on when the native ad container is created.
 */
package com.xm.cmycontrol.control;

public class AdHolder {
    public Position position;
}
