/*
 * Robolectric tests drive the wallpaper through WallpaperHost, which binds it on a fake surface
 * and draws frames after advancing fake clock time. Each test then reads the scene libGDX built
 * back through static Gdx accessors: the background image's size and pan, MyGdxGame's ambient and
 * fire particle lists, the settings list and asset loading. Every test starts its own host.
 */
package com.prisanex.zhilin.halloween5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.preference.ListPreference;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.utils.GdxRuntimeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The 0.5 tolerance absorbs float rounding from scaling.
     */
    static void assertBackgroundSize(float width, float height) {
        assertEquals(width, WallpaperHost.background().getWidth(), 0.5f);
        assertEquals(height, WallpaperHost.background().getHeight(), 0.5f);
    }

    @Test
    public void backgroundFillsTheHeightInPortraitAndTheWidthInLandscape() {
        WallpaperHost host = WallpaperHost.start(1080, 1920);
        // The 1920-high portrait surface sets the height, and 2560 = 1920 × 4/3 is the first
        // background's width-to-height ratio.
        assertBackgroundSize(2560, 1920);

        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        host.service.onConfigurationChanged(landscape);
        host.resize(1920, 1080);
        // In landscape the 1920 width sets the size, and the same 4:3 ratio gives 1920 × 3/4 =
        // 1440 high.
        assertBackgroundSize(1920, 1440);
    }

    @Test
    public void homeScreenScrollPansTheBackground() {
        WallpaperHost host = WallpaperHost.start(1080, 1920);
        host.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
        host.frame(33);
        // Matches half of the 2560 − 1080 = 1480 pixels that the background overhangs the screen,
        // at offset 0.5.
        assertEquals(-740, WallpaperHost.background().getParent().getX(), 0.5f);
    }

    @Test
    public void ambientEffectsAreDrawnAndMoveToTheUpperHalfAfterFiveSeconds() {
        WallpaperHost host = WallpaperHost.start(1080, 1920);
        host.frame(1000);
        List<ParticleEffect> effects = WallpaperHost.game().particlelist_YanHua;
        assertEquals(2, effects.size());
        // 1000 + 4100 ms puts the clock 5.1 s past start, just beyond five seconds.
        host.frame(4100);
        for (ParticleEffect effect : effects) {
            ParticleEmitter emitter = effect.getEmitters().first();
            assertTrue(emitter.getActiveCount() > 0);
            assertTrue(emitter.getX() >= 0 && emitter.getX() <= 1080);
            // libGDX's y axis points up, so the upper half of the 1920-high screen is y 960 to
            // 1920.
            assertTrue(emitter.getY() >= 960 && emitter.getY() <= 1920);
        }
    }

    @Test
    public void fireIsAddedUnderTheFingerWhileTouchedAndGoneAfterRelease() {
        WallpaperHost host = WallpaperHost.start(1080, 1920);
        List<ParticleEffect> fire = WallpaperHost.game().particlelistHuo;
        host.touch(MotionEvent.ACTION_DOWN, 300, 500);
        host.frame(33);
        host.frame(33);
        assertEquals(2, fire.size());
        assertEquals(300, fire.get(0).getEmitters().first().getX(), 0.5f);
        // The touch is at Android's y = 500, counted from the top, which becomes 1920 − 500 = 1420
        // in libGDX's y-up coordinates.
        assertEquals(1420, fire.get(0).getEmitters().first().getY(), 0.5f);

        host.touch(MotionEvent.ACTION_UP, 300, 500);
        host.frame(33);
        host.frame(33);
        assertTrue(fire.isEmpty());
    }

    @Test
    public void pickingTheSecondBackgroundInTheSettingsRedrawsTheWallpaperWithIt() {
        WallpaperHost host = WallpaperHost.start(1080, 1920);
        ListPreference list = (ListPreference) Robolectric.setupActivity(WallpaperSettings.class).findPreference("bg");
        // These values are what gets stored under "bg", and the check below reads that key with
        // "1" as the default.
        assertArrayEquals(new String[] {"1", "2"}, list.getEntryValues());
        assertEquals(2, list.getEntries().length);

        list.setValue("2");
        host.frame(33);
        assertEquals("2", Wallpaper.pref.getString("bg", "1"));
        // The second background is 3:4, so at 1920 high it is 1440 wide.
        assertBackgroundSize(1440, 1920);
    }

    @Test(expected = GdxRuntimeException.class)
    public void aMissingBackgroundFailsToLoad() {
        new FileReader("data/bg0.jpg", RuntimeEnvironment.getApplication(), 1).read();
    }
}
