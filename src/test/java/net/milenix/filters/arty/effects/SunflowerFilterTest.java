/*
 * Checks SunflowerFilter's output type, size and warm shift, then tests the inherited helpers on
 * worked pixel values.
 */
package net.milenix.filters.arty.effects;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class SunflowerFilterTest {

    @Test
    public void filterMakesWarmImageOfSameSize() {
        BufferedImage bi = new BufferedImage(4, 3, BufferedImage.TYPE_3BYTE_BGR);
        bi.setRGB(0, 0, 0x808080);
        BufferedImage out = new SunflowerFilter().filter(bi, null);
        // A 3-byte BGR input is expected back as TYPE_INT_ARGB, while the TYPE_INT_RGB case below
        // expects its type kept.
        assertEquals(BufferedImage.TYPE_INT_ARGB, out.getType());
        assertEquals(4, out.getWidth());
        assertEquals(3, out.getHeight());
        int p = out.getRGB(0, 0);
        assertTrue((p >> 16 & 255) > (p & 255));
        bi = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        assertEquals(bi.getType(), new SunflowerFilter().filter(bi).getType());
    }


    @Test
    public void adjustmentsFollowTheirRules() {
        SunflowerFilter f = new SunflowerFilter();
        BufferedImage bi = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        bi.setRGB(0, 0, 0xffc85020);
        int gray = f.getGrayScale(bi).getRGB(0, 0);
        // Comparing the low 16 bits with bits 8 to 23 checks B against G and G against R in one
        // assertion.
        assertEquals(gray & 0xffff, gray >> 8 & 0xffff); // R = G = B
        int red = f.applySaturation(bi, -50).getRGB(0, 0) >> 16 & 255;
        // Saturation -50 gives k 0.5, so red lands midway: luma is about 110 and red is about 155.
        assertTrue(red < 0xc8 && red > (gray & 255));
        int p = f.applyBrightnessAndContrast(bi, 0, 50).getRGB(0, 0);
        // With k 1.5 and offset -64, red 200 becomes 236 and blue 32 becomes -16, clamped to 0.
        assertTrue((p >> 16 & 255) > 0xc8 && (p & 255) < 0x20);
    }
}
