/*
 * An empty callback type that controls take through addRewardCallBack.
 */
package com.xm.cmycontrol.callback;

public interface RewardCallBack {
}
