package com.grannytwochaper.horrorgame.newgranny2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galremex.chaser.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start commands of README.md, left out of the test run: each opens a screen through create,
 * start and resume, and writes a picture of it to target/NAME.png, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Opens the activity that the manifest declares as the launcher. */
    @Test
    public void launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest, so this test names no activity class and follows
        // any change there.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the manifest declares no launcher, and the
        // next line then throws.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screenshot(Robolectric.buildActivity(launcher, intent).setup().get(), "launcher");
    }

    /** Opens the purchase screen by an Intent, as the main screen would. */
    @Test
    public void payment() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        screenshot(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get(), "payment");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // The decor view was laid out by setup; a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must exist, since FileOutputStream creates none.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name + ".png");
    }
}
