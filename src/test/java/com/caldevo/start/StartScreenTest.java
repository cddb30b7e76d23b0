/*
 * Starts the app as a launcher would. It logs a user in, resolves the package's launch intent,
 * opens that activity by class name, waits for the home tab to fill from the server, and saves a
 * PNG of the drawn window under target. It then checks that tv_shenyang opens ShenYangGGActivity
 * with a serialized spot bean, and that switching to the my tab reloads the level. Native graphics
 * mode and a fixed 360x720 dp screen make the picture real pixels of a known size.
 */
package com.caldevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.ui.ShenYangGGActivity;
import com.caldevo.ui.bean.JingDianBean;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the manifest's launcher opens on the home tab filled from the server; 我的 refreshes the profile. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartScreenTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsHomeFilledFromServer() throws Exception {
        registerAndLogin("13700000000");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class comes from the manifest's launch intent instead of being named in
        // code, so the test follows whichever activity the manifest marks. The cast from
        // Class.forName is the reason for the unchecked suppression.
        Activity main = open((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        // The trailing percent sign shows that the server's answer has filled the progress text.
        waitFor(() -> text(main, R.id.tv_dou_number).endsWith("%"));
        assertEquals("0.0%", text(main, R.id.tv_dou_number));
        assertTrue(text(main, R.id.tv_dou).matches("(?i)LV:1"));

        View root = main.getWindow().getDecorView();
        // By now the decor view is laid out, so its width and height size the bitmap; a zero size
        // would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen of " + main.getClass().getSimpleName() + ": " + file);

        click(main, R.id.tv_shenyang);
        Intent spot = shadowOf(main).getNextStartedActivity();
        assertEquals(ShenYangGGActivity.class.getName(), spot.getComponent().getClassName());
        assertTrue(((JingDianBean.DataBean.ListBean) spot.getSerializableExtra("bean")).getName().contains("沈阳故宫"));

        // level is set to 0 locally, so seeing 1 in tv_level proves the my tab reloaded the
        // profile rather than showing the stored value.
        MMKV.defaultMMKV().putString("level", "0");
        click(main, R.id.tv_tab_my);
        waitFor(() -> text(main, R.id.tv_level).equals("1"));
    }
}
