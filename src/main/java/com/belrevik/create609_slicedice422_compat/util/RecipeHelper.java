package com.belrevik.create609_slicedice422_compat.util;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This utility class helps to safely access and utilize methods
 * that might have changed between API versions
 */
public class RecipeHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeHelper.class);
    
    /**
     * Static and unsynchronized; it only guards against repeated calls to init.
     */
    private static boolean initialized = false;
    
    /**
     * Initialize the helper; warns if called more than once
     */
    public static void init() {
        // Repeat calls log a warning and change nothing.
        if (initialized) {
            LOGGER.warn("RecipeHelper already initialized");
            return;
        }
        
        LOGGER.info("Initializing RecipeHelper for Create API compatibility");
        initialized = true;
    }
    
    /**
     * Safe compatibility wrapper for getRecipes
     * @param <R> The recipe type
     * @param level The level
     * @param stack The input stack
     * @param recipeType The recipe type
     * @param recipeClass The recipe class
     * @return Stream of recipes
     */
    public static <R extends ProcessingRecipe<?, ?>> Stream<RecipeHolder<R>> getRecipesCompat(
            Level level, ItemStack stack, RecipeType<R> recipeType, Class<R> recipeClass) {

        // A null level yields an empty stream instead of an exception.
        if (level == null) {
            LOGGER.warn("getRecipesCompat called with null level");
            return Stream.empty();
        }

        try {
            // The predicate accepts every holder, so the result is exactly what getRecipes returns
            // for this stack and type.
            List<RecipeHolder<R>> recipes =
                    SequencedAssemblyRecipe.getRecipes(level, stack, recipeType, recipeClass, holder -> true);

            return recipes.stream();
        } catch (Exception e) {
            // Only Exception is caught here; a NoSuchMethodError is an Error and still propagates.
            LOGGER.error("Error in getRecipesCompat while fetching recipes", e);
            return Stream.empty();
        }
    }
    
    /**
     * Check if using the new API is available
     * @return true if the new getRecipes signature is available
     */
    public static boolean isNewApiAvailable() {
        // A reflective lookup of the public five-argument overload; it makes no call and reports
        // false only when that signature is absent.
        try {
            // Try to access the new method signature
            SequencedAssemblyRecipe.class.getMethod(
                "getRecipes", 
                Level.class, 
                ItemStack.class, 
                RecipeType.class, 
                Class.class, 
                Predicate.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
