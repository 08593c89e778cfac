/*
 * Replaces TextView's drawing with its own pass over the built Layout. Each line is trimmed of
 * trailing whitespace, then either drawn left-aligned or drawn one code point at a time, with
 * equal extra gaps filling the width.
 */
package com.application.primoapplication.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that justifies its text: every line that does not end a paragraph spreads its
 * characters over the full width.
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before layout the text has not been split into lines, so TextView draws it as usual.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The paint is set up by hand because super.onDraw is skipped.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float y = getPaddingTop() + layout.getLineBaseline(i);
            String line = text.subSequence(start, end).toString();
            boolean lastOfParagraph = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replaceAll("\\s+$", "");
            int count = line.codePointCount(0, line.length());
            // Fewer than two code points leave no gap to divide by.
            if (lastOfParagraph || count < 2) {
                canvas.drawText(line, getPaddingLeft(), y, paint);
                continue;
            }
            // Example: a width of 300 and a trimmed line measuring 240 with 7 code points give a
            // gap of 60 / 6 = 10.
            float gap = (width - paint.measureText(line)) / (count - 1);
            float x = getPaddingLeft();
            for (int j = 0; j < line.length(); ) {
                // Stepping by code point keeps surrogate pairs together.
                int next = line.offsetByCodePoints(j, 1);
                String c = line.substring(j, next);
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
                j = next;
            }
        }
    }
}
