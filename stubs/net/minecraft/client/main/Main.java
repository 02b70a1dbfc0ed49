// Stand-in for the Minecraft 1.21.1 client's start: loads the mods, plays one session, prints what changes.
package net.minecraft.client.main;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED;

import java.io.File;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.*;

public class Main {
    /**
     * Unlike Minecraft's Main, which opens the game, this loads the mods and prints the registered
     * items, effects, tab contents and config screens. It then drinks one juice and ticks until
     * the use, the effect and the slideshow end, printing each change and trying Esc at tick 300
     * and afterwards.
     */
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        Minecraft mc = new Minecraft(new File(option(options, "--gameDir", "run")), new User(option(options, "--username", "Player")));
        ModLoader.load();
        ITEM.keySet().forEach(id -> System.out.println("item " + id + " stacks to " + ITEM.get(id).getDefaultMaxStackSize()));
        System.out.println("effects " + MOB_EFFECT.keySet());
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(ITEM::getKey).toList()));
        ModLoader.MODS.values().forEach(mod -> mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> System.out.println("config button of "
                + mod.getModId() + " opens " + (factory.createScreen(mod, null) instanceof ConfigurationScreen s ? "ConfigurationScreen for " + s.mod.getModId() : "?"))));

        LocalPlayer player = mc.player = new LocalPlayer(new Level());
        Item juice = ITEM.get(new ResourceLocation("memoryjuice", "memory_juice"));
        ItemStack held = new ItemStack(juice, 2);
        player.setItemInHand(MAIN_HAND, held);
        System.out.printf("movement speed %.2f, use 1 of 2 memory_juice: %s, %s for %d ticks%n", player.getAttributeValue(MOVEMENT_SPEED),
                juice.use(new Level(), player, MAIN_HAND).result(), juice.getUseAnimation(held), juice.getUseDuration(held, player));
        boolean effect = false, hudRendered = true;
        String hud = "[]";
        for (int tick = 1; player.isUsingItem() || effect || !hudRendered; tick++) {
            mc.tick();
            if (player.getActiveEffects().isEmpty() == effect) {
                effect = !effect;
                System.out.printf("tick %d: effects %s, movement speed %.2f, %d memory_juice left%n", tick, player.getActiveEffects(),
                        player.getAttributeValue(MOVEMENT_SPEED), held.getCount());
            }
            if (mc.hudRendered != hudRendered) System.out.println("tick " + tick + ": HUD " + (mc.hudRendered ? "shown, slideshow ended" : "hidden, slideshow started"));
            hudRendered = mc.hudRendered;
            String drawn = mc.gui.blits().stream().map(b -> b.texture() + " " + mc.getTextureManager().byPath.get(b.texture()) + " alpha " + Math.round(b.alpha() * 10) / 10f).toList().toString();
            if (!drawn.equals(hud)) System.out.println("tick " + tick + ": HUD draws " + drawn);
            hud = drawn;
            if (tick == 300) pressEscape(mc, "tick 300");
        }
        pressEscape(mc, "after the session");
    }

    private static String option(List<String> options, String name, String otherwise) {
        return options.contains(name) ? options.get(options.indexOf(name) + 1) : otherwise;
    }

    private static void pressEscape(Minecraft mc, String when) {
        mc.setScreen(new PauseScreen());
        System.out.println(when + ": Esc, pause screen " + (mc.screen instanceof PauseScreen ? "opened" : "cancelled"));
        mc.setScreen(null);
    }
}
