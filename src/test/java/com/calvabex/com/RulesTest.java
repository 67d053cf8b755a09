package com.calvabex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import i6.app.AppInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the tag page rests on: the cover's extension, its download and its blur. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	private final AppInfo app = new AppInfo(Robolectric.setupActivity(Activity.class));
	private final tag page = new tag(app);

	@Test
	public void theExtensionIsWhatFollowsTheLastDot()
	{
		assertEquals("png", page.sj("http://127.0.0.1:8090/img/t1.png", ".", null));
	}

	@Test
	public void downloadsLandInTheFilesFolderAndFailuresGiveMinusOne()
	{
		String cover = new File("stubs/img/t1.png").toURI().toString();
		assertEquals(0, page.hd(cover, "%img/c.png", true));
		assertTrue(new File(app.activity.getFilesDir(), "img/c.png").length() > 0);
		assertEquals(-1, page.hd(cover + ".missing", "%img/d.png", true));
	}

	@Test
	public void theBlurMixesColoursOnlyNearEdges()
	{
		Bitmap blurred = new set(app).gsmh("stubs/img/t1.png");
		assertEquals(120, blurred.getWidth());
		assertEquals(60, blurred.getHeight());
		// Far from the circle the blue is untouched; across the circle's left edge (x = 40) blue and orange mix.
		assertEquals(0xFF1E3A8A, blurred.getPixel(2, 2));
		int edge = blurred.getPixel(40, 30);
		assertEquals(0xFF, edge >>> 24);
		assertTrue((edge >> 16 & 255) > 0x1E && (edge >> 16 & 255) < 0xF5);
		assertTrue((edge & 255) > 0x0B && (edge & 255) < 0x8A);
		assertNotEquals(blurred.getPixel(36, 30), blurred.getPixel(44, 30));
	}
}
