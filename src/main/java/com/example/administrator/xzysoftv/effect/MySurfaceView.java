/*
 * Draws a black blind-style wipe on a SurfaceView from a background thread. The surface is cut
 * into eight bands, horizontal for types 1 and 2 and vertical for types 3 and 4, and each frame
 * shrinks every band by offoSet until it vanishes. surfaceCreated measures the bands, sets
 * isRunning and starts the thread. Each DrawN advances offoSet by speed, and once offoSet reaches
 * the band size it clears the canvas and clears isRunning, which ends the loop. surfaceDestroyed
 * also stops the loop and resets offoSet, and type is read again on every frame.
 */
package com.example.administrator.xzysoftv.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private int leafNum = 8; //窗帘叶片数
    /**
     * Band sizes are the view size plus 8, divided by leafNum.
     */
    private int perHeight;
    private int perWidth;
    private int width;
    private int height;
    /**
     * Pixels each band shrinks per frame: a 1080-pixel-high view gives perHeight (1080+8)/8 = 136,
     * so offoSet runs 0, 2, …, 136 over 69 frames for types 1 and 2, and the last of these frames
     * ends cleared.
     */
    private int speed = 2;  //为了增加动画流程
    /**
     * volatile because the UI thread sets and clears it in the surface callbacks, while the draw
     * thread reads it on every pass and also clears it itself.
     */
    private volatile boolean isRunning;
    private final SurfaceHolder holder;
    private PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Rect src = new Rect();
    /**
     * Values 1 to 4 select Draw1 to Draw4; any other value posts frames without drawing into them,
     * and then only surfaceDestroyed stops the loop.
     */
    private int type = 1;//窗帘
    /**
     * How far each band has shrunk, in pixels, from 0 up to perHeight or perWidth; it is shared by
     * all four draw methods and reset to 0 when a wipe ends or the surface goes away.
     */
    private int offoSet = 0;

    public void setType(int type) {
        this.type = type;
    }

    public MySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("MySurfaceView", "------------------->");
        holder = getHolder();
        holder.addCallback(this);
    }


    public MySurfaceView(Context context) {
        this(context, null);
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e("surfaceCreated", "------------------->");
        // The added 8 pixels make the eight bands together cover at least the whole view despite
        // integer division, e.g. height 1000 gives 1008/8 = 126, so the bands span 1008 rows.
        perHeight = (getHeight() + 8) / leafNum;
        perWidth = (getWidth() + 8) / leafNum;
        width = getWidth() + 8;
        height = getHeight() + 8;
        // A new draw thread is started each time the surface is created, so the wipe plays again
        // on every re-creation.
        isRunning = true;
        Thread mDrawThread = new Thread(myRunnable);
        mDrawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        Log.e("surfaceChanged", "------------------->");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e("surfaceDestroyed", "------------------->");
        // Ends the draw loop after the frame in progress.
        isRunning = false;
        offoSet = 0;
    }

    Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            Canvas canvas = null;
            while (isRunning) {
                try {
                    // Holds the holder lock for the whole frame; lockCanvas may return null, and
                    // then nothing is drawn or posted on that pass.
                    synchronized (holder) {
                        canvas = holder.lockCanvas(null);// 获得画布
                        if (canvas != null)
                            switch (type) {
                                case 1:
                                    // 将窗帘画在画布上
                                    Draw1(canvas);
                                    break;
                                case 2:
                                    // 将窗帘画在画布上
                                    Draw2(canvas);
                                    break;
                                case 3:
                                    // 将窗帘画在画布上
                                    Draw3(canvas);
                                    break;
                                case 4:
                                    // 将窗帘画在画布上
                                    Draw4(canvas);
                                    break;
                            }
                    }
                } finally {
                    // Posting in finally releases the canvas even if drawing throws, so the
                    // surface does not stay locked for the next lockCanvas.
                    if (canvas != null) {
                        // 绘制结束后，解锁画布，并提交修改内容
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    };


    private void Draw1(Canvas canvas) {
        if (canvas != null) {
            canvas.setDrawFilter(pdf);// 设置画布的过滤器
            // CLEAR mode erases the previous frame's bands, so only this frame's shrunken bands
            // remain.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 清除画布上原有的绘制内容
            canvas.save();// 该函数用于保存当前画布的状态
            for (int j = 0; j < leafNum; j++) {
                //开始组装统一绘制的像素列
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                // Band j spans rows perHeight*j to (j+1)*perHeight, and adding offoSet to the top
                // shrinks it downward; with perHeight 126 and offoSet 40, band 1 covers rows 166
                // to 252.
                src.set(0, perHeight * j + offoSet, width, (j + 1) * perHeight);
                canvas.drawRect(src, paint);
            }
            // 每完成固定量的绘画后，将保存的画布状态恢复，方便下次绘画
            canvas.restore();
            // The equality test works because the else branch clamps offoSet to exactly perHeight;
            // that final frame draws zero-height bands and then clears the canvas.
            if (offoSet == perHeight) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                offoSet = 0;
                isRunning = false;
            } else {
                offoSet += speed;
                if (offoSet > perHeight)
                    offoSet = perHeight;
            }
        }
    }

    private void Draw2(Canvas canvas) {
        if (canvas != null) {
            canvas.setDrawFilter(pdf);// 设置画布的过滤器
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 清除画布上原有的绘制内容
            canvas.save();// 该函数用于保存当前画布的状态
            for (int j = 0; j < leafNum; j++) {
                //开始组装统一绘制的像素列
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                // Moves each band's bottom edge up instead, so each band shrinks toward its top.
                src.set(0, perHeight * j, width, (j + 1) * perHeight - offoSet);
                canvas.drawRect(src, paint);
            }
            // 每完成固定量的绘画后，将保存的画布状态恢复，方便下次绘画
            canvas.restore();
            if (offoSet == perHeight) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                offoSet = 0;
                isRunning = false;
            } else {
                offoSet += speed;
                if (offoSet > perHeight)
                    offoSet = perHeight;
            }
        }
    }


    private void Draw3(Canvas canvas) {
        if (canvas != null) {
            canvas.setDrawFilter(pdf);// 设置画布的过滤器
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 清除画布上原有的绘制内容
            canvas.save();// 该函数用于保存当前画布的状态
            for (int j = 0; j < leafNum; j++) {
                //开始组装统一绘制的像素列
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                // Vertical bands: the left edge moves right by offoSet, so each column shrinks
                // toward its right edge.
                src.set(perWidth * j + offoSet, 0, (j + 1) * perWidth, height);
                canvas.drawRect(src, paint);
            }
            // 每完成固定量的绘画后，将保存的画布状态恢复，方便下次绘画
            canvas.restore();
            // Types 3 and 4 finish against perWidth instead of perHeight.
            if (offoSet == perWidth) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                offoSet = 0;
                isRunning = false;
            } else {
                offoSet += speed;
                if (offoSet > perWidth)
                    offoSet = perWidth;
            }
        }
    }

    private void Draw4(Canvas canvas) {
        if (canvas != null) {
            canvas.setDrawFilter(pdf);// 设置画布的过滤器
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 清除画布上原有的绘制内容
            canvas.save();// 该函数用于保存当前画布的状态
            for (int j = 0; j < leafNum; j++) {
                //开始组装统一绘制的像素列
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                // The right edge moves left by offoSet, so each column shrinks toward its left
                // edge.
                src.set(perWidth * j, 0, (j + 1) * perWidth - offoSet, height);
                canvas.drawRect(src, paint);
            }
            // 每完成固定量的绘画后，将保存的画布状态恢复，方便下次绘画
            canvas.restore();
            if (offoSet == perWidth) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                offoSet = 0;
                isRunning = false;
            } else {
                offoSet += speed;
                if (offoSet > perWidth)
                    offoSet = perWidth;
            }
        }
    }
}
