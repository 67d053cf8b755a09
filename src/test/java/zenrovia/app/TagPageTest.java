/*
 * Drives the app end to end under Robolectric. A node script serves the API on a free port, and
 * each test launches MainActivity from the manifest's launch Intent with "api" and "tagid" extras.
 * Because network work runs on real threads, the until helper both idles the main looper and
 * sleeps. The tests check the loading overlay (id 1030), list rows by key id, paging on scroll,
 * and the failure toasts.
 */
package zenrovia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvabex.com.set;
import com.calvabex.com.tag;

import i6.app.AppInfo;
import i6.app.iPv6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenrovia.app.ResourceIds.ViewIds;

/** The app from its launcher Activity, against the API stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class TagPageTest
{
	private static Process api;
	private static String base;

	@BeforeClass
	public static void startApi() throws Exception
	{
		// Port 0 asks the script for any free port; the first line it prints is taken as that
		// port.
		api = new ProcessBuilder("node", "stubs/api.js", "0").start();
		base = "http://127.0.0.1:" + new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
	}

	@AfterClass
	public static void stopApi()
	{
		api.destroy();
	}

	/** Starts the app as the launcher does, through the manifest, with extras over its settings. */
	static MainActivity launch(String apiUrl, String tagid) throws Exception
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("zenrovia.app");
		intent.putExtra("api", apiUrl).putExtra("tagid", tagid);
		// Resolving the class from the launch Intent and casting the result to MainActivity fails
		// the test if the manifest launches some other Activity.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (MainActivity) Robolectric.buildActivity(start, intent).setup().get();
	}

	static void until(BooleanSupplier done) throws InterruptedException
	{
		// Allows up to 400 rounds of 20 ms each. Every round runs due main-thread work and then
		// sleeps, so background downloads can finish and post their results.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		// The condition is checked once more after the loop, so a timeout fails as an assertion.
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Searches the tree depth-first for a TextView whose text equals the given text exactly, which
	 * finds toasts added over the page.
	 */
	static boolean shows(View view, String text)
	{
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
			}
		}
		return false;
	}

	static String row(RecyclerView list, int position, int key)
	{
		// key is a row view id as in list_app (2 title, 3 downloads, 4 text, 5 hidden); the holder
		// must already be bound, hence the waits before each call.
		return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(key)).getText().toString();
	}

	@Test
	public void startShowsTheTagPageAndBackClosesIt() throws Exception
	{
		// The socket is never accepted, so no reply ever comes and the page stays in its loading
		// state with overlay 1030 shown.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			MainActivity app = launch("http://127.0.0.1:" + silent.getLocalPort(), "1");
			assertEquals(Color.TRANSPARENT, app.getWindow().getStatusBarColor());
			assertNotNull(app.findViewById(1030));
			assertNotNull(app.findViewById(ViewIds.tag_v));
			assertNotNull(app.findViewById(ViewIds.kp1));
			assertNotNull(app.findViewById(ViewIds.tx2));
			assertEquals("wb1", ((TextView) app.findViewById(ViewIds.wb1)).getText().toString());
			assertNotNull(app.findViewById(ViewIds.v7lb1));
			assertEquals("加载更多...", ((TextView) app.findViewById(ViewIds.wb2)).getText().toString());
			assertNotNull(((ImageView) app.findViewById(ViewIds.tx3)).getDrawable());
			// A second page built with offset 5 shows that ids shift by _id: wb1's view is found
			// at wb1 + 5.
			View page = new tag(new AppInfo(app)).on_$_viewAutomaticSettingEvent(5, null);
			assertEquals("wb1", ((TextView) page.findViewById(ViewIds.wb1 + 5)).getText().toString());
			ImageView back = app.findViewById(ViewIds.tx1);
			assertNotNull(back.getDrawable());
			back.performClick();
			assertTrue(app.isFinishing());
		}
	}

	@Test
	public void aTagLoadsItsCoverTitleAndRowsThenMorePages() throws Exception
	{
		MainActivity app = launch(base, "1");
		RecyclerView list = app.findViewById(ViewIds.v7lb1);
		TextView title = app.findViewById(ViewIds.wb1);
		until(() -> title.getText().toString().equals("效率工具") && list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
		assertNull(app.findViewById(1030));
		ImageView cover = app.findViewById(ViewIds.tx2);
		// The cover must match, pixel for pixel, a blur of the file at %img/tag.png.
		assertTrue(((BitmapDrawable) cover.getDrawable()).getBitmap().sameAs(new set(new AppInfo(app)).gsmh("%img/tag.png")));
		assertEquals(4, list.getAdapter().getItemCount());
		assertEquals("扫描", row(list, 0, 2));
		assertEquals("5100", row(list, 0, 3));
		assertEquals("文档扫描成图", row(list, 0, 4));
		assertEquals("14", row(list, 0, 5));

		// Pointing the shared api setting at a missing path makes the next load fail. Scrolling to
		// the last row is expected to request more, show the failure toast, drop the overlay,
		// clear tagbottom and keep 4 rows.
		iPv6.sss.put("api", base + "/missing");
		list.smoothScrollToPosition(3);
		until(() -> shows(app.getWindow().getDecorView(), "加载失败") && app.findViewById(1030) == null
				&& app.page.ss.get("tagbottom") == null);
		assertEquals(4, list.getAdapter().getItemCount());
		// After the api is restored, scrolling to the top and back down starts a fresh load that
		// brings the count to 5.
		iPv6.sss.put("api", base);
		list.scrollToPosition(0);
		until(() -> list.findViewHolderForAdapterPosition(0) != null);
		list.smoothScrollToPosition(3);
		until(() -> list.getAdapter().getItemCount() == 5 && app.findViewById(1030) == null);
		assertEquals("便签", row(list, 3, 2));
		list.smoothScrollToPosition(4);
		until(() -> list.findViewHolderForAdapterPosition(4) != null && shows(app.getWindow().getDecorView(), "该标签不存在或无数据了...")
				&& app.page.ss.get("tagbottom") == null);
		assertEquals("番茄钟", row(list, 4, 2));
		assertNull(app.findViewById(1030));
	}

	@Test
	public void anUnknownTagOrAFailedLoadShowsAToast() throws Exception
	{
		// Tag 404 is expected to show the unknown-tag toast, a bad base path the load-failure
		// toast, and both cases must remove the overlay.
		MainActivity app = launch(base, "404");
		until(() -> shows(app.getWindow().getDecorView(), "标签不存在或无数据"));
		assertNull(app.findViewById(1030));
		MainActivity failed = launch(base + "/missing", "1");
		until(() -> shows(failed.getWindow().getDecorView(), "加载失败"));
		assertNull(failed.findViewById(1030));
	}
}
