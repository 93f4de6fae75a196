/*
 * Small replacement for the snowfall library's SnowfallView, which no registry here serves:
 * a View, inflatable from XML, that draws white flakes falling while it is visible.
 */
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
	private static final int FLAKES = 60;

	private final Random random = new Random();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float[] x = new float[FLAKES];
	private final float[] y = new float[FLAKES];
	private final float[] speed = new float[FLAKES];
	private final float[] radius = new float[FLAKES];

	/**
	 * Only View's own attributes are read here; the snowfall library's attributes for flake count,
	 * image, speed and size are ignored, and 60 white circles are always drawn.
	 */
	public SnowfallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		for (int i = 0; i < FLAKES; i++) {
			y[i] = -1;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		if (width == 0 || height == 0) {
			return;
		}
		for (int i = 0; i < FLAKES; i++) {
			if (y[i] < 0 || y[i] > height) {
				x[i] = random.nextFloat() * width;
				y[i] = y[i] < 0 ? random.nextFloat() * height : 0;
				speed[i] = 2 + random.nextFloat() * 6;
				radius[i] = 2 + random.nextFloat() * 4;
			}
			y[i] += speed[i];
			canvas.drawCircle(x[i], y[i], radius[i], paint);
		}
		if (isShown()) {
			postInvalidateOnAnimation();
		}
	}
}
