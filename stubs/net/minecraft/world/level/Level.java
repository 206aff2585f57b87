// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import net.minecraft.world.item.crafting.RecipeManager;

public class Level {
    private final RecipeManager recipeManager = new RecipeManager();

    /**
     * Minecraft's Level is abstract; this one is concrete.
     */
    public RecipeManager getRecipeManager() { return recipeManager; }
}
