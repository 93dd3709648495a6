package com.bralavel.www.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML to styled text, with a handler for the tags android.text.Html does not know.
 */
public class UPHtmlTagHandler {

    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
    }
}
