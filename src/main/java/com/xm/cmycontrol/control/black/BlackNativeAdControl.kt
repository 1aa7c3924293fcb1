/*
 * Shows a native ad in an overlay view built for the current activity, and rotates through ad
 * sources driven by their callbacks. showAd may rebuild the overlay when the activity changes,
 * then waits and, only if the shared isReady flag is set, clears the container, has the current
 * source render into it and makes it visible. onReady sets isReady for the current source and may
 * trigger showAd; onFailed and onClose go to loadNextAd, which picks another source, reloads and
 * reschedules. After onShow a close button appears; pressing it hides the overlay and reports the
 * close. Source "v" skips the visibility and close-button handling.
 */
package com.xm.cmycontrol.control.black

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.xm.cmycontrol.R
import com.xm.cmycontrol.adsource.INativeAd
import com.xm.cmycontrol.callback.RewardCallBack
import com.xm.cmycontrol.control.BaseAdControl
import com.xm.cmycontrol.control.Position
import com.xm.cmycontrol.time.NativeThread
import com.xm.cmycontrol.time.ScheduledManager
import com.xm.cmycontrol.utils.AppUtils
import com.xm.cmycontrol.utils.UIHandler
import com.xm.smallprograminterface.Log

class BlackNativeAdControl : BaseAdControl<INativeAd>(){

    private var containerView: View? = null
    private var adContainer: ViewGroup? = null
    private var ivClose : ImageView? = null
    private var flClose : FrameLayout? = null

    /**
     * Source passed to onAdClose when the close button is pressed; it starts as the source current
     * at construction and is replaced on each onShow.
     */
    private var beforeAdSource : String? = getCurrAdSourceName()
    /**
     * Kept from startSchedule so loadNextAd can restart the schedule with the same on/off choice.
     */
    private var isStartSchedule = false
    /**
     * Counts ready and failure callbacks; onReady uses it to decide whether to show.
     */
    private var playAdNum = 0


    companion object{
        /**
         * Lives in the companion, so every instance shares it; onReady sets it only for the
         * current source, and loadAd and each show clear it.
         */
        @JvmStatic
        var isReady = false
    }


    override fun addRewardCallBack(callBack: RewardCallBack) {

    }

    override fun loadAd() {
        isReady = false
        UIHandler.post {
            getCurrAdSource()?.loadAd()
        }
    }

    override fun showAd(activity: Activity?, adPoint: String) {
        // Switching activity rebuilds the overlay and gives a 1500 ms delay before showing; the
        // same or a null activity gives 0.
        val time = changeActivity(activity)

        setAdPoint(adPoint)
        // An ad already on screen blocks a second show, and the oncall event is then not reported.
        if (isShowNative()) {
            Log.e("CMY", "native 广告已显示!!!")
            return
        }
        // Readiness is checked only when the delayed task runs, so the oncall event below is
        // reported whether or not an ad ends up shown.
        UIHandler.postDelay(Runnable {
            if (!isReady) {
                Log.e("CMY", "native 广告暂未加载成功!!!")
                return@Runnable
            }
            isReady = false
            adContainer?.removeAllViews()
            // Needs createAdContainer to have run with a position; otherwise adContainer is null
            // here.
            getCurrAdSource()?.showAd(adContainer!!)
            showAdContainer()
        }, time)
        reportEvent("oncall")
    }


    override fun showAd(activity: Activity?, adPoint: String, adSource: String) {

    }

    /**
     * The adContainer argument is ignored: the overlay is built on mActivity, which must be
     * non-null, from the position margins, and nothing is built when position is null.
     */
    override fun createAdContainer(adContainer: ViewGroup?, position: Position?) {
        if (position != null) {
            containerView = AppUtils.newNativeView(mActivity!!,
                position.marginLeft, position.marginTop,
                position.marginRight, position.marginBottom)

            this.adContainer = containerView?.findViewById(R.id.native_ad_container)

            ivClose = containerView?.findViewById(R.id.iv_close)
            flClose = containerView?.findViewById(R.id.fl_close)


            ivClose?.setOnClickListener {
                hideAdContainer()
                onAdClose(beforeAdSource)
            }

        }
    }

    override fun hideAd() {
        // Sources other than "v" with a missing or non-empty container are closed through the
        // close button's listener, so hiding also reports onAdClose.
        if (getCurrAdSourceName() != "v"
            && (adContainer == null || adContainer!!.childCount != 0)) {
            ivClose?.performClick()
        }
    }

    override fun startSchedule(time: Int, isStart: Boolean) {
        Log.e("CMY", "native 定时任务时间间隔为 time = $time, 0则不开启定时任务")
        isStartSchedule = isStart
        if (time > 0 && isStart) ScheduledManager.scheduleNative(NativeThread(this), time)
    }



    override fun onReady(adSource: String) {
        if (getCurrAdSourceName() == adSource) {
            isReady = true
        }
        playAdNum++
        if (playAdNum <= getAdSources().size) {
            if (playAdNum == 1) return
            showAd(mActivity, adPoint)
        } else {
            playAdNum = 1
        }
        Log.e("native", "准备就绪的广告源：$adSource, 已播放广告数：$playAdNum")
    }

    override fun onShow(adSource: String) {
        beforeAdSource = adSource
        dispatchCloseView()
    }

    override fun onFailed(adSource: String, errCode: String, errMsg: String) {
        playAdNum ++
        if (playAdNum >= getAdSources().size) {
            playAdNum = 0
        }
        loadNextAd()
    }


    override fun onClose(adSource: String) {
        hideAdContainer()
        loadNextAd()
    }

    override fun onClick(adSource: String) {
        // A click closes the ad the same way hideAd does.
        if (getCurrAdSourceName() != "v"
            && (adContainer == null || adContainer!!.childCount != 0)) {
            ivClose?.performClick()
        }
    }

    override fun myAdType(): String {
        return "native"
    }



    private fun changeActivity(activity: Activity?): Long {
        activity?.run {
            Log.e("CMY", "old activity = $mActivity, new activity = $this}")
            if(mActivity != this) {
                Log.e("CMY", "切换 activity")
                hideAd()
                removeAdContainer()
                mActivity = this
                // The old overlay is hidden and detached before a new one is built on the new
                // activity.
                createAdContainer(null, adHolder.position)
                return 1500
            }

        }
        return 0
    }

    private fun loadNextAd() {
        chooseAdSource(true)
        loadAd()
        startSchedule(time, isStartSchedule)
    }
    /**
     * 移除广告容器
     */
    private fun removeAdContainer() {
        // The view is captured now because the posted removal runs after changeActivity may
        // already have replaced containerView.
        val view = containerView
        val parent = containerView?.parent
        containerView?.visibility = View.GONE
        parent?.let {
            UIHandler.post {
                (parent as ViewGroup).removeView(view)
            }
        }
    }



    /**
     * 展示广告容器
     */
    private fun showAdContainer() {
        // The showing flag is set even for source "v", whose views are left untouched.
        setShowNative(true)
        if (getCurrAdSourceName() == "v") return
        UIHandler.post {
            containerView?.visibility = View.VISIBLE
            adContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏广告容器
     */
    private fun hideAdContainer() {
        // Cleared at once, not inside the post, so a following showAd is no longer blocked.
        setShowNative(false)
        UIHandler.post {
            containerView?.visibility = View.GONE
        }
        hideCloseView()
    }


    private fun dispatchCloseView() {
        if (getCurrAdSourceName() != "v"
            && (adContainer == null || adContainer!!.childCount != 0)) {
            // The close button appears after 1000 ms, or at once for source "o".
            var checkTime = 1000L
            if (getCurrAdSourceName() == "o") {
                checkTime = 0
            }
            showCloseView(checkTime)
        }
    }


    private fun showCloseView(delay: Long) {
        UIHandler.postDelay(Runnable {
            flClose?.visibility = View.VISIBLE
            ivClose?.isEnabled = true
        }, delay)
    }


    private fun hideCloseView() {
        UIHandler.post {
            flClose?.visibility = View.GONE
            ivClose?.isEnabled = false
        }
    }



}
