// Minecraft 1.21.1 stand-in.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    private final User user;
    private final TextureManager textureManager = new TextureManager();
    public LocalPlayer player;
    public Screen screen;
    public GuiGraphics gui;
    public boolean hudRendered;

    public Minecraft(File gameDirectory, User user) {
        this.gameDirectory = gameDirectory;
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
    public TextureManager getTextureManager() { return textureManager; }

    public void setScreen(Screen screen) {
        if (screen == null || !NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen)).isCanceled()) this.screen = screen;
    }

    /**
     * Unlike Minecraft, which renders apart from ticking, each tick here also renders the HUD once
     * into a fresh GuiGraphics, noting whether RenderGuiEvent.Pre was cancelled.
     */
    public void tick() {
        if (player != null) player.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        gui = new GuiGraphics(427, 240, new ArrayList<>());
        hudRendered = !NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gui)).isCanceled();
    }
}
