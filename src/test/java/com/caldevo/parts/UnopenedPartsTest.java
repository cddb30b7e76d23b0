/*
 * Exercises dialogs, load-state callbacks and utility classes directly from tests, with a
 * YouHuiQuanActivtiy screen opened before each test as their host. Each test instance registers on
 * the default EventBus in openHost and unregisters in stopListening. While registered, the two
 * @Subscribe methods append every posted gender and plant id to the shared posted list, and tests
 * compare that list against the expected sequence. Tests click views with performClick and then
 * check toasts, dialog visibility, written files and measured sizes.
 */
package com.caldevo.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevo.AppTest;
import com.caldevo.R;
import com.caldevo.callback.CustomCallback;
import com.caldevo.callback.EmptyCallback;
import com.caldevo.callback.ErrorCallback;
import com.caldevo.dialog.BottomDialogDemo;
import com.caldevo.dialog.BottomDialogPlant;
import com.caldevo.event.GenderEvent;
import com.caldevo.event.PlantIdEvent;
import com.caldevo.ui.YouHuiQuanActivtiy;
import com.caldevo.ui.bean.ZhuangBeiBean;
import com.caldevo.util.FileUtils;
import com.caldevo.util.GlideUtil;
import com.caldevo.util.SquareView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The parts of the first commit that no screen opens work when called. */
public class UnopenedPartsTest extends AppTest {
    /**
     * Filled in posting order by both subscribers. JUnit 4 creates a new test instance per test
     * method, so the list starts empty in every test.
     */
    public final List<Object> posted = new ArrayList<>();
    /**
     * Context and owner window for every dialog and view built in the tests; it is set before each
     * test in openHost.
     */
    private Activity host;

    /**
     * EventBus calls this on each GenderEvent while the instance is registered; only the gender
     * value is kept, so assertions compare plain integers.
     */
    @Subscribe
    public void onGender(GenderEvent event) {
        posted.add(event.getGender());
    }

    /**
     * Records the plant's id from each PlantIdEvent, which the plant sheet test expects to be the
     * row's id rather than its pid.
     */
    @Subscribe
    public void onPlant(PlantIdEvent event) {
        posted.add(event.getPlantId());
    }

    /**
     * The host is opened before registering because every test needs it to build its dialogs and
     * views.
     */
    @Before
    public void openHost() {
        host = open(YouHuiQuanActivtiy.class, new Intent());
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering after each test stops this discarded instance from receiving events posted on
     * the shared default bus during later tests.
     */
    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void genderSheetPostsTheChoiceAndCloses() {
        BottomDialogDemo sheet = new BottomDialogDemo(host, 0);
        sheet.show();
        // The sheet's window is anchored to the bottom of the screen.
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        // Clicking tv_nan posts 1 and dismisses the sheet. The sheet is shown again so that tv_nv
        // can be clicked, which posts 0, so posted ends as [1, 0].
        sheet.findViewById(R.id.tv_nan).performClick();
        assertFalse(sheet.isShowing());
        sheet.show();
        sheet.findViewById(R.id.tv_nv).performClick();
        assertEquals(List.of(1, 0), posted);
    }

    @Test
    public void plantSheetRefusesFewerThanTenAndPostsTheChosenId() {
        // Two plants: id 31 with num 9, just below the limit the toast names, and id 32 with num
        // 10, exactly at it.
        List<ZhuangBeiBean.DataBean.ListBean> plants = new Gson().fromJson(
                "[{\"id\":31,\"pid\":5,\"plant_name\":\"帝柏\",\"num\":9,\"img\":\"\"},{\"id\":32,\"pid\":6,\"plant_name\":\"柱柳\",\"num\":10,\"img\":\"\"}]",
                new TypeToken<List<ZhuangBeiBean.DataBean.ListBean>>() { }.getType());
        BottomDialogPlant sheet = new BottomDialogPlant(host, plants);
        sheet.show();
        RecyclerView list = sheet.findViewById(R.id.rv_list);
        // Measuring and laying out the list by hand in a 1000x400 box creates the row views, so
        // getChildAt can return both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.iv_zhong).performClick();
        // The row with num 9 is refused with a toast and the sheet stays open. The row with num 10
        // posts its id 32, not its pid 6, and closes the sheet.
        assertEquals("植物必须大于10棵才可以种树", toast());
        assertTrue(sheet.isShowing());
        list.getChildAt(1).findViewById(R.id.iv_zhong).performClick();
        assertEquals(List.of(32), posted);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void loadStatesGiveTheirLayoutsAndOnlyTheCustomOneTakesTheReload() {
        // EmptyCallback only has to inflate a root view. Clicking ErrorCallback's root raises no
        // toast, while CustomCallback's root and its iv_gift child each raise their own.
        assertNotNull(new EmptyCallback().getRootView(host));
        View error = new ErrorCallback().getRootView(host);
        error.performClick();
        // null here means the error view's click raised no toast.
        assertEquals(null, toast());
        View custom = new CustomCallback().getRootView(host);
        custom.performClick();
        // Lets queued main-thread work run before the toast is read.
        idle();
        assertEquals("Hello buddy, how r u! :p", toast());
        custom.findViewById(R.id.iv_gift).performClick();
        idle();
        assertEquals("It's your gift! :p", toast());
    }

    @Test
    public void utilitiesSaveLoadAndMeasure() {
        // The path lies in a Pictures folder under the app's files dir. A 4x3 bitmap is saved
        // there and decoded again, and its height of 3 shows the file holds that image.
        String path = FileUtils.getSDImagePath("shot.png");
        assertTrue(path.startsWith(host.getFilesDir().getAbsolutePath() + "/Pictures/"));
        FileUtils.saveBitmapToSdcard(path, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        assertEquals(3, BitmapFactory.decodeFile(path).getHeight());

        ImageView image = new ImageView(host);
        // Both Glide helpers load local drawables into a plain ImageView. The test only requires
        // that the loads finish on idle without throwing.
        GlideUtil.loadImg(host, R.drawable.ic_play, image);
        GlideUtil.loadImage(host, R.drawable.ic_pause, image);
        idle();

        SquareView square = new SquareView(host);
        // The specs are exactly 80 wide and 30 high, and SquareView reports 80 for both, so its
        // height follows its width.
        square.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        assertEquals(80, square.getMeasuredWidth());
        assertEquals(80, square.getMeasuredHeight());
    }
}
