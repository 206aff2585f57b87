// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

public record RecipeHolder<T extends Recipe<?>>(String id, T value) {
}
