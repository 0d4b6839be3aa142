/*
 * Overlays a view with a grid of white lines, four columns by three rows, and labels each cell
 * with a boxing move. Nothing is drawn unless the public showzones flag is set, and the public
 * internet flag decides whether the two top corner cells get notes beneath their labels.
 */
package com.veltelix.fightingspree3d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public class CanvasWriter extends View 
{
	Paint paint = new Paint();
	public boolean showzones = true;
	public boolean internet = false;
	
	//this is to be able to draw lines for telling your boxer's moves.
	
	public CanvasWriter(Context c) {
		super(c);
		paint.setColor(Color.WHITE);
		paint.setTextSize(18f);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		// When showzones is false nothing is drawn.
		if(showzones)
		{
			// Integer division places the lines, so a 1000 by 901 view gets rows at 300 and 600
			// and columns at 250, 500 and 750.
			int dh = getHeight();
			int dw = getWidth();
			canvas.drawLine(0, dh/3, dw, dh/3, paint);
			canvas.drawLine(0, (dh/3)*2, dw, (dh/3)*2, paint);
			
			canvas.drawLine(dw/4, 0, dw/4, dh, paint);
			canvas.drawLine((dw/4)*2, 0, (dw/4)*2, dh, paint);
			canvas.drawLine((dw/4)*3, 0, (dw/4)*3, dh, paint);
			
			formatText(canvas);
		}
		
	}
	
	/**
	 * Each label starts 15 px right of its column's left line, with a baseline 30 px below its
	 * row's top line.
	 */
	public void formatText(Canvas c)
	{
		c.drawText("Duck(left)", getWidth()/4+15, 30, paint);
		c.drawText("Duck(right)", (getWidth()/4*2)+15, 30, paint);
		c.drawText("Jab(left)", 15, 30, paint);
		c.drawText("Jab(right)", (getWidth()/4*3)+15, 30, paint);
		// With internet false, both jab cells get two extra lines at baselines 50 and 70.
		if(!(internet))
			c.drawText("(unavailable)", 15, 50, paint);
		if(!(internet))
			c.drawText("(no internet)", 15, 70, paint);
		if(!(internet))
			c.drawText("(unavailable)", (getWidth()/4*3)+15, 50, paint);
		if(!(internet))
			c.drawText("(no internet)", (getWidth()/4*3)+15, 70, paint);
		c.drawText("Swing(right)", (getWidth()/4*3)+15, (getHeight()/3)+30, paint);
		c.drawText("Swing(left)", 15, (getHeight()/3)+30, paint);
		c.drawText("Block/Getup", (getWidth()/4)+15, (getHeight()/3)+30, paint);
		c.drawText("Front kick", (getWidth()/4*2)+15, (getHeight()/3)+30, paint);
		c.drawText("Uppercut(right)", (getWidth()/4*3)+15, ((getHeight()/3)*2)+30, paint);
		c.drawText("Roundhouse", (getWidth()/4)+15, ((getHeight()/3)*2)+30, paint);
		c.drawText("(left)", (getWidth()/4)+15, ((getHeight()/3)*2)+50, paint);
		c.drawText("Roundhouse", (getWidth()/4*2)+15, ((getHeight()/3)*2)+30, paint);
		c.drawText("(right)", (getWidth()/4*2)+15, ((getHeight()/3)*2)+50, paint);
		c.drawText("Uppercut(left)", 15, ((getHeight()/3)*2)+30, paint);
	}

}
