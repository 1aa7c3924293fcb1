package com.xm.cmycontrol.adsource;

/**
 * An ad source; its name is the adSource string that its callbacks pass to the control.
 */
public interface IAdSource {
    /**
     * The name also appears as adSource in every log line the control writes for this source.
     */
    String getName();
}
