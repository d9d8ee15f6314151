/*
 * Replacement for BasePopup's razerdp.basepopup.BasePopupWindow (the 2.x API the code overrides:
 * onCreateContentView / createPopupById), built on android.widget.PopupWindow. The content view is
 * made in the constructor, so subclasses can find their views right after super(context). The
 * popup is shown in the anchor's window at the popup gravity plus the offset (centred unless set);
 * when the anchor is not attached yet, the show waits until it is. It closes with its activity.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow {
    private final Activity context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private int offsetY;
    private boolean outSideDismiss = true;
    /** A show was asked for and has not happened (anchor not attached yet) nor been cancelled. */
    private boolean pendingShow;

    public BasePopupWindow(Context context) {
        this.context = findActivity(context);
        contentView = onCreateContentView();
        // The layout's own width and height (kept by createPopupById) size the popup.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // With outside dismissal off, touches outside the popup are swallowed instead of closing it.
        popupWindow.setTouchInterceptor((v, event) -> !outSideDismiss && isOutside(v, event));
        // The popup closes with its activity, so its window does not outlive the activity's.
        if (this.context instanceof LifecycleOwner) {
            ((LifecycleOwner) this.context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        dismiss();
                    }
                }
            });
        }
    }

    /** The popup's content; usually {@code return createPopupById(R.layout.xxx);}. */
    public abstract View onCreateContentView();

    /** Inflates a layout, keeping its layout_width/layout_height for the popup's size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Activity getContext() {
        return context;
    }

    /** Colour of the popup window's background. */
    public BasePopupWindow setBackgroundColor(int color) {
        // Unlike BasePopup, where this colours the dimmed mask over the screen behind the popup,
        // this stub only fills the popup's own background and draws no mask.
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** Gravity of the popup in the anchor's window, as for PopupWindow.showAtLocation. */
    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Whether a touch outside the popup closes it (default true). Back always closes it. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        popupWindow.setOutsideTouchable(outSideDismiss);
        return this;
    }

    /** Shows the popup in the anchor's window, once the anchor is attached. */
    public void showPopupWindow(View anchor) {
        pendingShow = true;
        showWhenAttached(anchor);
    }

    private void showWhenAttached(View anchor) {
        if (!pendingShow || popupWindow.isShowing() || context.isFinishing()) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            // A view's posted actions run after it is attached to its window.
            anchor.post(() -> showWhenAttached(anchor));
            return;
        }
        pendingShow = false;
        // BasePopup places the popup relative to the anchor; here gravity and offset apply to the
        // whole window the anchor is in.
        popupWindow.showAtLocation(anchor, popupGravity, 0, offsetY);
    }

    public void dismiss() {
        pendingShow = false;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static boolean isOutside(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        return event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight());
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("BasePopupWindow needs an Activity context, got " + context);
    }
}
