/*
 * Static entry points that each hop onto the UI thread of AppActivity.app to open a fixed web
 * address in a viewer, ask the activity to show its exit prompt, or launch StimulateAdActivity;
 * print only writes a prefixed line to standard output.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;

public class JavaHelper {
	public static void showAd() {
		// The activity start runs inside runOnUiThread, so callers on other threads can use this
		// method.
		AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Uri uri = Uri.parse("https://www.baidu.com");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				AppActivity.app.startActivity(intent);
            }
        });
	}
	
	public static void quit() {
		AppActivity.app.runOnUiThread(new Runnable() {
			public void run() {
				((AppActivity) AppActivity.app).showExit();
			}
		});
	}
	
	public static void showStimulateAd() {
		// Same UI-thread hop, to open the rewarded ad screen.
		AppActivity.app.runOnUiThread(new Runnable() {
			public void run() {
				AppActivity.app.startActivity(new Intent(AppActivity.app, StimulateAdActivity.class));
			}
		});
	}
	
	public static void print(String content) {
		System.out.println("print:" + content);
	}
}
