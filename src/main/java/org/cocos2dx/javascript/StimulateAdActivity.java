/*
 * Runs one rewarded ad screen with a Mimo ad worker. onCreate starts a spinning loading image and
 * asks the worker to load an ad into the layout container. The listener then drives the screen: a
 * loaded ad hides the spinner, shows the reward title and displays the ad, while a click or a
 * failure closes the activity. A completed reward sets a static flag that other code reads through
 * getHasGetReward, and onDestroy releases the worker.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.minigame.zhijian.mi.R;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class StimulateAdActivity extends Activity {
    private IAdWorker mWorker;
    private boolean mHasStimulate;

    private final static String TAG = "StimulateAdActivity";

    private final static String POSITION_ID = "YOUR_POSITION_ID";

    /**
     * Static, so the result stays readable after this activity has finished.
     */
    private static boolean mHasGetReward = false;

    private TextView rewardTitle;
    private ImageView loading;

    public static boolean getHasGetReward() {
        return mHasGetReward;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stimulate_ad_layout);

        // Cleared on each creation, so a reward from an earlier ad is not reported again.
        mHasGetReward = false;

        // The container id comes from a library's R class, not the app's own.
        ViewGroup container = findViewById(com.mylib.ad.mul.lib.R.id.container);

        rewardTitle = findViewById(R.id.reward_title);
        loading = findViewById(R.id.loading_image);

        // Pivots of 0.5f relative to the view spin the image about its centre, one turn each 2000
        // ms, repeating until the view is hidden.
        RotateAnimation ra = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setInterpolator(new LinearInterpolator());
        ra.setDuration(2000);//设置动画持续时间
        ra.setRepeatCount(Animation.INFINITE);//设置重复次数
        ra.setFillAfter(true);

        //把动画效果绑定到ImageView上
        loading.setAnimation(ra);
        try {
            mWorker = AdWorkerFactory.getAdWorker(getApplicationContext(), container, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    finish();
                }
                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }
                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed : " + s);
                    finish();
                }
                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "onAdLoaded : " + i);
                    try {
                        loading.setVisibility(View.GONE);
                        rewardTitle.setVisibility(View.VISIBLE);
                        // show is called only once the ad has loaded, and any exception is
                        // swallowed so the screen stays open.
                        mWorker.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onStimulateSuccess() {
                    // The flag is set on every success; mHasStimulate only keeps the log to one
                    // line.
                    mHasGetReward = true;
                    if (!mHasStimulate) {
                        mHasStimulate = true;
                        Log.e(TAG, "onStimulateSuccess");
                    }
                }
            }, AdType.AD_STIMULATE_DOWNLOAD);
            System.out.println("load ad");
            // The outcome arrives later through onAdLoaded or onAdFailed.
            mWorker.load(POSITION_ID);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // If getAdWorker threw, mWorker is null; the resulting exception is caught and
            // ignored.
            mWorker.recycle();
        } catch (Exception e) {
        }
    }

    private void recycle(){
        try {
            mWorker.recycle();
        } catch (Exception e) {
        }
    }
}
