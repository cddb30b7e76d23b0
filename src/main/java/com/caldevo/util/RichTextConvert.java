package com.caldevo.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 富文本HTML处理
 */

public class RichTextConvert {
    public static String documentBody(String html) {
        // The regex matches one literal backslash, so every backslash is removed. Null html
        // throws.
        html = html.replaceAll("\\\\", "");
        /*标签处理*/
        Document documentBody = Jsoup.parseBodyFragment(html);
        Element body = documentBody.body();
        /*补全图片相对地址*/
        Elements elements = body.select("img[src]");
        for (Element element : elements) {
            String src = element.attr("src");
            // Only root-relative sources get the site host prepended. Absolute, protocol-relative
            // ("//host/...") and other relative sources are left as they are.
            if (src.trim().startsWith("/") && !src.trim().startsWith("//")) {
                src = "http://www.site.example" + src;
                element.attr("src", src);
            }
        }
        // The result contains no double quotes; all of them become single quotes. Apostrophes are
        // written as &#39; first, so an attribute value that holds one still ends where it should.
        return body.toString().replaceAll("'", "&#39;").replaceAll("\"", "'");
    }
}
