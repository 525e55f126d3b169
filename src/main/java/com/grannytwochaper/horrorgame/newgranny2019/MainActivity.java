/*
 * Wires the ad engine to the launcher's lifecycle. The controller is built in onCreate, before any
 * other callback can reach it. Each later lifecycle callback is then passed on to its matching
 * controller method.
 */
package com.grannytwochaper.horrorgame.newgranny2019;

import android.app.Activity;
import android.os.Bundle;

import com.us.enginehai.AdController;

/**
 * The launcher. It builds the AdController, which the game's code reaches through adController,
 * and forwards its lifecycle to it.
 */
public class MainActivity extends Activity {
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adController = new AdController(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adController.onStartActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adController.onStopActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adController.onPauseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adController.onResumeActivity();
    }

    @Override
    protected void onDestroy() {
        // Here and in onBackPressed the controller is called before super, unlike the other
        // callbacks, so it runs while the activity is still whole and before the default back
        // handling finishes it.
        adController.onDestroyActivity();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        adController.onBackPressedActivity();
        super.onBackPressed();
    }
}
