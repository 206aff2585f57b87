// Stand-in for Create 6.0.9.
package com.simibubi.create.foundation.recipe;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public class RecipeFinder {
    public static List<RecipeHolder<? extends Recipe<?>>> get(Object cacheKey, Level level,
            Predicate<RecipeHolder<? extends Recipe<?>>> conditions) {
        // Ignores cacheKey; Create caches results per key.
        return List.copyOf(level.getRecipeManager().getRecipes().stream().filter(conditions).toList());
    }
}
