/*
 * Reads the image named by args[0], applies SunflowerFilter and writes it as PNG to args[1].
 */
package net.milenix.filters.arty.effects;

import java.io.File;
import javax.imageio.ImageIO;

public class Example {

    public static void main(String[] args) throws Exception {
        ImageIO.write(new SunflowerFilter().filter(ImageIO.read(new File(args[0]))), "png", new File(args[1]));
    }
}
