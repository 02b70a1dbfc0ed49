// Minecraft 1.21.1 stand-in.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static float[] shaderColor = { 1f, 1f, 1f, 1f };

    /**
     * Does nothing here; Minecraft's enables GL blending.
     */
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] { r, g, b, a }; }
    public static float[] getShaderColor() { return shaderColor; }
}
