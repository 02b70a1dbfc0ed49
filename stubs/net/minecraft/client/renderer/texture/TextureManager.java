// Minecraft 1.21.1 stand-in.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    /**
     * Public here; Minecraft's map is private.
     */
    public final Map<ResourceLocation, DynamicTexture> byPath = new HashMap<>();

    public void register(ResourceLocation id, DynamicTexture texture) { byPath.put(id, texture); }
    public void release(ResourceLocation id) { byPath.remove(id).close(); }
}
