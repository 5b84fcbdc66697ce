// A plain stand-in for the ad SDK, which no registry serves: the ad type that StimulateAdActivity asks for.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_STIMULATE_DOWNLOAD
}
