// Stand-in for Create 6.0.9.
package com.simibubi.create.content.processing.sequenced;

import com.simibubi.create.*;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public record SequencedAssemblyRecipe(Ingredient ingredient, List<SequencedRecipe<?>> sequence) implements Recipe<Object> {
    public RecipeType<?> getType() { return AllRecipeTypes.SEQUENCED_ASSEMBLY.getType(); }
    public Ingredient getIngredient() { return ingredient; }
    public List<SequencedRecipe<?>> getSequence() { return sequence; }
    public static <R extends ProcessingRecipe<?, ?>> List<RecipeHolder<R>> getRecipes(Level level, ItemStack item,
            RecipeType<R> type, Class<R> recipeClass, Predicate<RecipeHolder<R>> filter) {
        List<RecipeHolder<R>> found = new ArrayList<>();
        SequencedAssembly in = item.get(AllDataComponents.SEQUENCED_ASSEMBLY);
        for (RecipeHolder<SequencedAssemblyRecipe> holder
                : level.getRecipeManager().getAllRecipesFor(AllRecipeTypes.SEQUENCED_ASSEMBLY.<SequencedAssemblyRecipe>getType())) {
            int step = in != null && in.id().equals(holder.id()) ? in.step() : holder.value().ingredient.test(item) ? 0 : -1;
            RecipeHolder<R> next = new RecipeHolder<>(holder.id(), step < 0 ? null : (R) holder.value().sequence.get(step).getRecipe());
            if (recipeClass.isInstance(next.value()) && next.value().getType() == type && filter.test(next)) {
                found.add(next);
            }
        }
        return found;
    }

    public record SequencedAssembly(String id, int step) {}
}
