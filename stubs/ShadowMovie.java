/*
 * Shadows android.graphics.Movie by decoding the GIF with Glide's StandardGifDecoder into frame
 * bitmaps and running end times; setTime picks the first frame whose end is past the time, and
 * draw paints it.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;

// Stand-in for tests: Robolectric has no native android.graphics.Movie; this decodes with Glide's.
@Implements(Movie.class)
public class ShadowMovie {
    private Bitmap[] frames;
    private int[] frameEnds;
    private int frame;

    @Implementation
    protected static Movie decodeStream(InputStream inputStream) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        if (decoder.read(inputStream, 0) != GifDecoder.STATUS_OK) {
            return null;
        }
        Movie movie = Shadow.newInstance(Movie.class, new Class<?>[]{long.class}, new Object[]{1L});
        ShadowMovie shadow = Shadow.extract(movie);
        shadow.frames = new Bitmap[decoder.getFrameCount()];
        shadow.frameEnds = new int[decoder.getFrameCount()];
        for (int i = 0, end = 0; i < shadow.frames.length; i++) {
            decoder.advance();
            shadow.frames[i] = decoder.getNextFrame();
            shadow.frameEnds[i] = end += decoder.getNextDelay();
        }
        return movie;
    }

    @Implementation
    protected int width() {
        return frames[0].getWidth();
    }

    @Implementation
    protected int height() {
        return frames[0].getHeight();
    }

    @Implementation
    protected int duration() {
        return frameEnds[frameEnds.length - 1];
    }

    @Implementation
    protected boolean setTime(int time) {
        int last = frame;
        frame = 0;
        while (frame < frames.length - 1 && frameEnds[frame] <= time) {
            frame++;
        }
        return frame != last;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        canvas.drawBitmap(frames[frame], x, y, null);
    }
}
