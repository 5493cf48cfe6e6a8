package com.example.administrator.xzysoftv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not one of the tests): Robolectric is the host. It launches the manifest's launcher
 * activity against the API stand-in, waits until the home screen shows its data, lets the tiles
 * turn to their data faces and saves a screenshot under target/.
 * Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ApiServerTestBase {

    @Test
    public void start() throws Exception {
        // The activity class comes from the manifest's launcher entry, not a name here; with no
        // launcher entry, launch is null and this line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        TextView label = (TextView) activity.findViewById(R.id.today_lucky);
        TextView testTitle = (TextView) activity.findViewById(R.id.in_test_tv2);
        idleUntil(() -> label.getText().length() > 0 && testTitle.getText().length() > 0);
        // the tiles turn every 6 s: after two turns the fortune and the test faces are both shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        View decor = activity.getWindow().getDecorView();
        // This relies on setup() having laid out the window, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under mvn test is the module
        // folder, so target/ exists.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + label.getText() + " / " + testTitle.getText());
        System.out.println("Screenshot saved to " + file.getAbsolutePath());
    }
}
