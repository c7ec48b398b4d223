package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wheel picker: a vertical list of strings with the chosen one in the middle row. Dragging
 * scrolls it, a fling keeps it turning (LoopTimerTask), a tap on a row turns it there
 * (MyTimerTask), and every movement ends by snapping to the nearest row and reporting it to the
 * LoopListener. The timer tasks run on a Timer thread and post to {@link #handler}
 * (1000 redraw, 2000 snap, 3000 report).
 *
 * Scroll model: row {@code positon} sits in the middle when {@code totalScrollY} is 0; each row
 * is {@code lineSpacingMultiplier * textHeight} pixels high, and a larger totalScrollY brings
 * later rows to the middle.
 */
public class LoopView extends View {

    /**
     * Rows drawn above and below the middle row.
     */
    private static final int HALF_VISIBLE_ROWS = 2;

    Handler handler;
    int totalScrollY;
    boolean isLoop = true;
    /**
     * Row height as a multiple of the text height.
     */
    float lineSpacingMultiplier = 2.0F;
    /**
     * Text height in pixels.
     */
    int textHeight;
    /**
     * Index of the row in the middle when totalScrollY is 0.
     */
    int positon;
    List<String> arrayList = new ArrayList<>();

    private LoopListener loopListener;
    private GestureDetector gestureDetector;
    private Timer mTimer;
    private Paint paintOuterText;
    private Paint paintCenterText;
    private Paint paintLine;

    public LoopView(Context context) {
        super(context);
        handler = new MessageHandler(this);
        paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOuterText.setColor(0xFFAFAFAF);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCenterText.setColor(0xFF313131);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintLine = new Paint();
        paintLine.setColor(0xFFC5C5C5);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                totalScrollY = totalScrollY + (int) distanceY;
                if (!isLoop) {
                    int itemHeight = itemHeight();
                    int top = -positon * itemHeight;
                    int bottom = (arrayList.size() - 1 - positon) * itemHeight;
                    if (totalScrollY < top) {
                        totalScrollY = top;
                    } else if (totalScrollY > bottom) {
                        totalScrollY = bottom;
                    }
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Timer timer = new Timer();
                startTimer(timer, new LoopTimerTask(LoopView.this, velocityY, timer));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tapped row is counted from the middle row, e.g. one row below the middle
                // turns the wheel by one.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                int target = selectedIndex(LoopView.this) + rows;
                if (!isLoop) {
                    target = Math.max(0, Math.min(arrayList.size() - 1, target));
                }
                Timer timer = new Timer();
                startTimer(timer, new MyTimerTask(LoopView.this, target, timer));
                return true;
            }
        });
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public void setArrayList(ArrayList<String> list) {
        arrayList = list;
        invalidate();
    }

    public void setPosition(int position) {
        positon = position;
        totalScrollY = 0;
        invalidate();
    }

    public int getPosition() {
        return selectedIndex(this);
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setTextSize(px);
        paintCenterText.setTextSize(px);
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        requestLayout();
        invalidate();
    }

    /**
     * The index of the row nearest the middle.
     */
    static int selectedIndex(LoopView loopView) {
        int size = loopView.arrayList.size();
        if (size == 0) {
            return 0;
        }
        int index = loopView.positon + Math.round((float) loopView.totalScrollY / loopView.itemHeight());
        if (loopView.isLoop) {
            index = ((index % size) + size) % size;
        } else if (index < 0) {
            index = 0;
        } else if (index > size - 1) {
            index = size - 1;
        }
        return index;
    }

    /**
     * Snaps the wheel to the nearest row, then reports the row (message 3000).
     */
    static void snapToNearestRow(final LoopView loopView) {
        final int itemHeight = loopView.itemHeight();
        int offset = ((loopView.totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final int distance = offset > itemHeight / 2 ? itemHeight - offset : -offset;
        if (distance == 0) {
            loopView.handler.sendEmptyMessage(3000);
            return;
        }
        final Timer timer = new Timer();
        final int step = Math.max(1, itemHeight / 10);
        loopView.startTimer(timer, new TimerTask() {
            int left = distance;

            @Override
            public void run() {
                int move = Math.min(step, Math.abs(left));
                if (left < 0) {
                    move = -move;
                }
                loopView.totalScrollY = loopView.totalScrollY + move;
                left = left - move;
                loopView.handler.sendEmptyMessage(1000);
                if (left == 0) {
                    timer.cancel();
                    loopView.handler.sendEmptyMessage(3000);
                }
            }
        });
    }

    void notifySelected() {
        if (loopListener != null) {
            loopListener.onItemSelect(selectedIndex(this));
        }
    }

    private int itemHeight() {
        return (int) (lineSpacingMultiplier * textHeight);
    }

    private void startTimer(Timer timer, TimerTask task) {
        cancelTimer();
        mTimer = timer;
        mTimer.schedule(task, 0, 10);
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A drag that ends without a fling snaps at once.
        if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            snapToNearestRow(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(itemHeight() * (HALF_VISIBLE_ROWS * 2 + 1), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        int itemHeight = itemHeight();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Rows moved past the middle, and how far the middle row is off its resting place.
        int rowsScrolled = (int) Math.floor((float) totalScrollY / itemHeight);
        int offset = totalScrollY - rowsScrolled * itemHeight;
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;

        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paintLine);

        for (int k = -HALF_VISIBLE_ROWS - 1; k <= HALF_VISIBLE_ROWS + 1; k++) {
            int index = positon + rowsScrolled + k;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index > size - 1) {
                continue;
            }
            float rowCenter = centerY + k * itemHeight - offset;
            boolean middle = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            canvas.drawText(arrayList.get(index), centerX, rowCenter + baseline,
                    middle ? paintCenterText : paintOuterText);
        }
    }
}
