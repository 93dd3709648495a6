/*
 * Html.fromHtml calls handleTag for tags it passes on. The handler ignores every tag except code
 * and pre. It records where such an element's text starts and, when the element closes, lays a
 * monospace TextAppearanceSpan in the given colours over that stretch.
 */
package com.bralavel.www.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import org.xml.sax.XMLReader;

/**
 * Shows <code> and <pre> text in monospace with the given text colours; other unknown tags
 * (html, body, ...) keep their text unstyled.
 */
public class UPExtendTagHandler implements Html.TagHandler {
    private final ColorStateList mTextColors;
    /**
     * Start offset of the last opened code or pre element; nested elements share this one field,
     * so an inner opening moves the start used at the outer close.
     */
    private int mStart;

    public UPExtendTagHandler(Context context, ColorStateList textColors) {
        mTextColors = textColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"code".equalsIgnoreCase(tag) && !"pre".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            mStart = output.length();
        } else if (output.length() > mStart) {
            output.setSpan(new TextAppearanceSpan("monospace", Typeface.NORMAL, 0, mTextColors, null),
                    mStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
