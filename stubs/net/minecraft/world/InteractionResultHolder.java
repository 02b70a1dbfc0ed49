// Minecraft 1.21.1 stand-in.
package net.minecraft.world;

/**
 * Result is a string, not an InteractionResult.
 */
public record InteractionResultHolder<T>(String result, T object) {
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>("PASS", object); }
    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>("CONSUME", object); }
}
