// Stand-in for Slice and Dice 4.2.2.
package com.possible_triangle.sliceanddice.recipe;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public class CuttingProcessingRecipe extends ProcessingRecipe<Object, CuttingProcessingRecipe.Params> {
    public static final RecipeType<CuttingProcessingRecipe> TYPE = new RecipeType<>();

    public CuttingProcessingRecipe(Ingredient tool, List<Ingredient> ingredients, List<String> fluids,
            List<ItemStack> results) {
        params = new Params(tool);
        this.ingredients.addAll(ingredients);
        fluidIngredients = fluids;
        this.results = results;
    }

    public RecipeType<?> getType() { return TYPE; }

    public record Params(Ingredient tool) {
        public Ingredient getTool() { return tool; }
    }
}
