// Stand-in for the system's wallpaper binding, GL thread and GL driver, which cannot run here: it
// binds Wallpaper, creates its engine, passes surface changes, touches and home-screen offsets on as
// the system would, and calls libGDX's renderer callbacks itself with a GL that only names its version.
// Run alone (README) it shows the wallpaper for 7 seconds and prints once a second what is on screen.
package com.prisanex.zhilin.halloween5;

import android.opengl.GLES20;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphicsLiveWallpaper;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.AndroidWallpaperEngine;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {
    /**
     * Answers null to every call except glGetString, where a device's GL10 carries out the call.
     */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    Wallpaper service;
    AndroidWallpaperEngine engine;

    /** Binds the wallpaper on a surface of the given size and draws its first frame. */
    public static WallpaperHost start(int width, int height) {
        WallpaperHost host = new WallpaperHost();
        host.service = Robolectric.setupService(Wallpaper.class);
        host.service.onConfigurationChanged(host.service.getResources().getConfiguration());
        host.engine = (AndroidWallpaperEngine) host.service.onCreateEngine();
        SurfaceHolder holder = host.engine.getSurfaceHolder();
        host.engine.onCreate(holder);
        host.engine.onSurfaceCreated(holder);
        graphics().onDestroyGLSurfaceView(); // stops the view's own GL thread: this host takes its place
        graphics().onSurfaceCreated(GL, null);
        host.resize(width, height);
        return host;
    }

    static AndroidGraphicsLiveWallpaper graphics() {
        return (AndroidGraphicsLiveWallpaper) Gdx.graphics;
    }

    public static MyGdxGame game() {
        return (MyGdxGame) Gdx.app.getApplicationListener();
    }

    public void resize(int width, int height) {
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, width, height);
        graphics().onSurfaceChanged(GL, width, height);
        frame(0);
    }

    /** Lets the given time pass and draws a frame. */
    public void frame(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        graphics().onDrawFrame(GL);
    }

    public void touch(int action, float x, float y) {
        // Both event times and the meta state are 0 here, where the system stamps real uptime
        // times.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    public static Image background() {
        Group group = (Group) ((Stage) Gdx.input.getInputProcessor()).getRoot().getChild(0);
        return (Image) group.getChild(0);
    }

    @Test
    public void run() throws InterruptedException {
        WallpaperHost host = start(1080, 1920);
        for (int frame = 1; frame <= 7 * 30; frame++) {
            if (frame == 60 || frame == 75) host.touch(frame == 60 ? 0 : 1, 540, 1400); // down, then up
            if (frame == 100) host.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
            host.frame(1000 / 30);
            Thread.sleep(1000 / 30);
            if (frame % 30 == 0 || frame == 70) {
                Image image = background();
                System.out.printf("t=%.1fs background %s %.0fx%.0f at x=%.0f; ambient %s; fire %s%n", frame / 30f,
                        ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture(), image.getWidth(),
                        image.getHeight(), image.getParent().getX(), describe(game().particlelist_YanHua),
                        describe(game().particlelistHuo));
            }
        }
    }

    static String describe(List<ParticleEffect> effects) {
        String text = String.valueOf(effects.size());
        for (ParticleEffect effect : effects) {
            ParticleEmitter emitter = effect.getEmitters().first();
            text += String.format(" (%.0f,%.0f)", emitter.getX(), emitter.getY());
        }
        return text;
    }

    /** The GL driver: shaders compile and link, and the driver names its version. */
    @Implements(GLES20.class)
    public static class ShadowGLDriver extends ShadowGLES20 {
        @Implementation
        protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
            // Reports compile success for every shader and 0 for any other query, such as the
            // info-log length, where a real driver reports actual results.
            params.put(0, pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
        }

        @Implementation
        protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
            // Likewise every program links, whatever its shaders.
            params.put(0, pname == GLES20.GL_LINK_STATUS ? 1 : 0);
        }

        @Implementation
        protected static String glGetString(int name) {
            return "OpenGL ES 2.0";
        }
    }

    /** The system's binding: the engine runs on the home screen, not in the picker's preview. */
    @Implements(WallpaperService.Engine.class)
    public static class ShadowWallpaperEngine {
        @Implementation
        protected boolean isPreview() {
            return false;
        }
    }
}
