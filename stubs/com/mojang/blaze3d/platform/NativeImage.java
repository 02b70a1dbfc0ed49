// Minecraft 1.21.1 stand-in.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

/**
 * Keeps only the size, unlike Minecraft's, which holds pixel data.
 */
public record NativeImage(int width, int height) implements AutoCloseable {
    public static NativeImage read(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) throw new IOException("Not an image");
        return new NativeImage(image.getWidth(), image.getHeight());
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void close() {}
}
