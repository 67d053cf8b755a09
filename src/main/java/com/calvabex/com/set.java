/*
 * Decodes an image file and returns a blurred copy. The blur is two one-dimensional passes of a
 * normalised 17-tap Gaussian kernel over packed ARGB ints, first horizontal and then vertical.
 * Paths go through AppInfo.file, so a leading "%" resolves inside the app's files folder.
 */
package com.calvabex.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import i6.app.AppInfo;

/** Image helpers. */
public class set
{
	private final AppInfo app;

	public set(AppInfo context)
	{
		app = context;
	}

	/** The image file at path, Gaussian-blurred (radius 8 px, sigma 4 px). */
	public Bitmap gsmh(Object path)
	{
		Bitmap image = BitmapFactory.decodeFile(app.file(path).getPath());
		int w = image.getWidth(), h = image.getHeight(), r = 8;
		double[] kernel = new double[2 * r + 1];
		double sum = 0;
		// Each weight is exp(-i²/(r²/2)), a Gaussian with sigma r/2 = 4; at i = 8 the exponent is
		// -64/32 = -2.
		for (int i = -r; i <= r; i++) sum += kernel[i + r] = Math.exp(-i * i / (r * r / 2.0));
		// Dividing by the sum makes the weights add up to 1, so a flat area keeps its exact
		// colour.
		for (int i = 0; i < kernel.length; i++) kernel[i] /= sum;
		int[] pixels = new int[w * h];
		image.getPixels(pixels, 0, w, 0, 0, w, h);
		pixels = blur(blur(pixels, w, h, kernel, 1, 0), w, h, kernel, 0, 1);
		Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, w, 0, 0, w, h);
		return blurred;
	}

	/** One pass of kernel along (dx, dy), each channel apart, the edge pixels standing in beyond the edges. */
	private static int[] blur(int[] pixels, int w, int h, double[] kernel, int dx, int dy)
	{
		int r = kernel.length / 2;
		int[] out = new int[pixels.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				double[] channel = new double[4];
				for (int i = -r; i <= r; i++) {
					int p = pixels[Math.min(h - 1, Math.max(0, y + i * dy)) * w + Math.min(w - 1, Math.max(0, x + i * dx))];
					for (int c = 0; c < 4; c++) channel[c] += kernel[i + r] * (p >>> 8 * c & 255);
				}
				// out starts at zero, so OR-ing each rounded channel into its own byte builds the
				// pixel; with weights summing to 1, each channel stays within 0..255.
				for (int c = 0; c < 4; c++) out[y * w + x] |= (int) Math.round(channel[c]) << 8 * c;
			}
		}
		return out;
	}
}
