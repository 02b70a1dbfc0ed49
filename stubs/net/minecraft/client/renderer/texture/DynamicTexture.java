// Minecraft 1.21.1 stand-in.
package net.minecraft.client.renderer.texture;

public record DynamicTexture(int width, int height) {
    public DynamicTexture(com.mojang.blaze3d.platform.NativeImage image) { this(image.getWidth(), image.getHeight()); }
    /**
     * Frees nothing, unlike Minecraft's.
     */
    public void close() {}
}
