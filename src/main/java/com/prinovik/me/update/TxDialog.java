/*
 * A title-less Dialog that wraps a caller-supplied view and lets the user drag the window while
 * keeping it within the display. setDialogContent and setDialogSize must run before the dialog is
 * shown, because onCreate lays out contentView using dialogWidth. A press on the content sets
 * dragging, and onTouchEvent then turns raw pointer motion into window offsets through moveWindow,
 * which clamps them to the bounds setDialogSize computed.
 */
package com.prinovik.me.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TxDialog extends Dialog {
	
	public Context context = null;
	public View contentView = null;
	
	public TxDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
	public int dialogWidth = 0;
	public int dialogHeight = 0;
	/**
	 * Offsets are relative to a centered window, so bounds of ±(screen − dialog)/2 let the dialog
	 * reach each screen edge. For example, with maxOffsetX = 240 and lp.x = 200, a move of 100 is
	 * clamped to 240.
	 */
	public void moveWindow(int x_move, int y_move){
		Window dialogWindow = getWindow();  
    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    	
    	lp.x += x_move;
    	if(lp.x < -maxOffsetX){
    		lp.x = -maxOffsetX;
    	}else if(lp.x > maxOffsetX){
    		lp.x = maxOffsetX;
    	}
    	lp.y += y_move;
    	if(lp.y < -maxOffsetY){
    		lp.y = -maxOffsetY;
    	}else if(lp.y > maxOffsetY){
    		lp.y = maxOffsetY;
    	}
    	
    	dialogWindow.setAttributes(lp);
	}
	
	public void setDialogSize(int width, int height){
		dialogWidth = width;
		dialogHeight = height;
		
		Window dialogWindow = getWindow();  
    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    	lp.width = width;	
    	lp.height = height;
    	dialogWindow.setAttributes(lp);
    	
    	Display disp = getWindow().getWindowManager().getDefaultDisplay();
		screenWidth = disp.getWidth();
		screenHeight = disp.getHeight();
		
		// For example, a 1080-pixel-wide screen with a 600-pixel dialog gives maxOffsetX = 240.
		maxOffsetX = (screenWidth - dialogWidth) / 2;
		maxOffsetY = (screenHeight - dialogHeight) / 2;
		
    	System.err.println("offSet_x: " + maxOffsetX + "  offSet_y : " + maxOffsetY);
	}
	
	public int screenWidth = 0;
	public int screenHeight = 0;
	public int maxOffsetX = 0;
	public int maxOffsetY = 0;

    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        // Must come before setContentView below, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  

        LinearLayout layout = new LinearLayout(context);  
        layout.setOrientation(LinearLayout.VERTICAL);  
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dialogWidth - 6, LinearLayout.LayoutParams.WRAP_CONTENT);  
        layoutParams.setMargins(0, 0, 0, 0);  
        layoutParams.gravity = Gravity.CENTER;      
        // contentView must be non-null here, because ViewGroup.addView rejects a null child.
        layout.addView(contentView, layoutParams);    
        
        setContentView(layout);  
    }
    
    /**
     * lastX and lastY hold the raw screen point of the last applied move, not of the last event.
     */
    public int lastX = 0;
    public int lastY = 0;
    public int currentX = 0;
    public int currentY = 0;
    public int deltaX = 0;
    public int deltaY = 0;
    public boolean dragging = false;
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	switch (event.getAction()) {
	    	case MotionEvent.ACTION_DOWN:
	    		lastX = (int) event.getRawX();
	    		lastY = (int) event.getRawY();
	    		
	    		break;
	    		
	    	case MotionEvent.ACTION_MOVE:
	    		currentX = (int) event.getRawX();
	    		currentY = (int) event.getRawY();
	    		deltaX = currentX - lastX;
	    		deltaY = currentY - lastY;
	    		// Small moves are not lost, because lastX only advances when a move is applied.
	    		// Three 2-pixel steps add up to a delta of 6, which passes the 5-pixel threshold
	    		// and moves the window by 6.
	    		if(dragging && (Math.abs(deltaX) > 5 || Math.abs(deltaY) > 5)){
	    			moveWindow(deltaX, deltaY);
	    			lastX = currentX;
	    			lastY = currentY;
	    		}

	    		break;
	    		
	    	// On release the remaining delta is applied regardless of the threshold, and the drag
	    	// ends.
	    	case MotionEvent.ACTION_UP:
	    		currentX = (int) event.getRawX();
	    		currentY = (int) event.getRawY();
	    		deltaX = currentX - lastX;
	    		deltaY = currentY - lastY;
	    		if(dragging){
	    			moveWindow(deltaX, deltaY);
	    		}
	    		dragging = false;
	    		
	    		break;
    	}
    	
        return super.onTouchEvent(event);
    }
	
	/**
	 * A press on the content begins a drag, which the dialog's onTouchEvent follows. Returns
	 * false so the content view still handles its own touches.
	 */
	public View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				dragging = true;
			}

			return false;
		}
	};
	
	
	public void setDialogContent(View contentView){
		this.contentView = contentView;
		// With a null view no listener is attached, so dragging can never start.
		if (this.contentView != null) {
			this.contentView.setOnTouchListener(touchListener);
		}
	}	

}
