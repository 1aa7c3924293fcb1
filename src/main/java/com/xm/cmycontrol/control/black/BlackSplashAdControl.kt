/*
 * Shows a splash ad in a given container and, when a source fails or closes, moves on to the next
 * source until the source count is used up. Each failure or close increments playAdNum; below the
 * source count the control calls chooseAdSource(true) and shows again with the stored activity,
 * and on reaching it the SplashCallBack hears onAdFailed or onAdClose and the count resets.
 */
package com.xm.cmycontrol.control.black

import android.app.Activity
import android.view.ViewGroup

import com.xm.cmycontrol.adsource.ISplashAd
import com.xm.cmycontrol.callback.RewardCallBack
import com.xm.cmycontrol.callback.SplashCallBack
import com.xm.cmycontrol.control.BaseAdControl
import com.xm.cmycontrol.control.Position
import com.xm.smallprograminterface.Log

class BlackSplashAdControl(private var adContainer: ViewGroup,
                           private val callBack: SplashCallBack) : BaseAdControl<ISplashAd>() {
    override fun addRewardCallBack(callBack: RewardCallBack) {
    }

    override fun showAd(activity: Activity?, adPoint: String, adSource: String) {

    }

    override fun hideAd() {
    }

    override fun startSchedule(time: Int, isStart: Boolean) {

    }

    override fun loadAd() {

    }

    override fun showAd(activity: Activity?, adPoint: String) {
        activity?.run { mActivity = this }
        activity?.run {
            Log.e("CMY", "splash =====> " + adContainer.visibility)
            getCurrAdSource()?.showAd(this, adContainer)
        }
    }

    override fun createAdContainer(adContainer: ViewGroup?, position: Position?) {
        adContainer?.run { this@BlackSplashAdControl.adContainer = this }
    }

    override fun onReady(adSource: String) {

    }

    override fun onShow(adSource: String) {
        callBack.onAdShow()
    }

    /**
     * With two sources, the first failure shows the next source; the second brings the count to 2,
     * reports onAdFailed and resets it.
     */
    override fun onFailed(adSource: String, errCode: String, errMsg: String) {
        playAdNum ++
        if (playAdNum >= getAdSources().size) {
            callBack.onAdFailed()
            playAdNum = 0
        } else {
            chooseAdSource(true)
            showAd(mActivity, "")
        }
    }

    /**
     * The count is shared with onFailed, so a close after a failure also counts toward the total.
     */
    override fun onClose(adSource: String) {
        playAdNum ++
        if (playAdNum >= getAdSources().size) {
            callBack.onAdClose()
            playAdNum = 0
        } else {
            chooseAdSource(true)
            showAd(mActivity, "")
        }
    }

    override fun onClick(adSource: String) {

    }

    override fun myAdType(): String {
        return "splash"
    }

    private var playAdNum = 0
}
