package com.xm.cmycontrol.control;

/**
 * Margins of the native ad view over the activity's content, in pixels.
 */
public class Position {
    /**
     * The tests expect these four values, in this order, as the ad view's layout margins.
     */
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
}
