/*
 * Abstract base giving subclass filters shared pixel helpers. convertType copies an image into a
 * new type by drawing it. applySaturation scales each channel's distance from the pixel's luma,
 * and getGrayScale is that scaling at -100. applyBrightnessAndContrast uses a RescaleOp that
 * stretches values around 128 and then shifts them.
 */
package net.milenix.filters.arty.effects;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

public abstract class ArtySupport {

    public abstract String getName();


    protected BufferedImage convertType(BufferedImage bi, int type) {
        BufferedImage out = new BufferedImage(bi.getWidth(), bi.getHeight(), type);
        Graphics2D g = out.createGraphics();
        g.drawImage(bi, 0, 0, null);
        g.dispose();
        return out;
    }


    /** amount in percent: -100 gives gray. */
    protected BufferedImage applySaturation(BufferedImage bi, int amount) {
        BufferedImage out = new BufferedImage(bi.getWidth(), bi.getHeight(), bi.getType());
        // k is the stretch factor: -100 gives 0, so every channel collapses to luma; 50 gives 1.5.
        double k = 1 + amount / 100.0;
        for (int y = 0; y < bi.getHeight(); y++) {
            for (int x = 0; x < bi.getWidth(); x++) {
                // q starts with only the alpha byte; the loop below ORs in blue, green and red at
                // shifts 0, 8 and 16.
                int p = bi.getRGB(x, y), q = p & 0xff000000;
                double l = 0.299 * (p >> 16 & 255) + 0.587 * (p >> 8 & 255) + 0.114 * (p & 255);
                for (int s = 0; s < 24; s += 8) {
                    q |= (int) Math.max(0, Math.min(255, Math.round(l + ((p >> s & 255) - l) * k))) << s;
                }
                out.setRGB(x, y, q);
            }
        }
        return out;
    }


    protected BufferedImage getGrayScale(BufferedImage bi) {
        return applySaturation(bi, -100);
    }


    protected BufferedImage applyBrightnessAndContrast(BufferedImage bi, int brightness, int contrast) {
        float k = 1 + contrast / 100f;
        // The offset keeps 128 fixed, since 128k + 128(1-k) = 128; contrast 50 gives k 1.5 and
        // offset -64 before brightness is added.
        return new RescaleOp(k, 128 * (1 - k) + brightness, null).filter(bi, null);
    }
}
