/*
 * Produces a stylized copy of an image through a fixed chain of inherited helpers: ensure
 * int-packed pixels, desaturate, overlay a grayscale copy, adjust brightness and contrast,
 * resaturate, then overlay a solid color fill. No step takes settings from callers.
 */
package net.milenix.filters.arty.effects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.util.Map;
import org.jdesktop.swingx.graphics.BlendComposite;

public class SunflowerFilter extends ArtySupport {

    @Override
    public String getName() {
        return "Sunflower";
    }


    public String getDescription() {
        return "effect like the Brannin filter in Instagram";
    }


    /**
     * The map is ignored, so every call gives the same result as the single-argument filter.
     */
    public BufferedImage filter(BufferedImage bi, Map map) {
        return filter(bi);
    }


    public BufferedImage filter(BufferedImage bi) {

        // Blending works on int-packed pixel data
        if (bi.getSampleModel().getDataType()!=DataBuffer.TYPE_INT) {
            bi = convertType(bi, BufferedImage.TYPE_INT_ARGB);
        }

        // The grayscale copy is taken before desaturation, so it keeps the original image's tones.
        BufferedImage gray = getGrayScale(bi);

        bi = applySaturation(bi, -30);

        Graphics2D g2 = bi.createGraphics();
        g2.drawImage(bi, 0, 0, null);
        // The grayscale image is overlaid at 70% opacity directly onto the desaturated image.
        g2.setComposite(BlendComposite.getInstance(BlendComposite.BlendingMode.OVERLAY, 0.7f));
        g2.drawImage(gray, 0, 0, bi.getWidth(), bi.getHeight(), null);
        g2.dispose();

        BufferedImage dstImg = applyBrightnessAndContrast(bi, -10, 20);
        dstImg = applySaturation(dstImg, 30);

        // The fill image copies the size and pixel type of the blended image, so the final overlay
        // covers it exactly.
        BufferedImage warmFill = new BufferedImage(bi.getWidth(), bi.getHeight(), bi.getType());
        g2 = warmFill.createGraphics();
        g2.setColor(new Color(220, 210, 170));
        g2.fill(new Rectangle(0, 0, bi.getWidth(), bi.getHeight()));
        g2.dispose();

        Graphics2D g = dstImg.createGraphics();
        g.drawImage(dstImg, 0, 0, null);
        // The solid color is overlaid at 30% opacity, giving a light uniform tint over the
        // adjusted image.
        g.setComposite(BlendComposite.getInstance(BlendComposite.BlendingMode.OVERLAY, 0.3f));
        g.drawImage(warmFill, 0, 0, bi.getWidth(), bi.getHeight(), null);
        g.dispose();
        return dstImg;
    }


}
