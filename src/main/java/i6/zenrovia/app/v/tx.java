package i6.zenrovia.app.v;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import i6.app.AppInfo;

import java.io.IOException;
import java.io.InputStream;

/** An ImageView. */
public class tx extends kj<ImageView>
{
	public tx(AppInfo context)
	{
		super(new ImageView(context.activity));
	}

	/** A Bitmap, or "@name": the asset file of that name. */
	public void src(Object src)
	{
		if (src instanceof Bitmap) {
			st.setImageBitmap((Bitmap) src);
			return;
		}
		try (InputStream in = st.getContext().getAssets().open(String.valueOf(src).substring(1))) {
			st.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalArgumentException(String.valueOf(src), e);
		}
	}

	/** "centerCrop" and the like, by the names of ImageView.ScaleType. */
	public void scaleType(String scaleType)
	{
		st.setScaleType(ImageView.ScaleType.valueOf(scaleType.replaceAll("([A-Z])", "_$1").toUpperCase()));
	}
}
