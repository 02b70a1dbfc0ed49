// Minecraft 1.21.1 stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record GuiGraphics(int guiWidth, int guiHeight, List<Blit> blits) {
    /**
     * Records the texture and the shader alpha; Minecraft's draws instead.
     */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, RenderSystem.getShaderColor()[3]));
    }

    public record Blit(ResourceLocation texture, float alpha) {}
}
