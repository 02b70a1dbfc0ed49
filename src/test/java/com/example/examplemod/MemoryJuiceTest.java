/*
 * Drives the mod through the stub client. client() builds a Minecraft in a fresh temp directory,
 * loads the mods, adds a player, ticks once and writes blank square PNG screenshots of the given
 * sizes. playOut adds Memory Vision and ticks until the effect is gone and the HUD draws again,
 * keeping the blits of each frame whose HUD render was cancelled. ModLoader and the registries are
 * static, so within one JVM the mods load once and their registrations carry over between tests.
 * Fades are checked through each frame's alphas in tenths.
 */
package com.example.examplemod;

import static com.example.examplemod.ModEffects.MEMORY_VISION;
import static com.example.examplemod.ModMemoryJuice.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MemoryJuiceTest {
    /**
     * Each test gets a new temporary directory as its game directory, so screenshots from one test
     * never reach another.
     */
    @TempDir
    Path dir;

    private Minecraft client(int... screenshotSizes) throws Exception {
        Minecraft mc = new Minecraft(dir.toFile(), new User("Alex"));
        ModLoader.load();
        mc.player = new LocalPlayer(new Level());
        // This first tick runs before any screenshot file exists.
        mc.tick();
        Files.createDirectories(dir.resolve("screenshots"));
        for (int size : screenshotSizes) {
            // Each size gives a black square PNG named after it; for example, 8 gives
            // screenshots/8.png at 8×8.
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", dir.resolve("screenshots/" + size + ".png").toFile());
        }
        return mc;
    }

    // Ticks until the effect and the slideshow are over; returns what each frame without the HUD drew.
    private static List<List<Blit>> playOut(Minecraft mc, int effectTicks) {
        mc.player.addEffect(new MobEffectInstance(MEMORY_VISION, effectTicks));
        List<List<Blit>> frames = new ArrayList<>();
        // The do-while keeps ticking while the effect lasts or the HUD is still hidden, so it runs
        // until the slideshow is done, even past the effect.
        do {
            mc.tick();
            if (!mc.hudRendered) frames.add(mc.gui.blits());
            // At most two textures are loaded at once, as during a cross-fade.
            assertTrue(mc.getTextureManager().byPath.size() <= 2);
        } while (mc.player.hasEffect(MEMORY_VISION) || !mc.hudRendered);
        assertEquals(Map.of(), mc.getTextureManager().byPath);
        return frames;
    }

    private static List<Integer> alphas(List<Blit> frame) {
        // Alpha in tenths, rounded: 0.9 gives 9.
        return frame.stream().map(blit -> Math.round(blit.alpha() * 10)).toList();
    }

    @Test
    void loadRegistersItemsAndEffect() throws Exception {
        client();
        // Registry keeps insertion order, so this string also checks the order of registration.
        assertEquals("[memoryjuice:memory_juice 16, memoryjuice:amnesia_worm 64, memoryjuice:amnesia_worm_dust 64, memoryjuice:amnesia_worm_bottle 16]",
                ITEM.keySet().stream().map(id -> id + " " + ITEM.get(id).getDefaultMaxStackSize()).toList().toString());
        assertEquals("[memoryjuice:memory_vision]", MOB_EFFECT.keySet().toString());
    }

    @Test
    void creativeTabsGetTheirItems() throws Exception {
        client();
        // COMBAT is built like the other tabs and must come back empty.
        assertEquals(Map.of(CreativeModeTabs.FOOD_AND_DRINKS, List.of(MEMORY_JUICE.get(), AMNESIA_WORM.get()), CreativeModeTabs.INGREDIENTS,
                List.of(AMNESIA_WORM_DUST.get(), AMNESIA_WORM_BOTTLE.get()), CreativeModeTabs.COMBAT, List.of()), ModLoader.TAB_CONTENTS);
    }

    @Test
    void memoryVisionSlowsWhileItLasts() throws Exception {
        Minecraft mc = client();
        mc.player.addEffect(new MobEffectInstance(MEMORY_VISION, 1));
        // The stub multiplies the 0.1 default by 1 + amount, so 0.08 means a modifier of -0.2.
        assertEquals(0.08, mc.player.getAttributeValue(MOVEMENT_SPEED), 1e-9);
        // A duration of 1 ends on the first tick, which restores 0.1.
        mc.tick();
        assertEquals(0.1, mc.player.getAttributeValue(MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void drinkGivesMemoryVision() throws Exception {
        Minecraft mc = client();
        mc.player.setItemInHand(MAIN_HAND, new ItemStack(MEMORY_JUICE.get(), 2));
        MEMORY_JUICE.get().use(new Level(), mc.player, MAIN_HAND);
        // Ticks 1 to 31 leave one tick of the 32-tick use.
        for (int tick = 1; tick < 32; tick++) mc.tick();
        assertFalse(mc.player.hasEffect(MEMORY_VISION));
        mc.tick();
        // The effect is added after this tick's effect countdown, so it still has the full 600.
        assertEquals(600, mc.player.getEffect(MEMORY_VISION).getDuration());
        assertEquals(1, mc.player.getItemInHand(MAIN_HAND).getCount());
    }

    @Test
    void slideshowTimingOverHud() throws Exception {
        Minecraft mc = client(8, 16, 32);
        // 600 ticks left: 8 images, 8 * 60 + 7 * 10 ticks, then none while the effect lasts
        List<List<Blit>> frames = playOut(mc, 601);
        assertEquals(550, frames.size());
        // Eight distinct textures, although only three screenshot files exist.
        assertEquals(8, frames.stream().flatMap(List::stream).map(Blit::texture).distinct().count());
        // Frame 60 draws one image at full alpha; frame 61 starts the fade, with the old image at
        // 0.9 and the next at 0.1.
        assertEquals(List.of(10), alphas(frames.get(60)));
        assertEquals(List.of(9, 1), alphas(frames.get(61)));
        // From frame 70 on, the image that came second at frame 69 is drawn first.
        assertEquals(frames.get(69).get(1).texture(), frames.get(70).get(0).texture());
    }

    @Test
    void slideshowCountBounds() throws Exception {
        Minecraft mc = client(8);
        // 101 leaves 100 ticks after the first tick, which gives 5 slides: 5 * 70 - 10 = 340
        // frames.
        assertEquals(5 * 70 - 10, playOut(mc, 101).size());
        // it ended after the effect: one tick without the effect clears the wait
        mc.tick();
        // 2000 ticks left give 15 slides: 15 * 70 - 10 = 1040 frames.
        assertEquals(15 * 70 - 10, playOut(mc, 2001).size());
    }

    @Test
    void missingAndUnreadableScreenshots() throws Exception {
        Minecraft mc = client();
        mc.player.addEffect(new MobEffectInstance(MEMORY_VISION, 601));
        mc.tick();
        // With no screenshots, the HUD still draws on this tick.
        assertTrue(mc.hudRendered);
        // A file named .png that holds no image, which NativeImage.read rejects with an
        // IOException.
        Files.writeString(dir.resolve("screenshots/.png"), "not an image");
        // The HUD is still hidden for 550 frames, and nothing is drawn in any of them.
        assertEquals(Collections.nCopies(550, List.of()), playOut(mc, 600));
    }

    @Test
    void pauseBlockedDuringSlideshow() throws Exception {
        Minecraft mc = client(8);
        mc.player.addEffect(new MobEffectInstance(MEMORY_VISION, 101));
        mc.tick();
        // During the slideshow the Opening event is cancelled, so no screen is set.
        mc.setScreen(new PauseScreen());
        assertNull(mc.screen);
        // Replaces the effect with a 1-tick one and plays out the rest of the slideshow.
        playOut(mc, 1);
        mc.setScreen(new PauseScreen());
        assertInstanceOf(PauseScreen.class, mc.screen);
    }

    @Test
    void clientSetupAndConfigScreen() throws Exception {
        client();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures stderr while client setup is posted a second time, after ModLoader.load already
        // posted it once.
        System.setErr(new PrintStream(log, true));
        NeoForge.EVENT_BUS.post(new FMLClientSetupEvent());
        System.setErr(err);
        // (?s) lets .* cross line breaks; the log must end with these two lines.
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Alex\n"));
        ModContainer mod = ModLoader.MODS.get("memoryjuice");
        // The extension point must build a ConfigurationScreen that holds this same container.
        assertSame(mod, assertInstanceOf(ConfigurationScreen.class, mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null)).mod);
    }
}
