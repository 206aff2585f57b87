// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record Ingredient(List<String> items) {
    public static Ingredient of(String... items) { return new Ingredient(List.of(items)); }
    /**
     * Matches names only, not tags.
     */
    public boolean test(ItemStack stack) { return items.contains(stack.item); }
}
