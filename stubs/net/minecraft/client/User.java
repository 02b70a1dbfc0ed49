// Minecraft 1.21.1 stand-in.
package net.minecraft.client;

public record User(String name) {
    public String getName() { return name; }
}
