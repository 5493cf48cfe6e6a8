/*
 * Lays out and draws text one character at a time at positions it computes itself, wrapping
 * whenever a character would pass the measured width. onMeasure calls init to copy the TextView's
 * color and size into its own Paint and to derive line height and spacing. getPositions then
 * stores an x and a baseline y for each character and sets height, and onDraw replays those
 * coordinates. Letters and digits, listed punctuation, full-width brackets and all other
 * characters each follow their own advance rule.
 */
package com.example.administrator.xzysoftv.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.xzysoftv.utils.DpiUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTextView extends TextView {


    private int textHeight; //文本的高度
    private int width; //文本显示的宽度
    private int height;//总高度
    private int xPadding; //水平间距
    private int yPadding; //垂直间距
    /**
     * position[i][0] is the x and position[i][1] the baseline y of the i-th character of content;
     * count is how many entries there are.
     */
    int[][] position;
    private Paint paint;
    private String content;
    int count;
    private int xPaddingMin;

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
    }

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init() {
        Log.e("TAG", "init");


        paint.setColor(getCurrentTextColor());
        paint.setTypeface(Typeface.SERIF);
        paint.setAntiAlias(true);
        paint.setTextSize(getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height runs from the top of the tallest glyph to the descent, rounded up, plus 2
        // pixels.
        textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2);
        xPadding = dip2px(getContext(), 4);
        yPadding = dip2px(getContext(), 2);
        xPaddingMin = dip2px(getContext(),2);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        init();
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Layout uses the size from the width spec whatever its mode, and the text wraps against
        // that value.
        getPositions(getText().toString());
        Log.e("width", "=" + width);
        Log.e("height1", "=" + height);
        Log.e("height2", "=" + View.MeasureSpec.getSize(heightMeasureSpec));
        // Uses the computed height while it is no taller than DpiUtils.getHeight(); above that,
        // the normal TextView measurement is used.
        if (height <= DpiUtils.getHeight())
            setMeasuredDimension(width, height);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("TAG", "onDraw");
        Log.e("onDraw  width", "=" + width);
        Log.e("onDraw  height", "=" + height);
        // Draws the string saved by getPositions, not getText(), with its count and positions.
        if (!TextUtils.isEmpty(content))
            for (int i = 0; i < count; i++)
                canvas.drawText(String.valueOf(content.charAt(i)),
                        position[i][0], position[i][1], paint);
    }


    /**
     * 获取坐标
     *
     * @param content
     */
    public void getPositions(String content) {
        this.content = content;
        int x = 0;
        int lineNum = 1;
        count = content.length();
        position = new int[count][2];
        for (int i = 0; i < count; i++) {
            char c = content.charAt(i);
            String str = String.valueOf(c);
            Log.e("str",str);
            Rect rect = new Rect();
            // Uses the glyph's tight ink bounds, not its advance, as its width.
            paint.getTextBounds(str, 0, 1, rect);
            int strwidth = rect.width();
            if (str.equals("《") || str.equals("（") || str.equals("》") || str.equals("）")) {
                strwidth += xPaddingMin * 2;
            }
            // Adds the glyph for a trial fit: with width 100, x 90 and strwidth 15, the sum 105
            // passes 100, so this character starts a new line at x 0; otherwise x is restored.
            x += strwidth;
            if (x > width) {
                x = 0;
                lineNum++;
            } else {
                x -= strwidth;
            }

            position[i][0] = x;
            position[i][1] = textHeight * lineNum + yPadding * (lineNum - 1) ;

            // Letters, digits and underscore advance by their width plus xPaddingMin; listed
            // punctuation advances by the sample glyph's width plus xPadding; all else advances by
            // its own width plus xPadding.
            if (isNumOrLetters(str)){
                x+=(xPaddingMin + strwidth);
            } else if (isPTT(str)) {
                Log.e("isPTT=",""+isPTT(str));
                paint.getTextBounds("正", 0, 1, rect);
                x += xPadding + rect.width();
            }else{
                x += xPadding + strwidth;
            }

        }

        // Total height gives each line its textHeight and yPadding, plus 50 extra pixels.
        height = (textHeight + yPadding) * lineNum+50;

    }

    /**
     * Matches the listed full-width and ASCII punctuation marks, which get the fixed advance.
     */
    private boolean isPTT(String str) {
        return str.equals("、")|| str.equals("’") || str.equals("”") || str.equals("“")
                || str.equals("‘") || str.equals("；") || str.equals("：") ||str.equals("，")
                || str.equals("”") || str.equals("。") || str.equals(">")||str.equals("<")||
                str.equals("\\")||str.equals("'")||str.equals("\"")||str.equals(";")||str.equals(":")
                ||str.equals(",")||str.equals(".")
                ||str.equals("/")||str.equals("?")||str.equals("!");
    }


    public boolean isNumOrLetters(String str){
        // Matches one or more ASCII letters, digits or underscores; getPositions passes single
        // characters.
        String regEx="^[A-Za-z0-9_]+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static int dip2px(Context context, float dipValue) {
        // Adds 0.5 before truncating so the result rounds half up, e.g. 3 dp at density 1.5 gives
        // (int)5.0 = 5.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
