/*
 * Reads the launcher activity's name from the manifest, launches it through the base class against
 * the stub server, and renders its window to a bitmap. A dialog showing on top lives in a window
 * of its own, so it is drawn separately, centred over a dimmed screen. The texts of both the
 * screen and the dialog are printed before the PNG is written.
 */
package com.quarira.jingkuapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start command (see README): starts the stand-in server, launches the manifest's launcher activity under
 * Robolectric with the real App, prints the texts the screen shows and saves a picture of it to
 * target/start-screen.png. Not part of the test suite (its name doesn't end in Test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        String name = launcherOf(new File("src/main/AndroidManifest.xml"));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        Activity shown = launch((Class<Activity>) Class.forName(name), main);
        System.out.println("Launched " + name + " against " + Constants.BASE_URL);

        View screen = shown.getWindow().getDecorView();
        // A window not yet laid out has zero size, and createBitmap rejects a zero size, so the
        // picture is at least 1 by 1.
        Bitmap picture = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // White goes underneath, so parts the window leaves transparent don't come out transparent
        // in the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        print("Screen", screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            print("Dialog", d);
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: on a 1080 by 1920 picture, a 900 by 600 dialog is drawn from
            // (90, 660).
            canvas.translate((picture.getWidth() - d.getWidth()) / 2f, (picture.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/start-screen.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }

    /** The activity whose intent filter is MAIN with the LAUNCHER category. */
    private static String launcherOf(File manifest) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest);
        String pkg = doc.getDocumentElement().getAttribute("package");
        NodeList activities = doc.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            // The first activity in document order with a LAUNCHER category in any of its intent
            // filters wins.
            Element a = (Element) activities.item(i);
            NodeList categories = a.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                // The factory isn't namespace aware, so the attribute is looked up by its literal
                // prefixed name, and a manifest using a prefix other than android would not match.
                if (Intent.CATEGORY_LAUNCHER.equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String n = a.getAttribute("android:name");
                    // A leading dot means the name is relative to the package: ".MainActivity" in
                    // package com.example gives com.example.MainActivity.
                    return n.startsWith(".") ? pkg + n : n;
                }
            }
        }
        throw new IllegalStateException("no launcher activity in " + manifest);
    }

    private static void print(String what, View root) {
        System.out.println(what + ":");
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
    }
}
