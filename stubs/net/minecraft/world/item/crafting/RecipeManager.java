// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes = List.of();

    public void replaceRecipes(Collection<RecipeHolder<?>> holders) { recipes = List.copyOf(holders); }
    public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }
}
