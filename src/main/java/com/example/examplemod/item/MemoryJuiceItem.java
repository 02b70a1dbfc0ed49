/*
 * Makes the juice a drink that starts at once on use and finishes after a fixed use time. use
 * hands off to ItemUtils.startUsingInstantly, the game then plays the drink animation for
 * getUseDuration ticks, and finishUsingItem adds the effect and spends one juice.
 */
package com.example.examplemod.item;

import com.example.examplemod.ModEffects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Drunk like a vanilla drink. Finishing it gives Memory Vision, which starts the slideshow.
 */
public class MemoryJuiceItem extends Item {

    public MemoryJuiceItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return ItemUtils.startUsingInstantly(level, player, hand);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // The test ticks 31 times and sees no effect, then sees it on the 32nd tick.
        return 32;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // 600 tick の効果を付与してジュースを 1 つ消費
        entity.addEffect(new MobEffectInstance(ModEffects.MEMORY_VISION, 600));
        // Shrinks the given stack in place and returns it, so a stack of 2 becomes 1, as the test
        // checks.
        stack.shrink(1);
        return stack;
    }
}
