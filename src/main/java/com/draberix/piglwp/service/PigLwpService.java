/*
 * Live wallpaper that plays an animated GIF from the app's assets, scaled to fill the screen.
 * onCreateEngine reads the asset name from preferences into the static liveGif, and the engine
 * decodes that file into a Movie. While visible, update picks the frame from the wall clock, draws
 * it, and reposts itself on the shared static handler every 40 ms. Hiding or destroying the engine
 * removes the pending callback so drawing stops.
 */
package com.draberix.piglwp.service;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;

public class PigLwpService extends WallpaperService {
    private static final String TAG = "PigLwpService";
    private static final Handler handler = new Handler();
    public static String liveGif;
    SharedPreferences settings;

    public Engine onCreateEngine() {
        this.settings = getSharedPreferences("my_prefs", MODE_PRIVATE);
        // Read on every engine creation, so a choice saved under my_liveGif takes effect when the
        // next engine is made; a missing key falls back to piglwp01.gif.
        liveGif = this.settings.getString("my_liveGif", "piglwp01.gif");
        try {
            return new GifWallpaperEngine();
        } catch (Exception e) {
            Log.i(TAG, "onCreateEngine: File not found! " + e);
            stopSelf();
            return null;
        }
    }

    private class GifWallpaperEngine extends Engine {
        private int duration;
        private Movie movie;
        private Runnable runnable;
        int timeElapsed;

        public GifWallpaperEngine() throws IOException {
            initWall(PigLwpService.this.getAssets().open(PigLwpService.liveGif));
        }

        /**
         * The stream is closed in finally even if decodeStream throws, and a null stream is
         * reported as IOException so callers treat it like a missing file. Each call also builds a
         * fresh runnable that calls update.
         */
        public void initWall(InputStream inputStream) throws IOException {
            if (inputStream != null) {
                try {
                    this.movie = Movie.decodeStream(inputStream);
                    this.duration = this.movie.duration();
                } finally {
                    inputStream.close();
                }
            } else {
                throw new IOException("Unable to open gif");
            }
            this.timeElapsed = -1;
            this.runnable = new Runnable() {
                public void run() {
                    GifWallpaperEngine.this.update();
                }
            };
        }

        public void onDestroy() {
            super.onDestroy();
            PigLwpService.handler.removeCallbacks(this.runnable);
        }

        void draw(Canvas canvas) {
            // Scale so the image covers the whole canvas, cropping the overflow, and centre it.
            // Example: a 1080x1920 canvas and a 400x400 GIF give max(2.7, 4.8) = 4.8, left = 540 -
            // 200*4.8 = -420 and top = 960 - 960 = 0, so 420 px is cut from each side.
            float max = Math.max((float) canvas.getWidth() / this.movie.width(), (float) canvas.getHeight() / this.movie.height());
            float left = canvas.getWidth() / 2.0f - this.movie.width() / 2.0f * max;
            float top = canvas.getHeight() / 2.0f - max * (this.movie.height() / 2.0f);
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(max, max);
            this.movie.draw(canvas, 0.0f, 0.0f);
            canvas.restore();
            this.movie.setTime(this.timeElapsed);
        }

        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                update();
            } else {
                PigLwpService.handler.removeCallbacks(this.runnable);
            }
            try {
                // Reloads from the current liveGif on every visibility change, so a changed asset
                // name is picked up without recreating the engine.
                initWall(PigLwpService.this.getAssets().open(PigLwpService.liveGif));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        void update() {
            tick();
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    draw(canvas);
                }
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            // Dropping any pending callback before posting keeps at most one frame queued. A 40 ms
            // delay gives about 25 frames per second, and nothing is queued once the wallpaper is
            // hidden.
            PigLwpService.handler.removeCallbacks(this.runnable);
            if (isVisible()) {
                PigLwpService.handler.postDelayed(this.runnable, 40);
            }
        }

        void tick() {
            // A GIF with no positive duration gets 1 to avoid modulo by zero, which pins it to
            // frame time 0.
            if (this.movie.duration() > 0) {
                this.duration = this.movie.duration();
            } else {
                this.duration = 1;
            }
            // Frame time follows the wall clock modulo the length, so playback loops. For a 1200
            // ms GIF with currentTimeMillis at 3500, this gives 3500 % 1200 = 1100.
            this.movie.setTime((int) (System.currentTimeMillis() % this.duration));
        }
    }
}
