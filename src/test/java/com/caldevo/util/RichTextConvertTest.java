/*
 * Checks that documentBody turns backslash-escaped HTML into single-quoted markup wrapped in a
 * body element: backslashes vanish, root-relative image sources gain the site host while absolute
 * and relative ones stay, and an apostrophe inside an attribute still reads back intact.
 */
package com.caldevo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RichTextConvertTest {

    @Test
    public void cleansSpotAndGoodsHtml() {
        // The string itself holds class=\"intro\" and a\\b, so the quotes become single quotes and
        // both backslashes drop, leaving ab.
        String html = RichTextConvert.documentBody(
                "<p class=\\\"intro\\\">a\\\\b</p><img src=\"/up/1.png\"><img src=\"http://cdn.example/2.png\"><img src=\"up/3.png\">");
        assertFalse(html.contains("\\"));
        assertFalse(html.contains("\""));
        assertTrue(html.contains("<p class='intro'>ab</p>"));
        assertTrue(html.contains("src='http://www.site.example/up/1.png'"));
        assertTrue(html.contains("src='http://cdn.example/2.png'"));
        assertTrue(html.contains("src='up/3.png'"));
        assertEquals("<body></body>", RichTextConvert.documentBody(""));
        String titled = RichTextConvert.documentBody("<img src=\"/up/4.png\" alt=\"园丁's 树\">");
        // Reparsing shows that the apostrophe stays part of the alt text even though the attribute
        // quotes are now single.
        assertEquals("园丁's 树", Jsoup.parseBodyFragment(titled).selectFirst("img").attr("alt"));
    }
}
