// A plain stand-in for the ad SDK, which no registry serves: the callbacks of an ad worker.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onAdFailed(String s);
    void onAdLoaded(int i);
    void onStimulateSuccess();
}
