/*
 * Checks Util.md5 and the GlideUtil loaders under Robolectric. md5 gives 32 lowercase hex digits,
 * and an empty string for empty or null input. With a null source each loader shows its fallback
 * straight away: the placeholder passed in, a default drawable for loadImage, and a plain colour
 * for loadImg.
 */
package com.caldevo.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.caldevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void md5IsLowercaseHexOfThirtyTwoDigits() {
        // 0x01 in the digest keeps its leading zero
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Util.md5("abc"));
        assertEquals("", Util.md5(""));
        assertEquals("", Util.md5(null));
    }

    @Test
    public void glideLoadsShowTheirPlaceholderWhenNothingLoads() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        // The drawable is read right after the call, so the placeholder has to be set
        // synchronously when the source is null.
        GlideUtil.loadImgWithHolder(app, null, R.drawable.ic_play, view);
        assertEquals(R.drawable.ic_play, shadowOf(view.getDrawable()).getCreatedFromResId());
        GlideUtil.loadImage(app, null, view);
        assertEquals(R.drawable.radio_5_999, shadowOf(view.getDrawable()).getCreatedFromResId());
        GlideUtil.loadImg(app, null, view);
        assertEquals(0x30000000, ((ColorDrawable) view.getDrawable()).getColor());
    }
}
