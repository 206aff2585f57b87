// Stand-in for Create 6.0.9.
package com.simibubi.create.content.processing.recipe;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public abstract class ProcessingRecipe<I, P> implements Recipe<I> {
    protected P params;
    protected NonNullList<Ingredient> ingredients = new NonNullList<>();
    protected List<String> fluidIngredients;
    protected List<ItemStack> results;

    public P getParams() { return params; }
    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    public List<String> getFluidIngredients() { return fluidIngredients; }
    /**
     * Returns every result as is; Create rolls each output's chance.
     */
    public List<ItemStack> rollResults() { return results; }
}
