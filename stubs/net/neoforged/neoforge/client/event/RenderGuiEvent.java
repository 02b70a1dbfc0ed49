// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.*;

/**
 * Unlike NeoForge's version, carries no partial-tick timing.
 */
public abstract class RenderGuiEvent extends Event {
    private final GuiGraphics guiGraphics;

    RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public static class Pre extends RenderGuiEvent implements ICancellableEvent {
        public Pre(GuiGraphics guiGraphics) { super(guiGraphics); }
    }
}
