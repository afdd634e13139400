package net.sellevex.coloring.kids.widget.dragableviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A container for drag and drop. While drag is enabled, touching one of its child views reports
 * the touch (with this container's tag) and starts dragging that child, the child itself being
 * the drag's local state. Every container takes drops through its own AGDragListener: a child
 * dropped here from a container with an equal tag is correct, from any other tag wrong.
 */
public class AGDragContainer extends FrameLayout {
    private final AGDragListener dragListener = new AGDragListener();
    private boolean enableDragView = true;
    private Function1<Object, Unit> onTouchView;

    public AGDragContainer(Context context) {
        this(context, null);
    }

    public AGDragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDragListener(dragListener);
    }

    public boolean isEnableDragView() {
        return enableDragView;
    }

    public boolean getEnableDragView() {
        return enableDragView;
    }

    public void setEnableDragView(boolean enableDragView) {
        this.enableDragView = enableDragView;
    }

    public void setOnTouchView(Function1<Object, Unit> onTouchView) {
        this.onTouchView = onTouchView;
    }

    public Function3<View, AGDragContainer, AGDragContainer, Unit> getOnDragCorrect() {
        return dragListener.getOnDragCorrect();
    }

    public void setOnDragCorrect(Function3<View, AGDragContainer, AGDragContainer, Unit> onDragCorrect) {
        dragListener.setOnDragCorrect(onDragCorrect);
    }

    public Function3<View, AGDragContainer, AGDragContainer, Unit> getOnDragWrong() {
        return dragListener.getOnDragWrong();
    }

    public void setOnDragWrong(Function3<View, AGDragContainer, AGDragContainer, Unit> onDragWrong) {
        dragListener.setOnDragWrong(onDragWrong);
    }

    public void setOnDragEntered(Function1<View, Unit> onDragEntered) {
        dragListener.setOnDragEntered(onDragEntered);
    }

    public void setOnDragExited(Function1<View, Unit> onDragExited) {
        dragListener.setOnDragExited(onDragExited);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableDragView || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Rect rect = new Rect();
        // the topmost visible child under the finger is dragged
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (child.getVisibility() == VISIBLE && rect.contains((int) ev.getX(), (int) ev.getY())) {
                if (onTouchView != null) {
                    onTouchView.invoke(getTag());
                }
                child.startDragAndDrop(null, new DragShadowBuilder(child), child, 0);
                return true;
            }
        }
        return false;
    }
}
