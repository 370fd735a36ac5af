/*
 * Launches the app's launcher activity under Robolectric, prints every text in its view tree and
 * renders the window to a PNG. The launch intent is resolved to an activity name, that class is
 * built through setup(), and then the decor view is walked and drawn. Native graphics mode is what
 * lets the draw produce real pixels.
 */
package com.sybevan.a9mathsolution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android does, prints the texts its first screen shows and
 * saves a picture of it as target/start.png. Not part of the tests: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launch intent through the package manager, so the class comes from the
        // manifest rather than being named in code.
        ActivityInfo info = launch.resolveActivityInfo(context.getPackageManager(), 0);
        System.out.println("Launcher activity: " + info.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The decor view has a size only because setup() laid it out, and the bitmap takes that
        // size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Walks the tree depth-first, printing a TextView's text before visiting any children it has.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("Shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
