// Stand-in for RichText (com.zzhoujay.richtext.RichText): renders HTML with android.text.Html, images loaded by Glide.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public final class RichText {

    private final String mSource;
    private int mWidth = Integer.MAX_VALUE;
    private int mHeight = Integer.MIN_VALUE;
    private OnImageClickListener mImageClickListener;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    /**
     * Images are cached by Glide, so there is no separate cache directory to set up.
     */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /**
     * The real library ties its cache to the tag; nothing is cached here.
     */
    public RichText bind(Object tag) {
        return this;
    }

    /**
     * Releases what was bound to the tag; nothing is cached here.
     */
    public static void clear(Object tag) {
    }

    /**
     * Images get no border either way.
     */
    public RichText showBorder(boolean showBorder) {
        return this;
    }

    /**
     * Image size in px; Integer.MAX_VALUE fits the view's width, Integer.MIN_VALUE keeps the ratio.
     */
    public RichText size(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        Spanned spanned = Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY,
                source -> loadImage(textView, source), null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        if (mImageClickListener != null && images.length > 0) {
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mImageClickListener.imageClicked(urls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    /**
     * Returns an empty drawable at once and fills it when Glide has the bitmap.
     */
    private Drawable loadImage(TextView textView, String url) {
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.setBounds(0, 0, 0, 0);
        Glide.with(textView).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max <= 0) {
                    max = textView.getResources().getDisplayMetrics().widthPixels;
                }
                int width = mWidth == Integer.MAX_VALUE ? max : Math.min(mWidth, max);
                int height = mHeight == Integer.MIN_VALUE || mHeight <= 0
                        ? bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()) : mHeight;
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                drawable.setLevel(1);
                drawable.setBounds(0, 0, width, height);
                // Sets the text again so the new image size is laid out.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
