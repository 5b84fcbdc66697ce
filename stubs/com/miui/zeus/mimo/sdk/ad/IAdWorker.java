// A plain stand-in for the ad SDK, which no registry serves: loads, shows and recycles one ad.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId);

    void show();

    void recycle();
}
