// Stand-in for the swipe-button library's button, which no registry here serves: a button showing
// its text that calls OnActiveListener.onActive() when a drag starts at its start edge and is
// released at its end edge. A tap or a shorter drag does nothing.
package com.example.swipebutton_library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class SwipeButton extends Button {
    private OnActiveListener onActiveListener;
    private boolean fromStartEdge;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The start and end edges are each the outer fifth of the width.
        float edge = getWidth() / 5f;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fromStartEdge = event.getX() <= edge;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (fromStartEdge && event.getX() >= getWidth() - edge && onActiveListener != null) {
                onActiveListener.onActive();
            }
            fromStartEdge = false;
        }
        return true;
    }
}
