// A plain stand-in for the ad SDK, which no registry serves: its ad is a solid placeholder with the word AD,
// loaded on a later main-thread turn, that grants the reward as soon as it shows.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setBackgroundColor(0xFFE67800);
        ad.setOnClickListener(v -> listener.onAdClick());
        return new IAdWorker() {
            public void load(String positionId) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(1));
            }

            public void show() {
                container.addView(ad);
                listener.onAdPresent();
                listener.onStimulateSuccess();
            }

            public void recycle() {
                container.removeView(ad);
            }
        };
    }
}
