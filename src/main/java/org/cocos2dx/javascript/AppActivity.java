/*
 * Keeps the latest created activity in a static field and offers a confirmation dialog that
 * finishes the activity only when its Quit button is pressed.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class AppActivity extends Activity {
    public static Activity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwritten on each creation and never cleared here, so it holds the newest instance.
        app = this;
    }

    public void showExit() {
        new AlertDialog.Builder(this)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
