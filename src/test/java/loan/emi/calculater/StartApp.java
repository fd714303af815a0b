/*
 * Walks the launch chain, building each screen from the intent its predecessor started until a
 * MainActivity is reached, and prints the ad configuration in effect as each screen opens. The
 * main screen is then rendered offscreen at a fixed size and saved as an image.
 */
package loan.emi.calculater;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app (build/start.sh runs it; the plain test run leaves it out):
 * launches the launcher activity, follows the screens it opens to the main screen, prints each and
 * writes a screenshot of the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(EMISplashActivity.class).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The loop has no other exit, so the chain must reach a MainActivity.
        while (!(screen instanceof MainActivity)) {
            final Activity current = screen;
            final Intent[] next = new Intent[1];
            AppTestSupport.idleUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            // The class is loaded by name from the intent, so any screen in the chain can be built
            // without being listed here.
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName()
                    + " (ad config: adType " + EMI_AppHelper.adType + ", "
                    + EMI_AppHelper.adFormatWiseAd.size() + " custom ads)");
        }
        View root = screen.getWindow().getDecorView();
        // A decor view has no size until it is measured and laid out, so it is given exactly 480
        // by 800 pixels before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Native graphics mode makes the canvas draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        // The target folder must already exist, or FileOutputStream throws. The quality value 100
        // has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
