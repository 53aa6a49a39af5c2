/*
 * Checks the built APK by searching the text aapt prints about it: each R resource ID must appear
 * in the resource table under its type and name, and the launcher must show the expected label,
 * icon and banner.
 */
package com.aldefen.sailorpianogame;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    /**
     * Needs aapt on the PATH; only standard output is read.
     */
    static String aapt(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.apk").start().getInputStream().readAllBytes());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        String resources = aapt("resources").replace('.', '_'); // as R writes a style's dots
        // Styleable is skipped because its fields include int arrays, which getInt cannot read.
        for (Class<?> type : R.class.getClasses())
            for (Field id : type == R.styleable.class ? new Field[0] : type.getFields())
                assertTrue(id.getName(), resources.contains(String.format("0x%08x com_aldefen_sailorpianogame:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName())));
    }

    @Test
    public void launcherShowsNameIconAndBanner() throws Exception {
        assertTrue(aapt("badging").contains("label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
